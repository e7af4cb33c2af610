package media;

import android.os.Build;

/** Facts about the device. */
public final class MediaUtil {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }
}
