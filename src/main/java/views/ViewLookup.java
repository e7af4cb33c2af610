package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view-binding lookup under the name the decompiled activities call (androidx.viewbinding.ViewBindings). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
