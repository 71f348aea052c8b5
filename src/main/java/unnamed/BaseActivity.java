package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of every screen. FragmentActivity gives the screens getSupportFragmentManager(), which the
 * home pager needs.
 */
public class BaseActivity extends FragmentActivity {
}
