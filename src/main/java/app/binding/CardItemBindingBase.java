/*
 * Holds the bid row's views as public final fields for a concrete binding to fill in and use. The
 * constructor only stores each view it is given and hands the root to BaseDataBinding. It
 * overrides no binding methods, so any value binding is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import com.google.android.material.textview.MaterialTextView;
import soup.neumorphism.NeumorphCardView;

/**
 * The bid row's views (view_bid, bound by CardListItemBindingImpl): two images, two cards and
 * seven texts.
 */
public abstract class CardItemBindingBase extends BaseDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final NeumorphCardView firstCard;
    public final NeumorphCardView secondCard;
    public final MaterialTextView text1;
    public final MaterialTextView text2;
    public final MaterialTextView text3;
    public final MaterialTextView text4;
    public final MaterialTextView text5;
    public final MaterialTextView text6;
    public final MaterialTextView text7;

    /**
     * Each view argument is stored unchanged in the field of the same name. None is checked for
     * null.
     */
    public CardItemBindingBase(View root,
            ImageView firstImage,
            ImageView secondImage,
            NeumorphCardView firstCard,
            NeumorphCardView secondCard,
            MaterialTextView text1,
            MaterialTextView text2,
            MaterialTextView text3,
            MaterialTextView text4,
            MaterialTextView text5,
            MaterialTextView text6,
            MaterialTextView text7) {
        // Passes the same null and 0 that DirtyFlagBinding passes to the base.
        super(null, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }
}
