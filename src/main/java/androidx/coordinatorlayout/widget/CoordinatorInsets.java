package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

/** Hands window insets to a CoordinatorLayout, which keeps them, flags its status-bar background and passes them to its Behaviors. */
public final class CoordinatorInsets {
    private CoordinatorInsets() {
    }

    public static WindowInsetsCompat store(CoordinatorLayout layout, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}
