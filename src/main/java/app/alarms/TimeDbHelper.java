/*
 * Creates the TabTime preset table in cookingtime.db at schema version 1, with an autoincrement ID
 * and every other column stored as text.
 */
package app.alarms;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database of cooking-time presets, table TabTime.
 */
public final class TimeDbHelper extends SQLiteOpenHelper {
    public TimeDbHelper(Context context) {
        super(context, "cookingtime.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TabTime (ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Mils TEXT, Temp TEXT, Img TEXT, Imgk TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so all stored presets are lost before it is made
        // again.
        db.execSQL("DROP TABLE IF EXISTS TabTime");
        onCreate(db);
    }
}
