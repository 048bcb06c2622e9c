/*
 * Drives login and account flows through real pages under Robolectric against the StandIn server.
 * Each test starts from a new anonymous user whose info is fetched, with a MineFragment committed
 * into a plain host activity. The fragment's user row opens the SMS login page or the user info
 * page. SMS codes are read from the server's center.smsCode for the phone number. Robolectric only
 * records the intents that clicks start, so each page is built from the intent its opener
 * recorded.
 */
package ps.center.application.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.login.LoginDialog;
import app.login.LoginNumberDialog;
import ps.center.application.mine.MineFragment;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import standin.StandIn;
import standin.StandInServer;

/** Log in with the stand-in's SMS code (mine page entry and pay's login dialog), user info, log out, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    private StandInServer server;
    private AppCompatActivity host;
    private MineFragment mine;

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    @Before
    public void anonymousUser() throws Exception {
        server = StandIn.newUser();
        StandIn.<User>call(r -> CenterHttp.get().getUserInfo(r));
        host = Robolectric.setupActivity(AppCompatActivity.class);
        mine = new MineFragment();
        // commitNow attaches the fragment synchronously, so its binding exists before the first
        // click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
    }

    /** The mine page's user row: one-click sign-in is not available, so the SMS page; then the mine page shows the user, its page logs out. */
    @Test
    public void smsCodeLogsInWrongCodeIsRefusedThenLogOut() throws Exception {
        mine.binding.userInfoLayout.performClick();
        // Idling the main looper runs any work the click queued, so the started intent is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(LoginSMSActivity.class.getName(), next.getComponent().getClassName());
        LoginSMSActivity sms = Robolectric.buildActivity(LoginSMSActivity.class, next).setup().get();
        sms.binding.phone.setText("13800001111");
        sms.binding.sendCode.performClick();
        // Waiting for timer keeps the login click from running before the send-code step has
        // started its countdown.
        StandIn.await(() -> sms.timer != null);
        sms.binding.code.setText("x");
        sms.binding.loginBtn.performClick();
        // A wrong code must be refused with this toast, and the page stays open.
        StandIn.await(() -> "请检查手机号和验证码是否正确".equals(ShadowToast.getTextOfLatestToast()));
        sms.binding.code.setText(server.center.smsCode("13800001111"));
        sms.binding.loginBtn.performClick();
        StandIn.await(sms::isFinishing);
        assertTrue(CenterConstant.getUser().isSign);
        // The mine page shows the phone number with its middle four digits masked, so 13800001111
        // becomes 138****1111.
        assertEquals("138****1111", mine.binding.userName.getText().toString());

        UserInfoActivity info = userInfo();
        assertEquals("138****1111", info.binding.userName.getText().toString());
        info.binding.logoutBtn.performClick();
        LogoutDialog logout = (LogoutDialog) ShadowDialog.getLatestDialog();
        logout.binding.exitBtn.performClick();
        // The first exit click leaves the dialog showing. Only after the main looper is advanced
        // six seconds does a second click log out and close the info page.
        assertTrue(logout.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        logout.binding.exitBtn.performClick();
        StandIn.await(info::isFinishing);
        assertFalse(CenterConstant.getUser().isSign);
    }

    /** Pay's login dialog, its phone login, then the account is deleted from the user's page. */
    @Test
    public void dialogLoginThenDeleteAccount() throws Exception {
        LoginManager.dialogLogin(host, false);
        LoginDialog wx = (LoginDialog) ShadowDialog.getLatestDialog();
        wx.binding.loginBtn.performClick();
        // Login is refused until the agreement checkbox is ticked. Once it is ticked, the first
        // login button reports a missing app, so the test falls back to number login.
        assertEquals("请先勾选同意协议和条款", ShadowToast.getTextOfLatestToast());
        wx.binding.checkbox.performClick();
        wx.binding.loginBtn.performClick();
        assertEquals("您还没有安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
        wx.binding.numberLoginBtn.performClick();
        LoginNumberDialog dialog = (LoginNumberDialog) ShadowDialog.getLatestDialog();
        dialog.binding.phone.setText("13900002222");
        dialog.binding.sendCode.performClick();
        // Waiting for timer keeps the login click from running before the code was sent.
        StandIn.await(() -> dialog.timer != null);
        dialog.binding.code.setText(server.center.smsCode("13900002222"));
        dialog.binding.checkbox.performClick();
        dialog.binding.loginBtn.performClick();
        // There is no page to finish here, so login is judged by the user CenterConstant holds.
        StandIn.await(() -> CenterConstant.getUser().isSign);

        UserInfoActivity info = userInfo();
        info.binding.unUserBtn.performClick();
        UnUserActivity unUser = Robolectric.buildActivity(UnUserActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        unUser.binding.unUserBtn.performClick();
        ((UnUserDialog) ShadowDialog.getLatestDialog()).binding.sureBtn.performClick();
        StandIn.await(unUser::isFinishing);
        // The deletion page finishes with result code 201, and the user is signed out.
        assertEquals(201, shadowOf(unUser).getResultCode());
        assertFalse(CenterConstant.getUser().isSign);
    }

    /**
     * Used while signed in: the user row then starts UserInfoActivity, which is built from the
     * intent recorded on host.
     */
    private UserInfoActivity userInfo() {
        mine.binding.userInfoLayout.performClick();
        return Robolectric.buildActivity(UserInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }
}
