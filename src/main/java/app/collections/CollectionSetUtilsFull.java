/*
 * Adds no members; it extends CollectionSetUtilsExt and reaches plusElements through it.
 */
package app.collections;

public abstract class CollectionSetUtilsFull extends CollectionSetUtilsExt {
}
