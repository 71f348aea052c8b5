/*
 * Stores plain bio strings in a one-column table, saved. insertBio appends a row, getSavedBio
 * reads every row back in rowid order, and deleteBio removes rows by exact text.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bio texts the user saved from the edit screen.
 */
public class BioSqliteHelper extends SQLiteOpenHelper {

    public BioSqliteHelper(Context context) {
        super(context, "savedbios.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the text is stored, with no id, so the text itself is what deleteBio matches on.
        db.execSQL("CREATE TABLE saved (bio TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS saved");
        onCreate(db);
    }

    public void insertBio(String bio) {
        ContentValues values = new ContentValues();
        values.put("bio", bio);
        getWritableDatabase().insert("saved", null, values);
    }

    /**
     * Every saved text, in the order they were saved; never null.
     */
    public List<String> getSavedBio() {
        List<String> bios = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("saved", new String[]{"bio"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                bios.add(cursor.getString(0));
            }
        }
        return bios;
    }

    public void deleteBio(String bio) {
        // Matches equal text, so if the same bio was saved twice, one call removes both copies.
        getWritableDatabase().delete("saved", "bio = ?", new String[]{bio});
    }
}
