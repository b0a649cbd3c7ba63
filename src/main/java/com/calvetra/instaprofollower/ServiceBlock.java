/*
 * A started service that counts down a block timer once per second, seeded from the stored
 * account's TIMER_BLOCK value, or 300 when that value isn't a number. Each tick pushes the
 * remaining seconds to the follow, like and comment screens through their NotiTimerBlock methods
 * and writes the value back to the database on every third tick. At zero it stores the value,
 * sends 0 to all three screens and cancels the timer, so the next start command begins a new
 * countdown; destroying the service cancels it too.
 */
package com.calvetra.instaprofollower;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.calvetra.instaprofollower.Get.Frag_Main_Comment;
import com.calvetra.instaprofollower.Get.Frag_Main_Follow;
import com.calvetra.instaprofollower.Get.Frag_Main_Like;

import ir.smartmob.apiinstagramsmratmob.Databases.ACCOUNTS;
import ir.smartmob.apiinstagramsmratmob.Databases.FuncDatabases;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class ServiceBlock extends Service {

    final int periodRefresh = 1;
    int secondsLeft = 0;
    int saveTicks = 0;
    final int SAVE_EVERY_SEC = 3;
    Timer timer = null;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
        this.stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands leave a running countdown alone rather than starting a second
        // timer.
        if (timer == null) {
            secondsLeft = 0;
            saveTicks = 0;
            try {
                //READ TIMER FROM STORAGE
                ACCOUNTS accounts = FuncDatabases.GetLastUser();
                Objects.requireNonNull(accounts);
                secondsLeft = Integer.parseInt(accounts.getTIMER_BLOCK());

            } catch (NumberFormatException e) {
                e.printStackTrace();
                // A stored value that isn't a number falls back to a 300-second countdown.
                secondsLeft = 300;
            }
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                public void run() {
                    int second = secondsLeft;
                    if (second >= 1) {
                        secondsLeft = second - 1;
                        ++saveTicks;

                        // With SAVE_EVERY_SEC at 3, a countdown starting from 10 saves 7, then 4,
                        // then 1, and the zero branch saves 0, while all three screens receive
                        // every value.
                        if (saveTicks >= SAVE_EVERY_SEC) {
                            saveTicks = 0;
                            //SAVE TIMER TO STORAGE
                            FuncDatabases.Update("TIMER_BLOCK", String.valueOf(second - 1));
                        }
                        Frag_Main_Follow.NotiTimerBlock(secondsLeft);
                        Frag_Main_Like.NotiTimerBlock(secondsLeft);
                        Frag_Main_Comment.NotiTimerBlock(secondsLeft);
                    } else {
                        FuncDatabases.Update("TIMER_BLOCK", String.valueOf(second));
                        Frag_Main_Follow.NotiTimerBlock(0);
                        Frag_Main_Like.NotiTimerBlock(0);
                        Frag_Main_Comment.NotiTimerBlock(0);
                        timer.cancel();
                        timer = null;
                    }
                }
            }, periodRefresh/* delay*/, 1000/* period*/);
        }
        // START_STICKY lets the system restart the service after it is killed; the next start
        // command then reseeds the countdown from the stored value.
        return START_STICKY;
    }
}
