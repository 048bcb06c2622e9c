/*
 * Holds a display title and a float weight for a list item, both fixed at construction.
 */
package app.ui.list;

public abstract class TitledItem {
    public final CharSequence title;
    public final float weight;

    public TitledItem(CharSequence title, float weight) {
        this.title = title;
        this.weight = weight;
    }
}
