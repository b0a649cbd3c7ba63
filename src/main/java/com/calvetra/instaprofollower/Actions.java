/*
 * Lists the current user's coin history, either earned or deducted, chosen by the Model extra the
 * activity is started with. onCreate builds the screen and the RecyclerView, then Get() posts the
 * user id and model to actions_get.php. The JSON array reply is parsed on the UI thread into
 * HASH_MESSAGES, the list the adapter reads from. Adapter_Custom renders each map as a row,
 * translating known titles in English mode and turning the Date age in minutes into relative text.
 * The spinner stays visible until a reply with entries, an empty array or a network error arrives.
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

public class Actions extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context before the activity uses it, so resources and layouts loaded
        // later resolve through BaseContextWrapper.wrap.
        super.attachBaseContext(BaseContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        finish();
        // Must follow finish() so the back_in/back_out animation replaces the default one; the
        // back row below does the same.
        overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }

    /**
     * Shows HASH_MESSAGES; kept GONE until a reply actually delivers rows.
     */
    RecyclerView list_messages;

    LinearLayoutManager linearLayoutManager;

    /**
     * Lazy-load footer; every handled reply path sets it GONE.
     */
    RelativeLayout lazyload_laye;

    ProgressBar messages_prog;

    NotificationManager mNotificationManager;

    int page = 0;

    /**
     * Selects which history to fetch and which title to show: 1 means earned coins, any other
     * value deducted. Sent to the server as the model field and overwritten in onCreate from the
     * Intent extra.
     */
    int Model = 1;

    /**
     * Rows parsed from server replies, one map per entry with ID, Model, Count, Title and Date
     * string values. Shared by Get() and the adapter, and only ever appended to, never cleared.
     */
    List<HashMap<String, Object>> HASH_MESSAGES;

    Adapter_Custom adapter_custom;

    int visibleItemCount;

    int totalItemCount;

    int pastVisiblesItems;
    private boolean loading = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Application.isEnglishLanguage()) {
            setContentView(R.layout.actions_activity_en);
        } else {
            setContentView(R.layout.actions_activity);
        }
        // getExtras() must be non-null, so the starting Intent has to carry extras; if the Model
        // key is absent getInt returns 0, which selects the deducted-coins title.
        Model = getIntent().getExtras().getInt("Model");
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
        // Any exception from cancel is caught and printed, so onCreate carries on building the
        // list either way.
        try {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView title = findViewById(R.id.title);
        if (Application.isEnglishLanguage()) {
            if (Model == 1) {
                title.setText("History of coins earned");
            } else {
                title.setText("History of deducted coins");
            }
        } else {
            if (Model == 1) {
                title.setText("\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0633\u06a9\u0647 \u0647\u0627\u06cc \u06a9\u0633\u0628 \u0634\u062f\u0647");
            } else {
                title.setText("\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0633\u06a9\u0647 \u0647\u0627\u06cc \u06a9\u0633\u0631 \u0634\u062f\u0647");
            }
        }
        // Created before the adapter and before Get() runs, since getItemCount and the reply
        // parser both read it.
        HASH_MESSAGES = new ArrayList<>();
        lazyload_laye = findViewById(R.id.lazyload_laye);
        messages_prog = findViewById(R.id.messages_prog);
        list_messages = findViewById(R.id.list_messages);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        list_messages.setLayoutManager(linearLayoutManager);
        list_messages.setHasFixedSize(true);
        adapter_custom = new Adapter_Custom(this);
        list_messages.setAdapter(adapter_custom);
        // Only the spinner shows until Get()'s reply decides which view to reveal.
        messages_prog.setVisibility(View.VISIBLE);
        list_messages.setVisibility(View.GONE);
        // Called last so every view the callback touches is already bound.
        Get();
    }

    /**
     * Posts a form with id, model and Version=2 to actions_get.php with a 4000 ms timeout. Replies
     * are sorted as follows: an exception shows a connection error and hides all three views; any
     * body other than empty, wrong Hash or [] is parsed as a JSON array; [] shows an empty-list
     * toast only when no rows are loaded yet. An empty or wrong Hash body leaves the screen
     * unchanged.
     */
    public void Get() {
        AsyncHttpRequest r = new AsyncHttpPost(Application.baseUrl + "actions_get.php");
        r.setTimeout(4000);
        FormBody post = new FormBody();
        ACCOUNTS ACCOUNT = FuncDatabases.GetLastUser();
        // GetLastUser must return a stored account; with none, requireNonNull throws
        // NullPointerException before any request is sent.
        Objects.requireNonNull(ACCOUNT);
        post.addField("id", ACCOUNT.getUSERID());
        post.addField("model", String.valueOf(Model));
        post.addField("Version", String.valueOf(2));
        r.setBody(post);
        AsyncHttpClient.getDefaultInstance().executeString(r, new AsyncHttpClient.StringCallback() {
            @Override
            public void onCompleted(Exception e, AsyncHttpResponse result, String json) {
                handleResponse(e, result, json);
            }

            public void handleResponse(Exception e, AsyncHttpResponse result, String json) {
                if (e != null) {
                    // Toasts and view changes are wrapped in runOnUiThread because views may only
                    // be touched from the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (Application.isEnglishLanguage()) {
                                MainActivity.Toast(Actions.this, "Error to Connect!");
                            } else {
                                MainActivity.Toast(MainActivity.activity, "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 !");
                            }
                            messages_prog.setVisibility(View.GONE);
                            list_messages.setVisibility(View.GONE);
                            lazyload_laye.setVisibility(View.GONE);
                        }
                    });
                    e.printStackTrace();
                    return;
                }
                // The three special bodies are matched by exact equality; anything else goes to
                // the JSON parser.
                if (!json.equals("") && !json.equals("wrong Hash") && !json.equals("[]")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONArray jsonarr = new JSONArray(json);
                                // Each element must hold all five keys; getString throws on a
                                // missing one, the catch below prints it, rows added before the
                                // failure stay in HASH_MESSAGES, and the views keep their loading
                                // state.
                                for (int n = 0; n < jsonarr.length(); n++) {
                                    JSONObject object = jsonarr.getJSONObject(n);
                                    HashMap<String, Object> Hash = new HashMap<>();
                                    Hash.put("ID", object.getString("ID"));
                                    Hash.put("Model", object.getString("Model"));
                                    Hash.put("Count", object.getString("Count"));
                                    Hash.put("Title", object.getString("Title"));
                                    Hash.put("Date", object.getString("Date"));
                                    HASH_MESSAGES.add(Hash);
                                }
                                messages_prog.setVisibility(View.GONE);
                                list_messages.setVisibility(View.VISIBLE);
                                lazyload_laye.setVisibility(View.GONE);
                                // The adapter reads HASH_MESSAGES directly, so this notify is what
                                // makes the new rows appear.
                                adapter_custom.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    if (json.equals("[]")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With rows already loaded by an earlier reply, an empty array
                                // just ends loading and keeps the list; with none, the history is
                                // empty and the user is told so.
                                if (HASH_MESSAGES.size() <= 0) {
                                    if (Application.isEnglishLanguage()) {
                                        MainActivity.Toast(Actions.this, "Empty List !");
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
            }
        });
    }

    /**
     * Adapter over the outer HASH_MESSAGES; its row count and contents always follow that shared
     * list.
     */
    class Adapter_Custom extends RecyclerView.Adapter {

        Context context;

        public Adapter_Custom(Context context) {
            this.context = context;
        }

        /**
         * Fills one row. English mode maps the stored Title by substring, where the first match
         * wins and an unmatched title leaves the text empty; other modes show Title unchanged.
         * Count is shown as received.
         */
        public void bindRow(content holder, int position) {
            HashMap<String, Object> MessagesCS = HASH_MESSAGES.get(position);
            if (Application.isEnglishLanguage()) {
                String title = "";
                if (MessagesCS.get("Title").toString().contains("\u0647\u062f\u06cc\u0647 \u0631\u0648\u0632\u0627\u0646\u0647 ( \u0641\u0627\u0644\u0648\u0626\u0631 )")) {
                    title = "Daily gift (follower)";
                } else if (MessagesCS.get("Title").toString().contains("\u0647\u062f\u06cc\u0647 \u0631\u0648\u0632\u0627\u0646\u0647 ( \u0645\u0634\u062a\u0631\u06a9 )")) {
                    title = "Daily gift (other)";
                } else if (MessagesCS.get("Title").toString().contains("\u06a9\u0633\u0631 \u0633\u06a9\u0647 \u0628\u0627\u0628\u062a \u0622\u0646\u0641\u0627\u0644\u0648 \u0633\u0627\u06cc\u0631 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646")) {
                    title = "Deduction of coins for Anfaloo of other users";
                } else if (MessagesCS.get("Title").toString().contains("\u0628\u0627\u0632\u06af\u0634\u062a \u0633\u06a9\u0647 \u0628\u0627\u0628\u062a \u0622\u0646\u0641\u0627\u0644\u0648 \u0633\u0627\u06cc\u0631 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646")) {
                    title = "Return coins for other users' unfollow";
                } else if (MessagesCS.get("Title").toString().contains("\u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634 \u0644\u0627\u06cc\u06a9")) {
                    title = "Register Like Order";
                } else if (MessagesCS.get("Title").toString().contains("\u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634 \u06a9\u0627\u0645\u0646\u062a")) {
                    title = "Register Comment Order";
                } else if (MessagesCS.get("Title").toString().contains("\u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634 \u0641\u0627\u0644\u0648\u0626\u0631")) {
                    title = "Register Follower Order";
                } else if (MessagesCS.get("Title").toString().contains("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06a9\u062f \u0647\u062f\u06cc\u0647 \u0641\u0627\u0644\u0648\u0626\u0631")) {
                    title = "Use the follower gift code";
                } else if (MessagesCS.get("Title").toString().contains("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06a9\u062f \u0647\u062f\u06cc\u0647 \u0645\u062a\u0634\u0631\u06a9")) {
                    title = "Use the other gift code";
                }
                holder.row_actions_text.setText(title);
            } else {
                holder.row_actions_text.setText(MessagesCS.get("Title").toString());
            }
            holder.row_actions_count.setText(MessagesCS.get("Count").toString());
            // "Date" holds the age of the entry in minutes
            if (Application.isEnglishLanguage()) {
                // Date 0 or 1 reads as Now; 2 to 59 shows one less, e.g. 5 gives 4 minutes ago.
                // Negative values also land here, and a non-numeric Date makes parseInt throw
                // NumberFormatException.
                if (Integer.parseInt(MessagesCS.get("Date").toString()) <= 59) {
                    if (MessagesCS.get("Date").toString().equals("1") || MessagesCS.get("Date").toString().equals("0")) {
                        holder.row_actions_date.setText("Now");
                    } else if (MessagesCS.get("Date").toString().equals("1") || MessagesCS.get("Date").toString().equals("0")) {
                        holder.row_actions_date.setText("Now");
                    } else {
                        holder.row_actions_date.setText((Integer.parseInt(MessagesCS.get("Date").toString()) - 1) + " minutes ago");
                    }
                } else if (Integer.parseInt(MessagesCS.get("Date").toString()) >= 60 && Integer.parseInt(MessagesCS.get("Date").toString()) <= 1439) {
                    // Whole hours by integer division: 150 minutes gives 2 hours ago.
                    holder.row_actions_date.setText((Integer.parseInt(MessagesCS.get("Date").toString()) / 60) + " hours ago");
                } else if (Integer.parseInt(MessagesCS.get("Date").toString()) >= 1440 && Integer.parseInt(MessagesCS.get("Date").toString()) <= 43199) {
                    // 3000 minutes gives 3000/60 = 50 hours, then 50/24 = 2, so 2 days ago.
                    holder.row_actions_date.setText(((Integer.parseInt(MessagesCS.get("Date").toString()) / 60) / 24) + " days ago");
                } else if (Integer.parseInt(MessagesCS.get("Date").toString()) >= 43200 && Integer.parseInt(MessagesCS.get("Date").toString()) <= 518399) {
                    // Months count as 30 days: 100000 minutes gives 1666 hours, 69 days, then 2
                    // months ago.
                    holder.row_actions_date.setText((((Integer.parseInt(MessagesCS.get("Date").toString()) / 60) / 24) / 30) + " months ago");
                } else if (Integer.parseInt(MessagesCS.get("Date").toString()) >= 518400) {
                    // Years count as 12 such months, starting at 518400 minutes: 600000 gives
                    // 10000 hours, 416 days, 13 months, then 1 year ago.
                    holder.row_actions_date.setText(((((Integer.parseInt(MessagesCS.get("Date").toString()) / 60) / 24) / 30) / 12) + " years ago");
                }
            } else {
                // Same thresholds and arithmetic as the English branch; only the unit words
                // differ.
                if (Integer.parseInt(MessagesCS.get("Date").toString()) <= 59) {
                    if (MessagesCS.get("Date").toString().equals("1") || MessagesCS.get("Date").toString().equals("0")) {
                        holder.row_actions_date.setText("\u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646");
                    } else if (MessagesCS.get("Date").toString().equals("1") || MessagesCS.get("Date").toString().equals("0")) {
                        holder.row_actions_date.setText("\u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646");
                    } else {
                        holder.row_actions_date.setText((Integer.parseInt(MessagesCS.get("Date").toString()) - 1) + " \u062f\u0642\u06cc\u0642\u0647 \u067e\u06cc\u0634");
                    }
                } else if (Integer.parseInt(MessagesCS.get("Date").toString()) >= 60 && Integer.parseInt(MessagesCS.get("Date").toString()) <= 1439) {
                    holder.row_actions_date.setText((Integer.parseInt(MessagesCS.get("Date").toString()) / 60) + " \u0633\u0627\u0639\u062a \u067e\u06cc\u0634");
                } else if (Integer.parseInt(MessagesCS.get("Date").toString()) >= 1440 && Integer.parseInt(MessagesCS.get("Date").toString()) <= 43199) {
                    holder.row_actions_date.setText(((Integer.parseInt(MessagesCS.get("Date").toString()) / 60) / 24) + " \u0631\u0648\u0632 \u067e\u06cc\u0634");
                } else if (Integer.parseInt(MessagesCS.get("Date").toString()) >= 43200 && Integer.parseInt(MessagesCS.get("Date").toString()) <= 518399) {
                    holder.row_actions_date.setText((((Integer.parseInt(MessagesCS.get("Date").toString()) / 60) / 24) / 30) + " \u0645\u0627\u0647 \u067e\u06cc\u0634");
                } else if (Integer.parseInt(MessagesCS.get("Date").toString()) >= 518400) {
                    holder.row_actions_date.setText(((((Integer.parseInt(MessagesCS.get("Date").toString()) / 60) / 24) / 30) / 12) + " \u0633\u0627\u0644 \u067e\u06cc\u0634");
                }
            }
        }

        /**
         * Picks the row layout by language; both layouts must contain the four ids the content
         * holder looks up.
         */
        @Override
        public content onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v;
            if (Application.isEnglishLanguage()) {
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_actions_en, viewGroup, false);
            } else {
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_actions, viewGroup, false);
            }
            return new content(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from onCreateViewHolder, so the cast to content always holds.
            bindRow((content) holder, position);
        }

        @Override
        public int getItemCount() {
            return HASH_MESSAGES.size();
        }

        /**
         * Looks up the row's views once per inflated layout, so bindRow only has to set texts.
         */
        public class content extends RecyclerView.ViewHolder {

            CardView row_actions_card;

            TextView row_actions_text, row_actions_date, row_actions_count;

            public content(View itemView) {
                super(itemView);
                row_actions_card = itemView.findViewById(R.id.row_actions_card);
                row_actions_text = itemView.findViewById(R.id.row_actions_text);
                row_actions_date = itemView.findViewById(R.id.row_actions_date);
                row_actions_count = itemView.findViewById(R.id.row_actions_count);
            }
        }
    }

}
