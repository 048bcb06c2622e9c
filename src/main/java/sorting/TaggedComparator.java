/*
 * Comparator whose behaviour is fixed by an integer tag. Tag 2 orders AdInfo objects by ecpm from
 * highest to lowest, and every other tag treats all elements as equal.
 */
package sorting;

import java.util.Comparator;

import ps.center.adsdk.adm.AdInfo;

/**
 * 按构造时的编号选择的比较器；2：广告按 ecpm 从高到低
 */
public final class TaggedComparator implements Comparator<Object> {
    private final int tag;

    public TaggedComparator(int tag) {
        this.tag = tag;
    }

    @Override
    public int compare(Object a, Object b) {
        if (tag == 2) {
            // The arguments are swapped to get descending order, so ecpm 50 comes before 30.
            // Integer.compare avoids the overflow that subtraction could cause.
            return Integer.compare(((AdInfo) b).ecpm, ((AdInfo) a).ecpm);
        }
        return 0;
    }
}
