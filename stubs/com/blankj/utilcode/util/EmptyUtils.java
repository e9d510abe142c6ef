// Stand-in for com.blankj.utilcode.util.EmptyUtils (AndroidUtilCode, older versions), written
// from the app's calls: isEmpty(Object) on a String.
package com.blankj.utilcode.util;

import java.util.Collection;
import java.util.Map;

public final class EmptyUtils {

    private EmptyUtils() {
    }

    /** True for null, an empty text, collection or map. */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // An empty array or SparseArray gives false in this stub, unlike the library.
        return false;
    }
}
