package app.filetools;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    /**
     * A new list with the same elements, so the copy can be walked while the source changes.
     */
    public static <T> ArrayList<T> copy(List<T> list) {
        // Only the list is new; its elements are the same objects as in the source.
        return new ArrayList<>(list);
    }
}
