/*
 * Launcher screen: stores itself in the static activity field and shows activity_main. It adds the
 * follow, like and comment timer tabs, wires four buttons to other screens, and starts
 * ServiceBlock each time it is created.
 */
package com.calvetra.instaprofollower;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calvetra.instaprofollower.Get.Frag_Main_Comment;
import com.calvetra.instaprofollower.Get.Frag_Main_Follow;
import com.calvetra.instaprofollower.Get.Frag_Main_Like;

public class MainActivity extends AppCompatActivity {

    public static Activity activity;

    public static void Toast(Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_main);
        // Adds the tabs only on first creation; after a recreation the fragment manager restores
        // them, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frag_follow, new Frag_Main_Follow())
                    .add(R.id.frag_like, new Frag_Main_Like())
                    .add(R.id.frag_comment, new Frag_Main_Comment())
                    .commit();
        }
        open(R.id.main_about, new Intent(this, About.class));
        // Actions tells its lists apart by the Model extra: 1 here, 0 for main_deducted.
        open(R.id.main_earned, new Intent(this, Actions.class).putExtra("Model", 1));
        open(R.id.main_deducted, new Intent(this, Actions.class).putExtra("Model", 0));
        open(R.id.main_messages, new Intent(this, My_Messages.class));
        startService(new Intent(this, ServiceBlock.class));
    }

    /**
     * The same intent object is started on every click of the view.
     */
    private void open(int id, final Intent intent) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
    }
}
