/*
 * Keeps a local SQLite copy of bio records in one table, bios, whose six columns mirror BioModel's
 * fields. Writes go through values(), which maps one model to one row, and getAllBios turns every
 * row back into a fresh model. A caller can replace the whole copy with clearTables followed by
 * one insertBio per record, and updateBio rewrites rows that share an id.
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
 * Local copy of the remote "instabios" records, read when the device is offline and by search.
 */
public class BioDatabaseHelper extends SQLiteOpenHelper {

    public BioDatabaseHelper(Context context) {
        // Schema version 1; raising it makes SQLiteOpenHelper run onUpgrade, which throws away
        // every stored row.
        super(context, "instabios.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column has no key or unique constraint, so inserting the same id twice keeps both
        // rows.
        db.execSQL("CREATE TABLE bios (id TEXT, bio TEXT, filterbio TEXT, category TEXT, likes INTEGER, userliked TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops and recreates instead of migrating, so after an upgrade the local copy is empty
        // until it is refilled.
        db.execSQL("DROP TABLE IF EXISTS bios");
        onCreate(db);
    }

    /**
     * Every stored bio, in the order they were inserted.
     */
    public List<BioModel> getAllBios() {
        List<BioModel> bios = new ArrayList<>();
        // Ordering by SQLite's implicit rowid, which normally grows with each insert, gives
        // insertion order; try-with-resources closes the cursor even if getColumnIndexOrThrow
        // throws.
        try (Cursor cursor = getReadableDatabase().query("bios", null, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                BioModel bioModel = new BioModel();
                bioModel.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                bioModel.bio = cursor.getString(cursor.getColumnIndexOrThrow("bio"));
                bioModel.filterbio = cursor.getString(cursor.getColumnIndexOrThrow("filterbio"));
                bioModel.category = cursor.getString(cursor.getColumnIndexOrThrow("category"));
                bioModel.likes = cursor.getInt(cursor.getColumnIndexOrThrow("likes"));
                bioModel.userliked = cursor.getString(cursor.getColumnIndexOrThrow("userliked"));
                bios.add(bioModel);
            }
        }
        return bios;
    }

    public void clearTables() {
        // Removes every row but keeps the table, so inserts can follow straight away.
        getWritableDatabase().delete("bios", null, null);
    }

    public void insertBio(BioModel bioModel) {
        getWritableDatabase().insert("bios", null, values(bioModel));
    }

    /**
     * Rewrites the stored record with the same id.
     */
    public void updateBio(BioModel bioModel) {
        // Matches on id, so every duplicate row with that id is rewritten; if no row matches,
        // nothing is changed and nothing is inserted.
        getWritableDatabase().update("bios", values(bioModel), "id = ?", new String[]{bioModel.getId()});
    }

    /**
     * Shared by insertBio and updateBio so both write the same six columns; a null getter value is
     * stored as SQL NULL.
     */
    private ContentValues values(BioModel bioModel) {
        ContentValues values = new ContentValues();
        values.put("id", bioModel.getId());
        values.put("bio", bioModel.getBio());
        values.put("filterbio", bioModel.getFilterbio());
        values.put("category", bioModel.getCategory());
        values.put("likes", bioModel.getLikes());
        values.put("userliked", bioModel.getUserliked());
        return values;
    }
}
