package insets;

/** The callback a result carries. */
public interface CallbackHandle {
}
