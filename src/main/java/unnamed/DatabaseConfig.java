package unnamed;

import java.io.File;

/**
 * Where the remote database is. The system property "instabio.database" names the JSON file that
 * holds its tree; without it, instabio-database.json in the working directory is used.
 */
public class DatabaseConfig {

    public static DatabaseReference configuredDatabaseReference(String path) {
        return new DatabaseReference(new File(System.getProperty("instabio.database", "instabio-database.json")), path);
    }
}
