/*
 * Shows a paged list of system messages fetched from the server for the most recently stored
 * account. onCreate builds the views in English or the other language, attaches an end-of-list
 * scroll listener and calls Get for page 0. Each Get posts the username, page number and a version
 * to messages_get.php. Its callback appends the parsed rows to HASH_MESSAGES on the UI thread and
 * refreshes the adapter. The adapter reads that same list by position and turns each row's minute
 * count into a relative-age label, so the list, the page counter and the loading flag are state
 * shared between the listener, Get and the adapter.
 */
package com.calvetra.instaprofollower;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpPost;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.http.AsyncHttpResponse;

import requestbody.FormBody;

import ir.smartmob.apiinstagramsmratmob.Databases.ACCOUNTS;
import ir.smartmob.apiinstagramsmratmob.Databases.FuncDatabases;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import wrapper.BaseContextWrapper;

public class My_Messages extends AppCompatActivity {

    ProgressBar messages_prog;
    RecyclerView list_messages;
    RelativeLayout lazyload_laye;
    /**
     * The three scroll counters are refreshed on every downward scroll; page is the zero-based
     * page number sent with each request and is incremented once each time the end-of-list check
     * fires.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount, page = 0;
    /**
     * Gates the end-of-list check: it starts true, is cleared when a page request is triggered and
     * set again once that page's rows are shown, so a page is asked for only after the one before
     * has arrived. A failed request or an empty page leaves it cleared, which ends loading.
     */
    private boolean loading = true;
    /**
     * Accumulated rows, each a map holding the "ID", "Text" and "Date" strings; getItemCount and
     * bindRow read it, and Get only appends to it inside runOnUiThread, so changes and adapter
     * reads happen on the same thread.
     */
    List<HashMap<String, Object>> HASH_MESSAGES;
    Adapter_Custom adapter_custom;
    LinearLayoutManager linearLayoutManager;
    NotificationManager mNotificationManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Hands the activity a context wrapped by BaseContextWrapper before any resources are
        // loaded.
        super.attachBaseContext(BaseContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        finish();
        // Uses the same exit animation as the on-screen back button.
        overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Application.isEnglishLanguage()) {
            setContentView(R.layout.my_messages_en);
        } else {
            setContentView(R.layout.my_messages);
        }
        ImageView typography = findViewById(R.id.typography);
        if (Application.isEnglishLanguage()) {
            typography.setImageResource(R.drawable.typography_en);
        } else {
            typography.setImageResource(R.drawable.typography_fa);
        }
        findViewById(R.id.backk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.back_in, R.anim.back_out);
            }
        });
        try {
            // Any exception from cancelling notification id 1 is printed and ignored, so the
            // screen still opens.
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(1);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (Application.isEnglishLanguage()) {
            TextView title = findViewById(R.id.title);
            title.setText("System messages");
        }
        // The list has to exist before the adapter is attached, because getItemCount reads its
        // size.
        HASH_MESSAGES = new ArrayList<>();
        lazyload_laye = findViewById(R.id.lazyload_laye);
        messages_prog = findViewById(R.id.messages_prog);
        list_messages = findViewById(R.id.list_messages);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        list_messages.setLayoutManager(linearLayoutManager);
        list_messages.setHasFixedSize(true);
        adapter_custom = new Adapter_Custom(this);
        list_messages.setAdapter(adapter_custom);
        list_messages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger loading another page.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // For example, with 20 items, the first visible at position 15 and 5 children
                    // on screen, 15 + 5 >= 20 fires the request for the next page and shows the
                    // footer spinner.
                    if (loading) {
                        // reached the end of the list: load the next page
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            page++;
                            lazyload_laye.setVisibility(View.VISIBLE);
                            Get();
                        }
                    }
                }
            }
        });
        // Until the first response arrives, only the full-screen spinner is visible.
        messages_prog.setVisibility(View.VISIBLE);
        list_messages.setVisibility(View.GONE);
        Get();
    }

    /**
     * Row adapter whose data is the activity's HASH_MESSAGES list, so whoever changes that list
     * must call notifyDataSetChanged.
     */
    class Adapter_Custom extends RecyclerView.Adapter {

        Context context;

        public Adapter_Custom(Context context) {
            this.context = context;
        }

        @Override
        public content onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View sub;
            if (Application.isEnglishLanguage()) {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                sub = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_messages_en, parent, false);
            } else {
                sub = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_messages, parent, false);
            }
            return new content(sub);
        }

        /**
         * Holds the row's card, text and date views so they are looked up once per inflated row,
         * not on every bind.
         */
        public class content extends RecyclerView.ViewHolder {
            CardView row_messages_card;
            TextView row_messages_text;
            TextView row_messages_date;

            public content(@NonNull View view) {
                super(view);
                row_messages_card = view.findViewById(R.id.row_messages_card);
                row_messages_text = view.findViewById(R.id.row_messages_text);
                row_messages_date = view.findViewById(R.id.row_messages_date);
            }
        }

        // "Date" holds the age of the message in minutes
        public void bindRow(final content holder, int position) {
            // Integer.parseInt throws NumberFormatException here if a row's Date isn't numeric,
            // and nothing in this method catches it.
            HashMap<String, Object> hash = HASH_MESSAGES.get(position);
            holder.row_messages_text.setText(hash.get("Text").toString());
            String TimeConvert = "";
            if (Application.isEnglishLanguage()) {
                // Integer division truncates at every step: "0" or "1" gives "Now", 45 gives "44
                // minutes ago", 130 gives 130/60 = "2 hours ago", 3000 gives 50/24 = "2 days ago",
                // 100000 gives 1666/24 = 69, /30 = "2 months ago", and 600000 gives 10000/24 =
                // 416, /30 = 13, /12 = "1 years ago".
                if (Integer.parseInt(hash.get("Date").toString()) <= 59) {
                    if (hash.get("Date").toString().equals("1") || hash.get("Date").toString().equals("0")) {
                        TimeConvert = "Now";
                    } else if (!hash.get("Date").toString().equals("1") && !hash.get("Date").toString().equals("0")) {
                        TimeConvert = (Integer.parseInt(hash.get("Date").toString()) - 1) + " minutes ago";
                    }
                } else if (Integer.parseInt(hash.get("Date").toString()) >= 60 && Integer.parseInt(hash.get("Date").toString()) <= 1439) {
                    TimeConvert = (Integer.parseInt(hash.get("Date").toString()) / 60) + " hours ago";
                } else if (Integer.parseInt(hash.get("Date").toString()) >= 1440 && Integer.parseInt(hash.get("Date").toString()) <= 43199) {
                    TimeConvert = (((Integer.parseInt(hash.get("Date").toString()) / 60) / 24)) + " days ago";
                } else if (Integer.parseInt(hash.get("Date").toString()) >= 43200 && Integer.parseInt(hash.get("Date").toString()) <= 518399) {
                    TimeConvert = ((((Integer.parseInt(hash.get("Date").toString()) / 60) / 24) / 30)) + " months ago";
                } else if (Integer.parseInt(hash.get("Date").toString()) >= 518400) {
                    TimeConvert = (((((Integer.parseInt(hash.get("Date").toString()) / 60) / 24) / 30) / 12)) + " years ago";
                }
            } else {
                // Uses the same thresholds and the same arithmetic as the English branch; only the
                // text after the number differs.
                if (Integer.parseInt(hash.get("Date").toString()) <= 59) {
                    if (hash.get("Date").toString().equals("1") || hash.get("Date").toString().equals("0")) {
                        TimeConvert = "\u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646";
                    } else if (!hash.get("Date").toString().equals("1") && !hash.get("Date").toString().equals("0")) {
                        TimeConvert = (Integer.parseInt(hash.get("Date").toString()) - 1) + " \u062f\u0642\u06cc\u0642\u0647 \u067e\u06cc\u0634";
                    }
                } else if (Integer.parseInt(hash.get("Date").toString()) >= 60 && Integer.parseInt(hash.get("Date").toString()) <= 1439) {
                    TimeConvert = (Integer.parseInt(hash.get("Date").toString()) / 60) + " \u0633\u0627\u0639\u062a \u067e\u06cc\u0634";
                } else if (Integer.parseInt(hash.get("Date").toString()) >= 1440 && Integer.parseInt(hash.get("Date").toString()) <= 43199) {
                    TimeConvert = (((Integer.parseInt(hash.get("Date").toString()) / 60) / 24)) + " \u0631\u0648\u0632 \u067e\u06cc\u0634";
                } else if (Integer.parseInt(hash.get("Date").toString()) >= 43200 && Integer.parseInt(hash.get("Date").toString()) <= 518399) {
                    TimeConvert = ((((Integer.parseInt(hash.get("Date").toString()) / 60) / 24) / 30)) + " \u0645\u0627\u0647 \u067e\u06cc\u0634";
                } else if (Integer.parseInt(hash.get("Date").toString()) >= 518400) {
                    TimeConvert = (((((Integer.parseInt(hash.get("Date").toString()) / 60) / 24) / 30) / 12)) + " \u0633\u0627\u0644 \u067e\u06cc\u0634";
                }
            }
            // Stays empty when no range above matched.
            holder.row_messages_date.setText(TimeConvert);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates content holders.
            bindRow((content) holder, position);
        }

        @Override
        public int getItemCount() {
            return HASH_MESSAGES.size();
        }
    }

    /**
     * Requests one page, using the current value of page, and merges the result into
     * HASH_MESSAGES.
     */
    public void Get() {
        AsyncHttpRequest Request = new AsyncHttpPost(Application.baseUrl + "messages_get.php");
        // Timeout of 4000 ms; when it expires, the callback receives a non-null exception.
        Request.setTimeout(4000);
        FormBody Post = new FormBody();
        ACCOUNTS accounts = FuncDatabases.GetLastUser();
        // Throws NullPointerException to the caller, which is onCreate or the scroll listener,
        // when no account is stored.
        Objects.requireNonNull(accounts);
        Post.addField("username", accounts.getUSERNAME());
        Post.addField("page", String.valueOf(page));
        Post.addField("Version", String.valueOf(2));
        Request.setBody(Post);
        // View and list changes from this callback are each posted through runOnUiThread instead
        // of being made directly.
        AsyncHttpClient.getDefaultInstance().executeString(Request, new AsyncHttpClient.StringCallback() {
            @Override
            public void onCompleted(Exception e, AsyncHttpResponse response, String s) {
                // On a network error, a toast is shown (the English one through this activity, the
                // other through MainActivity.activity), the spinner and footer are hidden, and the
                // list stays visible only if it already holds rows.
                if (e != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (Application.isEnglishLanguage()) {
                                MainActivity.Toast(My_Messages.this, "Error to Connect!");
                            } else {
                                MainActivity.Toast(MainActivity.activity, "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 !");
                            }
                            messages_prog.setVisibility(View.GONE);
                            list_messages.setVisibility(HASH_MESSAGES.size() > 0 ? View.VISIBLE : View.GONE);
                            lazyload_laye.setVisibility(View.GONE);
                        }
                    });
                    e.printStackTrace();
                    // Returns here so that the response string is not read after a failure.
                    return;
                }
                // "", "wrong Hash" and "[]" are treated as replies without rows; anything else is
                // parsed as a JSON array.
                if (!s.equals("") && !s.equals("wrong Hash") && !s.equals("[]")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Every object needs ID, Text and Date; a missing key throws at
                                // getString, and the rows added before that are shown with the
                                // spinners hidden.
                                JSONArray array = new JSONArray(s);
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    HashMap<String, Object> hash = new HashMap<>();
                                    hash.put("ID", jsonObject.getString("ID"));
                                    hash.put("Text", jsonObject.getString("Text"));
                                    hash.put("Date", jsonObject.getString("Date"));
                                    HASH_MESSAGES.add(hash);
                                }
                                loading = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            messages_prog.setVisibility(View.GONE);
                            list_messages.setVisibility(View.VISIBLE);
                            lazyload_laye.setVisibility(View.GONE);
                            // The whole list is rebound, which includes rows kept from earlier
                            // pages.
                            adapter_custom.notifyDataSetChanged();
                        }
                    });
                } else {
                    // "[]", "" and "wrong Hash" mean the page has no rows: with nothing loaded
                    // yet, the user sees "Empty List" and the list is hidden; otherwise the rows
                    // already shown stay visible.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (HASH_MESSAGES.size() <= 0) {
                                if (Application.isEnglishLanguage()) {
                                    MainActivity.Toast(My_Messages.this, "Empty List !");
                                } else {
                                    MainActivity.Toast(MainActivity.activity, "\u0644\u06cc\u0633\u062a \u062e\u0627\u0644\u06cc\u0633\u062a !");
                                }
                                messages_prog.setVisibility(View.GONE);
                                list_messages.setVisibility(View.GONE);
                                lazyload_laye.setVisibility(View.GONE);
                            } else {
                                messages_prog.setVisibility(View.GONE);
                                list_messages.setVisibility(View.VISIBLE);
                                lazyload_laye.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }
}
