/*
 * Saves a nested Ability under the key "ability" with Save.instance.put and reads it back with
 * getParcelable. It checks that values three beans deep survive the round trip and that an unsaved
 * key yields null.
 */
package ps.center.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elvazo.alphawallpaper.model.http.Ability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ability config the welcome flow saves is what MainActivity reads back to pick its tabs. */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    @Test
    public void parcelableSavedIsReadBackWithNestedFields() {
        // Only the fields checked below are set; everything else keeps its default.
        Ability ability = new Ability();
        ability.ability = new Ability.AbilityBean();
        ability.ability.used = new Ability.AbilityBean.UsedBean();
        ability.ability.used.comm = new Ability.AbilityBean.UsedBean.CommBean();
        ability.ability.used.comm.is_active = "1";
        ability.ability.used.func = new Ability.AbilityBean.UsedBean.FuncBean();
        ability.ability.used.func.func_sw = "0";
        Save.instance.put("ability", ability);

        Ability read = Save.instance.getParcelable("ability", Ability.class);
        assertEquals("1", read.ability.used.comm.is_active);
        assertEquals("0", read.ability.used.func.func_sw);
        // A key that was never saved gives null rather than throwing.
        assertNull(Save.instance.getParcelable("never_saved", Ability.class));
    }
}
