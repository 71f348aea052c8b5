/*
 * Reports support action modes starting and finishing, and lets the implementer create the
 * ActionMode for a given callback.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface SupportActionModeListener {

    void onSupportActionModeStarted(ActionMode mode);
    void onSupportActionModeFinished(ActionMode mode);
    ActionMode onWindowStartingSupportActionMode(
            ActionMode.Callback callback);

}
