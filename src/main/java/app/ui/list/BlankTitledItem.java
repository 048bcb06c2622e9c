/*
 * Base for list items that have a null title and a zero weight.
 */
package app.ui.list;

public abstract class BlankTitledItem extends TitledItem {
    protected BlankTitledItem() {
        // title, weight
        super(null, 0);
    }
}
