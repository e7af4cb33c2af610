package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the name the decompiled activities call (kotlin.jvm.internal.Intrinsics). */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitializedProperty(String propertyName) {
        // This always throws, naming the lateinit property that was read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
