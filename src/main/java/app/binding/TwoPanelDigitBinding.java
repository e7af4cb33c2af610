/*
 * Holds every view of the two-panel digit form so the form reaches them by field rather than by
 * lookup. The first group stores each constructor argument as given. The second group gives those
 * same view objects the names the form's click handling uses, so two fields can refer to one view.
 * Only three fields of the second group are looked up by id under the root, at construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.util.ScrollViewText;

import soup.neumorphism.NeumorphCardView;

/**
 * The views of the two-panel digit form. The second group of fields names the same views as the
 * form's click listener calls them (points = amount input, balance = the toolbar's end text, the
 * cart card and its list), plus the submit row and the two total texts, found under the root.
 */
public final class TwoPanelDigitBinding {
    public final LinearLayout root;
    public final MaterialAutoCompleteTextView digitInput;
    public final MaterialButton addButton;
    public final MaterialButton submitButton;
    public final TextInputEditText amountInput;
    public final Group inputGroup;
    public final Group totalGroup;
    public final NeumorphCardView cartCard;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView headerText;
    public final MaterialTextView digitLabel;
    public final MaterialTextView sessionText;
    public final MaterialTextView amountLabel;
    public final ScrollViewText titleText;
    public final MaterialTextView totalText;

    /**
     * Apart from the three looked-up fields, these are aliases and not separate views. For
     * example, setting text on balanceText changes totalText, and hiding bidListLayout hides
     * cartCard.
     */
    public final TextInputEditText pointsInput;
    public final RecyclerView bidsRecycler;
    public final TextView balanceText;
    public final View bidListLayout;
    public final View totalLayout;
    public final View submitLayout;
    public final TextView gameNameText;
    public final TextView totalBidsText;
    public final TextView totalPointsText;

    public TwoPanelDigitBinding(LinearLayout root, MaterialAutoCompleteTextView digitInput, MaterialButton addButton,
                                MaterialButton submitButton, TextInputEditText amountInput, Group inputGroup,
                                Group totalGroup, NeumorphCardView cartCard, RecyclerView recyclerView,
                                MaterialToolbar toolbar, MaterialTextView headerText, MaterialTextView digitLabel,
                                MaterialTextView sessionText, MaterialTextView amountLabel, ScrollViewText titleText,
                                MaterialTextView totalText) {
        this.root = root;
        this.digitInput = digitInput;
        this.addButton = addButton;
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.inputGroup = inputGroup;
        this.totalGroup = totalGroup;
        this.cartCard = cartCard;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.digitLabel = digitLabel;
        this.sessionText = sessionText;
        this.amountLabel = amountLabel;
        this.titleText = titleText;
        this.totalText = totalText;
        // pointsInput is the same object as amountInput, so reading either one gives the same
        // typed amount.
        this.pointsInput = amountInput;
        this.bidsRecycler = recyclerView;
        // The form's balance is written into the same view that totalText names.
        this.balanceText = totalText;
        this.bidListLayout = cartCard;
        // A constraint Group is a View, so it can be held here as the total layout.
        this.totalLayout = totalGroup;
        // findViewById searches only under root and returns null when the id is missing from the
        // inflated layout. Callers of submitLayout, totalBidsText and totalPointsText must
        // therefore expect null if the layout lacks these ids.
        this.submitLayout = root.findViewById(R.id.two_panel_submit_layout);
        // gameNameText is the ScrollViewText passed as titleText, held under its TextView type.
        this.gameNameText = titleText;
        this.totalBidsText = root.findViewById(R.id.two_panel_total_bids);
        this.totalPointsText = root.findViewById(R.id.two_panel_total_points);
    }
}
