/*
 * Uses CenterHttp against the server started in @Before. The first test creates an app, saves its
 * uid under "uid", then fetches user info. That user info must arrive on the main looper, be named
 * 游客 plus the uid, be non-vip, and be kept as CenterConstant's user. The second test shows that a
 * wrong SMS code ends in err with a code and message, and that end is called once err has run.
 */
package ps.center.centerinterface.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CenterHttpTest {

    @Before
    public void server() throws Exception {
        StandIn.server();
    }

    @Test
    public void userReachesSuccessOnMainLooperAndIsKept() throws Exception {
        CreateApp[] app = {null};
        CenterHttp.get().createApp("com.gxxy.bizhi", "", new Result<CreateApp>() {
            @Override
            public void success(CreateApp createApp) {
                app[0] = createApp;
            }
        });
        StandIn.await(() -> app[0] != null);
        // Saved before getUserInfo runs; the username check ties the fetched user to this uid.
        Save.instance.put("uid", app[0].uid);

        User[] user = {null};
        boolean[] onMain = {false};
        CenterHttp.get().getUserInfo(new Result<User>() {
            @Override
            public void success(User u) {
                onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                user[0] = u;
            }
        });
        StandIn.await(() -> user[0] != null);
        assertTrue(onMain[0]);
        assertEquals("游客" + app[0].uid, user[0].username);
        assertFalse(user[0].isVip);
        // The user passed to success is also the one cached in CenterConstant.
        assertEquals(user[0].username, CenterConstant.getUser().username);
    }

    @Test
    public void wrongSmsCodeReachesErr() throws Exception {
        String[] err = {null};
        boolean[] ended = {false};
        CenterHttp.get().codeLogin("13800000000", "0000x", new Result<CreateApp>() {
            @Override
            public void success(CreateApp createApp) {
                err[0] = "success";
            }

            @Override
            public void err(int code, String msg) {
                err[0] = code + " " + msg;
            }

            @Override
            public void end() {
                ended[0] = true;
            }
        });
        // The test waits only for end, so err must already have written its text by the time end
        // is called.
        StandIn.await(() -> ended[0]);
        assertEquals("400 验证码错误", err[0]);
    }
}
