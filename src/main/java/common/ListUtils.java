/*
 * Static null-or-empty checks for collections. isEmpty is another name for isNullOrEmpty, so both
 * return true for null.
 */
package common;

import java.util.Collection;

/**
 * Null-safe checks on collections.
 */
public final class ListUtils {

    private ListUtils() {}

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return isNullOrEmpty(collection);
    }
}
