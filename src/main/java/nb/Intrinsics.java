package nb;

/**
 * The Kotlin null checks AddPointCallback calls under short names (kotlin.jvm.internal.Intrinsics).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** A lateinit property read before it was set. */
    public static void j(String propertyName) {
        // This always throws. Callers use it when a lateinit property is read before it was set.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void d(Object value, String expression) {
        // This throws if value is null, naming the expression in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    public static boolean a(Object first, Object second) {
        // Two nulls count as equal, as with Kotlin's ==.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
