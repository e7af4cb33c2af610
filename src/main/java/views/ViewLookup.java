package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    /** The view with this id under root (root's own children first), or null. */
    public static <T extends View> T findChild(View root, int id) {
        // The result is null when no view has this id, so callers must check it before use.
        return ViewBindings.findChildViewById(root, id);
    }
}
