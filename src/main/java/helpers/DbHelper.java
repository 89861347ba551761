/*
 * Opens the app's SQLite database and creates its single states table the first time the file is
 * made. Callers keep one row per exercise group, with the favourite flags stored as text such as
 * [0, 1, 0].
 */
package helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds table states: one row per exercise group with its favourite flags in toString form.
 */
public final class DbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "mistakes.db";
    private static final int DATABASE_VERSION = 1;

    // The second argument is not a schema version; SQLiteOpenHelper takes version 1 here.
    public DbHelper(Context context, int mode) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With exer_group as primary key, each group can have only one row, and max_scores holds
        // the whole flag list as one string.
        db.execSQL("CREATE TABLE states (exer_group TEXT PRIMARY KEY, max_scores TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
