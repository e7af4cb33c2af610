/*
 * Holds twenty-one views of one screen under fixed field names. Three constructors serve three
 * different layouts, and they store different view types in the same fields. The fields are
 * declared as broad types such as View, TextView and EditText so that every overload can fill
 * them. For example, firstDropdown gets a MaterialCheckBox, a MaterialAutoCompleteTextView or a
 * TextInputEditText, depending on which constructor runs. Each constructor sets all twenty-one
 * fields exactly once, so code needing the concrete type must know which constructor built the
 * object and cast accordingly.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.util.ScrollViewText;

import soup.neumorphism.NeumorphCardView;

public final class ScreenViews {
    /**
     * Typed as View because it receives a NeumorphCardView from the first two constructors and a
     * TextInputEditText from the third.
     */
    public final View cardView;
    public final MaterialTextView captionText;
    /**
     * Gets a MaterialCheckBox, a MaterialAutoCompleteTextView or a TextInputEditText depending on
     * the constructor; TextView is the type all three share. secondDropdown and thirdDropdown
     * follow the same pattern.
     */
    public final TextView firstDropdown;
    /**
     * Gets a Spinner from the first constructor and a MaterialTextView from the other two, which
     * is why it is typed as View.
     */
    public final View footerText;
    public final Group groupA;
    public final Group groupB;
    public final MaterialTextView labelText;
    /**
     * Gets a RecyclerView from the first two constructors and a TextInputEditText from the third.
     */
    public final View listView;
    /**
     * EditText covers the TextInputEditText from the first and third constructors and the
     * MaterialAutoCompleteTextView from the second.
     */
    public final EditText fourthDropdown;
    public final TextInputEditText nameInput;
    /**
     * Gets a TextInputEditText in the first and third constructors and a LinearLayout in the
     * second. sectionB follows the same pattern.
     */
    public final View sectionA;
    public final View sectionB;
    public final ScrollViewText scrollText;
    public final TextView secondDropdown;
    public final TextView thirdDropdown;
    public final MaterialButton button;
    public final MaterialToolbar toolbar;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final LinearLayout rootLayout;
    /**
     * Gets a MaterialButton from the first two constructors and a TextInputEditText from the
     * third.
     */
    public final TextView titleView;

    /**
     * Here the second MaterialButton becomes titleView and the three checkboxes fill the dropdown
     * fields. The overloads differ in parameter types, so the compiler picks one from the argument
     * types alone.
     */
    public ScreenViews(LinearLayout linearLayout,
                       MaterialButton materialButton,
                       MaterialButton view,
                       MaterialCheckBox firstDropdown,
                       MaterialCheckBox secondDropdown,
                       MaterialCheckBox thirdDropdown,
                       TextInputEditText nameInput,
                       TextInputEditText fourthDropdown,
                       TextInputEditText sectionA,
                       TextInputEditText sectionB,
                       Group groupA,
                       Group groupB,
                       NeumorphCardView cardView,
                       RecyclerView listView,
                       MaterialToolbar toolbar,
                       MaterialTextView titleText,
                       MaterialTextView subtitleText,
                       Spinner footerText,
                       MaterialTextView labelText,
                       ScrollViewText scrollText,
                       MaterialTextView captionText) {
        this.rootLayout = linearLayout;
        this.button = materialButton;
        this.titleView = view;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
        this.nameInput = nameInput;
        this.fourthDropdown = fourthDropdown;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.groupA = groupA;
        this.groupB = groupB;
        this.cardView = cardView;
        this.listView = listView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.scrollText = scrollText;
        this.captionText = captionText;
    }

    /**
     * Chosen when four MaterialAutoCompleteTextViews lead the arguments. They fill the four
     * dropdown fields in order, and the two LinearLayouts fill sectionA and sectionB.
     */
    public ScreenViews(LinearLayout linearLayout,
                       MaterialAutoCompleteTextView firstDropdown,
                       MaterialAutoCompleteTextView secondDropdown,
                       MaterialAutoCompleteTextView thirdDropdown,
                       MaterialAutoCompleteTextView fourthDropdown,
                       MaterialButton materialButton,
                       MaterialButton view,
                       TextInputEditText nameInput,
                       Group groupA,
                       Group groupB,
                       LinearLayout sectionA,
                       LinearLayout sectionB,
                       NeumorphCardView cardView,
                       RecyclerView listView,
                       MaterialToolbar toolbar,
                       MaterialTextView titleText,
                       MaterialTextView subtitleText,
                       MaterialTextView labelText,
                       MaterialTextView captionText,
                       ScrollViewText scrollText,
                       MaterialTextView footerText) {
        this.rootLayout = linearLayout;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
        this.fourthDropdown = fourthDropdown;
        this.button = materialButton;
        this.titleView = view;
        this.nameInput = nameInput;
        this.groupA = groupA;
        this.groupB = groupB;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.cardView = cardView;
        this.listView = listView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.scrollText = scrollText;
        this.footerText = footerText;
    }

    /**
     * The only overload with ten TextInputEditText parameters in a row. They are stored, in order,
     * as nameInput, fourthDropdown, sectionA, sectionB, titleView, the three dropdowns, cardView
     * and listView. Swapping two same-typed arguments therefore compiles but fills the wrong
     * fields.
     */
    public ScreenViews(LinearLayout linearLayout,
                       MaterialButton materialButton,
                       TextInputEditText nameInput,
                       TextInputEditText fourthDropdown,
                       TextInputEditText sectionA,
                       TextInputEditText sectionB,
                       TextInputEditText view,
                       TextInputEditText firstDropdown,
                       TextInputEditText secondDropdown,
                       TextInputEditText thirdDropdown,
                       TextInputEditText cardView,
                       TextInputEditText listView,
                       Group groupA,
                       Group groupB,
                       MaterialToolbar toolbar,
                       MaterialTextView titleText,
                       MaterialTextView subtitleText,
                       MaterialTextView labelText,
                       MaterialTextView captionText,
                       ScrollViewText scrollText,
                       MaterialTextView footerText) {
        this.rootLayout = linearLayout;
        this.button = materialButton;
        this.nameInput = nameInput;
        this.fourthDropdown = fourthDropdown;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.titleView = view;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
        this.cardView = cardView;
        this.listView = listView;
        this.groupA = groupA;
        this.groupB = groupB;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.scrollText = scrollText;
        this.footerText = footerText;
    }
}
