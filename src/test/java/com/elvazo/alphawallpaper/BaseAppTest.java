/*
 * Checks what the application sets up at start. It confirms the shared context and the debug flag
 * read as off, the theme values given to the screens' config, and the default handler for uncaught
 * exceptions.
 */
package com.elvazo.alphawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.gxxy.bizhi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.LoginPageConfig;
import ps.center.application.exception.ExceptionLogsBean;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;

/** Robolectric starts BaseApp from the manifest (meta-data DEBUG = "no"). */
@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    @Test
    public void startHandsBaseAppThemeToScreens() {
        // Super hands back the same application instance Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), Super.getContext());
        assertFalse(LogUtils.DEBUG);
        LoginPageConfig config = ApplicationConfig.getSettingConfig();
        assertEquals(1f, config.payTopMarginRatio, 0f);
        assertEquals(R.mipmap.check_box_selected, config.checkedIcon);
        assertEquals("#000000", config.serviceTextColor);
    }

    @Test
    public void uncaughtCrashIsKeptAsNewestLogAndEndsTheProcess() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Calling the handler directly twice shows that both crashes are kept, newest first, with
        // the message followed by a newline. It also shows that the process is marked killed.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("first"));
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("second", new RuntimeException()));
        ExceptionLogsBean logs = ExceptionLogsBean.get();
        assertEquals(2, logs.list.size());
        assertTrue(logs.list.get(0).content.startsWith("second\n"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
