/*
 * Builds a new insertion-ordered set holding the given set's elements followed by the iterable's,
 * with the backing table sized up front.
 */
package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class CollectionSetUtils {
    public static final LinkedHashSet plusElements(Set set, Iterable elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Number number = null;
        if (elements instanceof Collection)
            number = ((Collection) elements).size();
        // The capacity hint is the iterable's size plus the set's size when the iterable is a
        // Collection (3 + 5 = 8); otherwise it is twice the set's size (5 gives 10).
        int expectedSize = number != null ? number.intValue() + set.size() : set.size() * 2;
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(expectedSize));
        result.addAll(set);
        CollectionsKt.toCollection(elements, result);
        return result;
    }
}
