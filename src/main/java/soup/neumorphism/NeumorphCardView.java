// Stand-in for soup.neumorphism.NeumorphCardView (the neumorphism library is not served by the registry): a plain card container.
// It sits on the main source path, not in stubs/, because the app's own layouts inflate it in main code (DECISIONS.md names it a stand-in).
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {
    public NeumorphCardView(Context context) {
        super(context);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
