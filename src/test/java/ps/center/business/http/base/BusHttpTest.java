/*
 * Calls BusHttp's config endpoints against the server started in @Before. One test shows the
 * fetched AppConfig is already stored in BusinessConstant when success runs, and that success runs
 * on the main looper. The other shows that an agreement id the server does not know reaches err
 * with 404 instead of success.
 */
package ps.center.business.http.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AgreementUrl;
import ps.center.business.bean.config.AppConfig;
import ps.center.library.http.base.Result;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class BusHttpTest {

    @Before
    public void server() throws Exception {
        StandIn.server();
    }

    @Test
    public void appConfigIsKeptBeforeSuccessOnMainLooper() throws Exception {
        // One-element arrays let the anonymous callbacks write results that the await lambdas can
        // poll.
        String[] seen = {null};
        BusHttp.config().getAppConfig(new Result<AppConfig>() {
            @Override
            public void success(AppConfig config) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                // Reads the stored config rather than the argument, which proves it was saved
                // before success was called.
                seen[0] = BusinessConstant.getConfig().standard_conf.pay_page.func.pay_page_switch;
            }
        });
        StandIn.await(() -> seen[0] != null);
        assertEquals("1", seen[0]);
    }

    @Test
    public void unknownAgreementReachesErr() throws Exception {
        // 0 means no answer yet. success writes 200, so reaching success instead of err fails the
        // 404 check.
        int[] code = {0};
        BusHttp.config().getAgreementData("99", new Result<AgreementUrl>() {
            @Override
            public void success(AgreementUrl url) {
                code[0] = 200;
            }

            @Override
            public void err(int c, String msg) {
                code[0] = c;
            }
        });
        StandIn.await(() -> code[0] != 0);
        assertEquals(404, code[0]);
    }
}
