/*
 * Stores one playback position per tag in a small SQLite table whose primary key is the tag. All
 * access goes through a single helper that is created on first use and kept for the life of the
 * process. Every public method ignores a null tag, and logs and swallows database errors, so reads
 * fall back to 0 and writes and deletes do nothing.
 */
package dyp.com.library.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Where each video (by its unique tag) was left, so that it plays on from there next time.
 */
public class HistoryDatabaseUtils {

    private static final String DB_NAME = "nico_video_history.db";
    private static final String TABLE = "video_history";
    private static final String COLUMN_TAG = "tag";
    private static final String COLUMN_POSITION = "position";

    /**
     * The helper is created once by getHelper. Because getHelper is synchronized, two threads
     * arriving at the same time cannot open two helpers.
     */
    private static HistoryOpenHelper helper;

    /**
     * The saved position in ms, or 0 when there is none.
     */
    public static long getVideoHistory(Context context, String tag) {
        if (tag == null) {
            return 0;
        }
        try (Cursor cursor = getHelper(context).getReadableDatabase().query(TABLE, new String[]{COLUMN_POSITION},
                COLUMN_TAG + " = ?", new String[]{tag}, null, null, null)) {
            // The tag is the primary key, so there is at most one matching row and the first row
            // is the answer. No row means 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void setVideoHistory(Context context, String tag, long position) {
        if (tag == null) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_TAG, tag);
            values.put(COLUMN_POSITION, position);
            // CONFLICT_REPLACE swaps out any existing row for this tag. Saving position 5000 and
            // then 8000 for the same tag leaves only 8000.
            getHelper(context).getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteVideoHistory(Context context, String tag) {
        if (tag == null) {
            return;
        }
        try {
            getHelper(context).getWritableDatabase().delete(TABLE, COLUMN_TAG + " = ?", new String[]{tag});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static synchronized HistoryOpenHelper getHelper(Context context) {
        if (helper == null) {
            // Uses the application context, because the helper lives in a static field and would
            // otherwise keep an activity alive.
            helper = new HistoryOpenHelper(context.getApplicationContext());
        }
        return helper;
    }

    private static class HistoryOpenHelper extends SQLiteOpenHelper {

        HistoryOpenHelper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Making the tag the primary key is what turns the replace insert into one row per
            // tag.
            db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_TAG + " TEXT PRIMARY KEY, "
                    + COLUMN_POSITION + " INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
