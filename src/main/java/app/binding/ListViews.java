/*
 * Holds three views of one list screen in final fields set once by the constructor: a root
 * RelativeLayout, a FrameLayout and a RecyclerView.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListViews {
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    public ListViews(RelativeLayout relativeLayout, FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootLayout = relativeLayout;
        this.frameContainer = frameLayout;
        this.recyclerView = recyclerView;
    }
}
