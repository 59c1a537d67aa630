/*
 * Creates the adview table at database version 1 with one row whose fifty TEXT columns are empty
 * except c17, which holds "2". onUpgrade does nothing, so raising the version keeps the old table.
 */
package helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's settings database: table adview, columns c0 to c49, holding the shipped settings row.
 * Column 17 is the call mode.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final int COLUMNS = 50;

    public DatabaseHelper(Context context) {
        super(context, "livecall61.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The builder starts with c0 and the loop appends ", cN TEXT" from 1 on, giving "c0 TEXT,
        // c1 TEXT, ..., c49 TEXT".
        StringBuilder columns = new StringBuilder("c0 TEXT");
        ContentValues row = new ContentValues();
        for (int i = 0; i < COLUMNS; i++) {
            if (i > 0) {
                columns.append(", c").append(i).append(" TEXT");
            }
            row.put("c" + i, i == 17 ? "2" : "");
        }
        db.execSQL("CREATE TABLE adview (" + columns + ")");
        db.insert("adview", null, row);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
