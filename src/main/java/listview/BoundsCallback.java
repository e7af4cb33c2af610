package listview;

import android.view.View;

/** The bounds of a list's parent and children, for checking which children are visible. */
public interface BoundsCallback {
    View getChildAt(int index);

    /**
     * getParentStart and getParentEnd give the span that a child's start and end are checked
     * against.
     */
    int getParentStart();

    int getParentEnd();

    int getChildStart(View child);

    int getChildEnd(View child);
}
