/*
 * Keeps eight of the win-history screen's views as public final fields. sViewIds lists fourteen
 * layout ids against the indexes 1 to 14, so some listed views have no field here. The constructor
 * only stores what it is given and passes the root to DirtyFlagBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.selnevo.kalyan.online.R;

/**
 * Binding of activity_winhistorystar; the app's mapper maps its views through sViewIds and builds it
 * with the views it keeps.
 */
public final class ActivityWinhistorystarBinding extends DirtyFlagBinding {
    /**
     * Filled once by the static block when the class loads, before any instance exists, and shared
     * by every instance.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public final MaterialButton submitButton;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final AppCompatImageView backImage;
    public final ImageView emptyImage;
    public final SwipeRefreshLayout refreshLayout;

    static {
        // Keys are view ids and values are indexes, so sViewIds.get(R.id.win_list) gives 13; an id
        // missing from the table gives SparseIntArray's default of 0.
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.back_image, 2);
        sViewIds.put(R.id.title_text, 3);
        sViewIds.put(R.id.title_layout, 4);
        sViewIds.put(R.id.title_image, 5);
        sViewIds.put(R.id.win_refresh, 6);
        sViewIds.put(R.id.win_card_7, 7);
        sViewIds.put(R.id.win_text_8, 8);
        sViewIds.put(R.id.win_card_9, 9);
        sViewIds.put(R.id.win_text_10, 10);
        sViewIds.put(R.id.win_card_11, 11);
        sViewIds.put(R.id.win_button, 12);
        sViewIds.put(R.id.win_list, 13);
        sViewIds.put(R.id.win_empty_image, 14);
    }

    /**
     * Eight views by position; firstText and secondText share a type, so swapping them still
     * compiles but binds each to the other's view.
     */
    public ActivityWinhistorystarBinding(View root,
            MaterialButton submitButton,
            MaterialTextView firstText,
            MaterialTextView secondText,
            RecyclerView recyclerView,
            RelativeLayout rootLayout,
            AppCompatImageView backImage,
            ImageView emptyImage,
            SwipeRefreshLayout refreshLayout) {
        // Unlike the abstract bindings, this passes only the root up.
        super(root);
        this.submitButton = submitButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.emptyImage = emptyImage;
        this.refreshLayout = refreshLayout;
    }
}
