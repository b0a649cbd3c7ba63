/*
 * Lazily made, process-wide wrapper around the private "push_config" SharedPreferences file that
 * reads and writes strings and ints.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefStore {

    private static PrefStore instance;
    private final SharedPreferences prefs;

    private PrefStore(Context context) {
        prefs = context.getSharedPreferences("push_config", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two first calls on different threads can't make two instances; once one
     * exists, later contexts are ignored.
     */
    public static synchronized PrefStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefStore(context.getApplicationContext());
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background; a read right after it already sees the new
        // value.
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
