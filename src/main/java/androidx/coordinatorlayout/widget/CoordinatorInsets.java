package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;
import java.lang.reflect.Field;

/**
 * Keeps window insets on a CoordinatorLayout (its last insets and its status-bar background flag, both private) without
 * passing them to its Behaviors: the caller hands them to the Behaviors itself.
 */
public final class CoordinatorInsets {
    private CoordinatorInsets() {
    }

    /**
     * Finds the private fields by name, so a CoordinatorLayout whose field names differ throws
     * IllegalStateException. Null insets clear the status-bar background flag.
     */
    public static void store(CoordinatorLayout layout, WindowInsetsCompat insets) {
        try {
            Field lastInsets = CoordinatorLayout.class.getDeclaredField("mLastInsets");
            lastInsets.setAccessible(true);
            lastInsets.set(layout, insets);
            Field drawStatusBar = CoordinatorLayout.class.getDeclaredField("mDrawStatusBarBackground");
            drawStatusBar.setAccessible(true);
            drawStatusBar.setBoolean(layout, insets != null && insets.getSystemWindowInsetTop() > 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
