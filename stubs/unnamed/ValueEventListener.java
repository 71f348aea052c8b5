// Stand-in for the realtime database SDK's value listener (the SDK is not served here).
package unnamed;

/**
 * Hears a node's value: onDataChange with its snapshot, or onCancelled when it can't be read.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
