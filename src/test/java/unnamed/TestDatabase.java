/*
 * Builds a JSON database of bio records keyed by id under "instabios" and writes it as UTF-8 to
 * database.json. It then sets the instabio.database system property to that path. record makes one
 * entry and read parses a file back.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Writes a test's own database file and points the app at it.
 */
public class TestDatabase {

    public static File write(File folder, JSONObject... records) throws IOException, JSONException {
        JSONObject bios = new JSONObject();
        for (JSONObject record : records) {
            // Records are keyed by their id, so a later record with the same id replaces the
            // earlier one.
            bios.put(record.getString("id"), record);
        }
        File file = new File(folder, "database.json");
        Files.write(file.toPath(), new JSONObject().put("instabios", bios).toString().getBytes(StandardCharsets.UTF_8));
        // The property is JVM-wide, so it stays set for later tests until another write changes
        // it.
        System.setProperty("instabio.database", file.getPath());
        return file;
    }

    public static JSONObject record(String id, String category, int likes, String userliked) throws JSONException {
        // The bio text and filterbio are built from the id; for example, id "3" gives "Bio 3" and
        // "bio 3".
        return new JSONObject().put("id", id).put("bio", "Bio " + id).put("filterbio", "bio " + id)
                .put("category", category).put("likes", likes).put("userliked", userliked);
    }

    public static JSONObject read(File file) throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
