/*
 * Static guards that fail fast: a false condition throws IllegalArgumentException, a null
 * reference throws NullPointerException, and otherwise the reference is returned for inline use.
 */
package io.particle.android.sdk.utils;

import java.util.Objects;

public class Preconditions {

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
