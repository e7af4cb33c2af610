/*
 * Keeps twenty-eight of the withdrawal screen's views as public final fields for its activity.
 * sViewIds lists forty-four layout ids against the indexes 1 to 44, more entries than there are
 * fields, so many listed views have no field here. The constructor stores each view in the
 * position it arrives and passes only the root to DirtyFlagBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import com.selnevo.kalyan.online.R;

/**
 * Binding of activity_withdrawfund; the app's mapper maps its views through sViewIds and builds it
 * with the views it keeps.
 */
public final class ActivityWithdrawfundBinding extends DirtyFlagBinding {
    /**
     * Filled by the static block when the class loads and shared by all instances. For example,
     * sViewIds.get(R.id.wd_spinner_38) gives 38, and an id not put here gives SparseIntArray's
     * default of 0.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public final MaterialButton withdrawButton;
    public final TextInputEditText amountInput;
    public final AppCompatImageView backImage;
    public final MaterialTextView text17;
    public final MaterialTextView text13;
    /**
     * Option layouts are declared 1, 4, 2, 3, the same order as the constructor parameters; the
     * digits in the names do not set the order.
     */
    public final LinearLayout optionLayout1;
    public final LinearLayout optionLayout4;
    public final LinearLayout optionLayout2;
    public final LinearLayout optionLayout3;
    /**
     * Stored as given; this class sets no adapter or selection on it.
     */
    public final Spinner spinner;
    public final View divider;
    public final RelativeLayout infoLayout;
    /**
     * The list and the refresh layout are held as given; this class attaches no adapter and no
     * refresh listener.
     */
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView text16;
    public final MaterialTextView text11;
    /**
     * Option images and texts interleave, with optionText1 between optionImage3 and optionImage4,
     * and the constructor keeps that same order.
     */
    public final ImageView optionImage1;
    public final ImageView optionImage2;
    public final ImageView optionImage3;
    public final TextView optionText1;
    public final ImageView optionImage4;
    public final TextView optionText4;
    public final TextView optionText2;
    public final TextView optionText3;
    /**
     * The info texts run 3, 2, 1 in both the fields and the parameters.
     */
    public final TextView infoText3;
    public final TextView infoText2;
    public final TextView infoText1;

    static {
        // Values run from 1 to 44 without gaps, one per id, so the table has forty-four entries.
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.back_image, 2);
        sViewIds.put(R.id.title_text, 3);
        sViewIds.put(R.id.wd_layout_4, 4);
        sViewIds.put(R.id.wd_text_5, 5);
        sViewIds.put(R.id.wd_text_6, 6);
        sViewIds.put(R.id.wd_text_7, 7);
        sViewIds.put(R.id.wd_layout_8, 8);
        sViewIds.put(R.id.wd_card_9, 9);
        sViewIds.put(R.id.wd_card_10, 10);
        sViewIds.put(R.id.wd_text_11, 11);
        sViewIds.put(R.id.wd_text_12, 12);
        sViewIds.put(R.id.wd_text_13, 13);
        sViewIds.put(R.id.wd_image_14, 14);
        sViewIds.put(R.id.wd_text_15, 15);
        sViewIds.put(R.id.wd_text_16, 16);
        sViewIds.put(R.id.wd_text_17, 17);
        sViewIds.put(R.id.wd_image_18, 18);
        sViewIds.put(R.id.wd_text_19, 19);
        sViewIds.put(R.id.wd_card_20, 20);
        sViewIds.put(R.id.wd_input_21, 21);
        sViewIds.put(R.id.wd_layout_22, 22);
        sViewIds.put(R.id.wd_layout_23, 23);
        sViewIds.put(R.id.wd_text_24, 24);
        sViewIds.put(R.id.wd_image_25, 25);
        sViewIds.put(R.id.wd_layout_26, 26);
        sViewIds.put(R.id.wd_text_27, 27);
        sViewIds.put(R.id.wd_image_28, 28);
        sViewIds.put(R.id.wd_layout_29, 29);
        sViewIds.put(R.id.wd_text_30, 30);
        sViewIds.put(R.id.wd_image_31, 31);
        sViewIds.put(R.id.wd_layout_32, 32);
        sViewIds.put(R.id.wd_text_33, 33);
        sViewIds.put(R.id.wd_image_34, 34);
        sViewIds.put(R.id.wd_layout_35, 35);
        sViewIds.put(R.id.wd_text_36, 36);
        sViewIds.put(R.id.wd_layout_37, 37);
        sViewIds.put(R.id.wd_spinner_38, 38);
        sViewIds.put(R.id.wd_button_39, 39);
        sViewIds.put(R.id.wd_divider_40, 40);
        sViewIds.put(R.id.wd_refresh_41, 41);
        sViewIds.put(R.id.wd_layout_42, 42);
        sViewIds.put(R.id.wd_list_43, 43);
        sViewIds.put(R.id.wd_image_44, 44);
    }

    /**
     * Twenty-eight views by position; many share TextView, ImageView or LinearLayout, so two
     * swapped arguments still compile but bind the wrong views, most easily where the names'
     * digits run out of order.
     */
    public ActivityWithdrawfundBinding(View root,
            MaterialButton withdrawButton,
            TextInputEditText amountInput,
            AppCompatImageView backImage,
            MaterialTextView text17,
            MaterialTextView text13,
            LinearLayout optionLayout1,
            LinearLayout optionLayout4,
            LinearLayout optionLayout2,
            LinearLayout optionLayout3,
            Spinner spinner,
            View divider,
            RelativeLayout infoLayout,
            RecyclerView recyclerView,
            LinearLayout rootLayout,
            SwipeRefreshLayout refreshLayout,
            MaterialTextView text16,
            MaterialTextView text11,
            ImageView optionImage1,
            ImageView optionImage2,
            ImageView optionImage3,
            TextView optionText1,
            ImageView optionImage4,
            TextView optionText4,
            TextView optionText2,
            TextView optionText3,
            TextView infoText3,
            TextView infoText2,
            TextView infoText1) {
        // Passes only the root to DirtyFlagBinding; every other view is stored in the lines below.
        super(root);
        this.withdrawButton = withdrawButton;
        this.amountInput = amountInput;
        this.backImage = backImage;
        this.text17 = text17;
        this.text13 = text13;
        this.optionLayout1 = optionLayout1;
        this.optionLayout4 = optionLayout4;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.spinner = spinner;
        this.divider = divider;
        this.infoLayout = infoLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.text16 = text16;
        this.text11 = text11;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionText1 = optionText1;
        this.optionImage4 = optionImage4;
        this.optionText4 = optionText4;
        this.optionText2 = optionText2;
        this.optionText3 = optionText3;
        this.infoText3 = infoText3;
        this.infoText2 = infoText2;
        this.infoText1 = infoText1;
    }
}
