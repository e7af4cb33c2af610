package androidx.recyclerview.widget;

import android.view.View;

/** Tells a RecyclerView, its adapter and its attach-state listeners that a child leaves the window. */
public final class RecyclerViewChildren {
    private RecyclerViewChildren() {
    }

    /**
     * Sits in RecyclerView's package because dispatchChildDetached is not public.
     */
    public static void dispatchChildDetached(RecyclerView recyclerView, View child) {
        recyclerView.dispatchChildDetached(child);
    }
}
