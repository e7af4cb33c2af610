package managers;

import android.app.Activity;

import component.ComponentOwner;
import holder.ComponentDelegate;

/** An activity's way into the application's component, with the delegate that keeps its extras. */
public final class ActivityComponentHolder {

    private final Activity activity;
    /**
     * Each holder gets its own delegate, which is created with the holder and returned unchanged.
     */
    private final ComponentDelegate delegate = new ComponentDelegate();

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        // This throws ClassCastException unless the application implements ComponentOwner.
        return ((ComponentOwner) activity.getApplication()).generatedComponent();
    }

    public ComponentDelegate getDelegate() {
        return delegate;
    }
}
