/* Stand-in for the account module's FuncDatabases (outside library): the stored accounts, kept in
 * the SQLite table ACCOUNTS(USERID, USERNAME, TIMER_BLOCK) of accounts.db; the last row is the
 * account in use. */
package ir.smartmob.apiinstagramsmratmob.Databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FuncDatabases {

    private static SQLiteOpenHelper helper;

    public static void init(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "accounts.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE ACCOUNTS (USERID TEXT, USERNAME TEXT, TIMER_BLOCK TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static ACCOUNTS GetLastUser() {
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT USERID, USERNAME, TIMER_BLOCK FROM ACCOUNTS ORDER BY rowid DESC LIMIT 1", null)) {
            return c.moveToFirst() ? new ACCOUNTS(c.getString(0), c.getString(1), c.getString(2)) : null;
        }
    }

    public static void Update(String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        helper.getWritableDatabase().update("ACCOUNTS", values, "rowid = (SELECT MAX(rowid) FROM ACCOUNTS)", null);
    }
}
