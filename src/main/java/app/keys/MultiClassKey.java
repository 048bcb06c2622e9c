/*
 * A key built from up to three classes, whose equals and hashCode agree so it works in hash-based
 * maps. The first two classes are compared and hashed directly, and the third may be null.
 */
package app.keys;

import com.bumptech.glide.util.Util;

public final class MultiClassKey {

    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    public MultiClassKey(Class first, Class second, Class third) {
        firstClass = first;
        secondClass = second;
        thirdClass = third;
    }

    /**
     * Only an object whose class is exactly MultiClassKey can match, not a subclass. firstClass
     * and secondClass must be non-null, because equals is called on them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            Class cls2 = MultiClassKey.class;
            if (cls2 == cls) {
                MultiClassKey multiClassKey = (MultiClassKey) obj;
                if (!firstClass.equals(multiClassKey.firstClass)) {
                    return false;
                }
                if (!secondClass.equals(multiClassKey.secondClass)) {
                    return false;
                }
                // the third class may be null
                if (!Util.bothNullOrEqual(thirdClass, multiClassKey.thirdClass)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (h1 * 31 + h2) * 31 + h3, with h3 = 0 for a null third class. For
        // example, hashes 2, 3 and null give (2*31+3)*31 = 2015. The fields are public and
        // mutable, so changing one while the key sits in a hash map makes the entry unreachable.
        int hashCode = ((firstClass.hashCode() * 31) + secondClass.hashCode()) * 31;
        return hashCode + (thirdClass != null ? thirdClass.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MultiClassKey{first=");
        sb.append(this.firstClass);
        sb.append(", second=");
        sb.append(secondClass);
        sb.append('}');
        return sb.toString();
    }
}
