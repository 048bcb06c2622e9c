/*
 * Converts any Iterable into a List: the shared empty list for size 0, an immutable singleton for
 * size 1, and a fresh ArrayList otherwise. addAll is the helper that drains an iterator into a
 * target collection.
 */
package app.collections2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionUtils {

    /**
     * Adds elements in iteration order; whether duplicates are kept depends on the target
     * collection.
     */
    public static final void addAll(Iterable iterable, AbstractCollection abstractCollection) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            abstractCollection.add(it.next());
        }
    }

    public static final List toList(Iterable iterable) {
        List list;
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        boolean isCollection = iterable instanceof Collection;
        List emptyList = EmptyList.INSTANCE;
        // An Iterable that is not a Collection has no known size, so it is first drained into a
        // new ArrayList, and that list itself is returned when it holds two or more items.
        if (!isCollection) {
            if (isCollection) {
                arrayList = new ArrayList((Collection) iterable);
            } else {
                ArrayList collected = new ArrayList();
                addAll(iterable, collected);
                arrayList = collected;
            }
            int size = arrayList.size();
            if (size != 0) {
                return size != 1 ? arrayList : Collections.singletonList(arrayList.get(0));
            }
            return emptyList;
        }
        Collection collection = (Collection) iterable;
        int collectionSize = collection.size();
        if (collectionSize == 0) {
            list = emptyList;
        } else if (collectionSize != 1) {
            list = new ArrayList(collection);
        } else {
            // A List reads index 0 directly; any other one-element collection, such as a Set,
            // takes its only element from an iterator.
            Object element;
            if (iterable instanceof List) {
                element = ((List) iterable).get(0);
            } else {
                element = iterable.iterator().next();
            }
            list = Collections.singletonList(element);
            Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        }
        return list;
    }
}
