package app.binding;

import android.view.View;

/**
 * Binding of a layout whose binding keeps no views: only the root is bound.
 */
public abstract class PlainLayoutBinding extends DirtyFlagBinding {
    protected PlainLayoutBinding(View root) {
        super(root);
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind at once.
        invalidateAll();
    }
}
