/*
 * Checks one round trip through ImageDataHelper. A tag with no row yields a null path and a count
 * of 0. After two different tags are inserted, the first tag's path comes back and its count is
 * exactly 1.
 */
package com.elvazo.litead.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The lite ad module's image cache: an ad image's saved path is found again by its tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageDataHelperTest {

    @Test
    public void cachedImageIsFoundByItsTag() {
        ImageDataHelper helper = new ImageDataHelper(RuntimeEnvironment.getApplication());
        assertNull(helper.queryData("ad-1"));
        assertEquals(0, helper.queryDataCount("ad-1"));

        assertTrue(helper.insertImageCacheData("ad-1", "/cache/ad-1.png"));
        // The second insert's result is not asserted; it only shows that another tag leaves ad-1's
        // path and count unchanged.
        helper.insertImageCacheData("ad-2", "/cache/ad-2.png");

        assertEquals("/cache/ad-1.png", helper.queryData("ad-1"));
        assertEquals(1, helper.queryDataCount("ad-1"));
    }
}
