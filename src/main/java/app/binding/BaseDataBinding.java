package app.binding;

import android.view.View;

import binding.LayoutBinding;

/**
 * Common base for the layout bindings here; it only forwards its three arguments unchanged to
 * LayoutBinding.
 */
public abstract class BaseDataBinding extends LayoutBinding {
    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
