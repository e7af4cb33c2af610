package holder;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Keeps the creation extras an activity hands to its view models while it lives. */
public final class ComponentDelegate {

    public CreationExtras extras;

    /**
     * Invalid until extras are set, and again whenever they are set back to null.
     */
    public boolean isInvalid() {
        return extras == null;
    }
}
