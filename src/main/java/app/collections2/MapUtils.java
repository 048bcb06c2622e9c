/*
 * Builds maps from Kotlin Pair objects, with each pair's first value as the key and its second as
 * the value. When a key repeats, the later pair's value replaces the earlier one.
 */
package app.collections2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapUtils {

    public static final void putPairs(HashMap hashMap, Pair[] pairs) {
        for (Pair pair : pairs) {
            hashMap.put(pair.component1(), pair.component2());
        }
    }

    /**
     * Returns an immutable empty or singleton map for 0 or 1 pairs, else a LinkedHashMap in list
     * order; e.g. [(a,1),(b,2),(a,3)] gives {a=3, b=2}, since a re-put keeps a's first position.
     */
    public static final Map toMap(ArrayList arrayList) {
        Map result = MapsKt.emptyMap();
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(arrayList.size()));
                result = linkedHashMap;
                putListPairs(arrayList, linkedHashMap);
            } else {
                Pair pair = (Pair) arrayList.get(0);
                Intrinsics.checkNotNullParameter(pair, "pair");
                result = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                Intrinsics.checkNotNullExpressionValue(result, "singletonMap(pair.first, pair.second)");
            }
        }
        return result;
    }

    public static final void putListPairs(ArrayList arrayList, LinkedHashMap linkedHashMap) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each element must be a Pair, otherwise the cast throws ClassCastException.
            Pair pair = (Pair) it.next();
            linkedHashMap.put(pair.component1(), pair.component2());
        }
    }
}
