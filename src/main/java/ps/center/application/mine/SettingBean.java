/*
 * One row of the settings list: a display title, the label MineItemHandler dispatches on, and an
 * icon held as Object that is either a String or an int resource.
 */
package ps.center.application.mine;

public class SettingBean
{
    public final String title;
    public final String label;
    public final Object icon;

    /**
     * This constructor always sets the label "投诉退款", so a row built with a String icon goes to the
     * complaint-refund branch whatever its title.
     */
    public SettingBean(String title, String icon) {
        this.label = "投诉退款";
        this.title = title;
        this.icon  = icon;
    }
    public SettingBean(String title, String label, int icon) {
        this.label = label;
        this.title = title;
        this.icon  = icon;
    }
}
