// Stand-in for the realtime database SDK's error (the SDK is not served here).
package unnamed;

/**
 * Why a read or write of the database failed.
 */
public class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
