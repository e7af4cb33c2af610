/*
 * Every field is final and set once from the matching constructor argument, so the object cannot
 * change after it is built. No argument is checked, so any field may be null.
 */
package assembly;

import images.ImageSource;
import insets.CallbackHandle;

/** The images, icons and callback a ResultBuilder gathered. */
public final class AssembledResult {
    public final ImageSource smallImage;
    public final ImageSource thumbnail;
    public final ImageSource largeQueueImage;
    public final ImageSource smallQueueImage;
    public final IconResource bigPlayerIcon;
    public final IconResource previousIcon;
    public final CallbackHandle callback;

    /**
     * Arguments map to fields by position, and the four images share one type. Swapped image
     * arguments therefore still compile but land in the wrong fields.
     */
    public AssembledResult(ImageSource smallImage, ImageSource thumbnail, ImageSource largeQueueImage,
                           ImageSource smallQueueImage, IconResource bigPlayerIcon, IconResource previousIcon,
                           CallbackHandle callback) {
        this.smallImage = smallImage;
        this.thumbnail = thumbnail;
        this.largeQueueImage = largeQueueImage;
        this.smallQueueImage = smallQueueImage;
        this.bigPlayerIcon = bigPlayerIcon;
        this.previousIcon = previousIcon;
        this.callback = callback;
    }
}
