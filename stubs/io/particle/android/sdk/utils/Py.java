// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Collection helper.
package io.particle.android.sdk.utils;

import java.util.HashSet;
import java.util.Set;

public class Py {

    /**
     * A new, empty, mutable set.
     */
    public static <T> Set<T> set() {
        return new HashSet<>();
    }
}
