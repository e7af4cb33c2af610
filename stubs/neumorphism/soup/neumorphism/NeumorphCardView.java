// Stand-in for soup.neumorphism.NeumorphCardView (the neumorphism library is not served by the registry): a plain card container.
// Compiled with the main sources, because the app's own layouts inflate it.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no neumorphic shadows, unlike the library.
 */
public class NeumorphCardView extends FrameLayout {
    public NeumorphCardView(Context context) {
        super(context);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
