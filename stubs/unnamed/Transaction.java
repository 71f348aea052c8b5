// Stand-in for the realtime database SDK's transactions (the SDK is not served here).
package unnamed;

/**
 * A read-modify-write of one node: the handler gets its current value and answers success, with
 * the value to write, or abort.
 */
public class Transaction {

    public interface Handler {
        Result doTransaction(MutableData mutableData);

        void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot);
    }

    public static class Result {
        public final boolean success;
        public final MutableData data;

        Result(boolean success, MutableData data) {
            this.success = success;
            this.data = data;
        }
    }

    public static Result abort() {
        return new Result(false, null);
    }

    public static Result success(MutableData mutableData) {
        return new Result(true, mutableData);
    }
}
