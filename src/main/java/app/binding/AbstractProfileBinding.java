/*
 * Holds the contact screen's views as public final fields for its screen to read without
 * findViewById. A subclass supplies the views, and the constructor stores them in the order its
 * parameters list them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The contact screen's views (activity_contact_us, bound by ProfileBinding).
 */
public abstract class AbstractProfileBinding extends BaseDataBinding {
    /**
     * Five icons of one type, told apart only by their number.
     */
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    /**
     * The back image is an AppCompatImageView and the title a MaterialTextView, so callers get
     * those classes' methods without a cast.
     */
    public final AppCompatImageView backImage;
    public final RelativeLayout detailsLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final MaterialTextView titleText;

    /**
     * The five icons share ImageView, and the two texts and two layouts also pair up by type, so a
     * swapped argument compiles but binds the wrong view.
     */
    public AbstractProfileBinding(View root,
            ImageView icon1,
            ImageView icon2,
            ImageView icon3,
            ImageView icon4,
            ImageView icon5,
            AppCompatImageView backImage,
            RelativeLayout detailsLayout,
            LinearLayout firstLayout,
            LinearLayout secondLayout,
            TextView firstText,
            TextView secondText,
            MaterialTextView titleText) {
        // Passes a null component, the root and a count of 0 to the base binding.
        super(null, root, 0);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.backImage = backImage;
        this.detailsLayout = detailsLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.titleText = titleText;
    }
}
