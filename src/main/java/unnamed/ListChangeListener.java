/*
 * Callback for string items that changed or were removed.
 */
package unnamed;

import java.util.List;

public interface ListChangeListener {
    public void onItemsChanged(List<String> changedItems);

    public void onItemsRemoved(List<String> removedItems);
}
