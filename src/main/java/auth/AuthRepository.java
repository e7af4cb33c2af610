package auth;

import android.content.Context;

/** Holds the context it was made with and its mode. */
public class AuthRepository {
    public final Context context;
    public final int mode;

    /**
     * Keeps both values exactly as given; neither is checked or changed here.
     */
    public AuthRepository(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
