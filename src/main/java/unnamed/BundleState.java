/*
 * Groups saving to and restoring from a Bundle, an integer index and a readiness check on one
 * final class.
 */
package unnamed;

import android.os.Bundle;

public final class BundleState {
  public Bundle saveState() {
    throw null;
  }

  public void setIndex(int index) {
    throw null;
  }

  public int getIndex() {
    throw null;
  }

  public boolean isReady() {
    throw null;
  }

  public void restoreState(Bundle bundle) {
     throw null;
  }
}
