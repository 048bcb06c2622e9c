/*
 * Adds no members; it only extends CollectionSetUtils and inherits plusElements.
 */
package app.collections;

public abstract class CollectionSetUtilsExt extends CollectionSetUtils {
}
