package storage;

import android.content.Context;

import java.util.ArrayList;

import app.alarms.TimeDbHelper;

/**
 * The presets' database as AddAlrm reads it: the open database, its helper, the rows read and the row
 * being read.
 */
public final class TimeDatabase {
    public final Context context;
    public Object db;
    public Object helper;
    /**
     * The fields are plain Objects, so users cast them. The row list starts empty.
     */
    public Object list = new ArrayList();
    public Object current;

    public TimeDatabase(Context context) {
        // Made before the activity has its base context, so nothing is opened here.
        this.context = context;
    }

    public final void open() {
        // The helper is made once and reused when the database is opened again.
        if (helper == null) {
            helper = new TimeDbHelper(context);
        }
        // The first call creates the file and TabTime through onCreate. It does disk work on the
        // calling thread.
        db = ((TimeDbHelper) helper).getWritableDatabase();
    }
}
