/*
 * Drives the feedback page the way a user would. Submit is refused with a toast until a problem
 * type is picked from FeedbackTypeDialog and a description is typed. After both are given, the
 * report reaches the server and the page finishes itself. The server is taken from
 * StandIn.server() before the activity starts, and its center.reports list is read only after
 * StandIn.await returns.
 */
package ps.center.application.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    @Test
    public void feedbackNeedsTypeAndTextThenReachesTheServer() throws Exception {
        StandInServer server = StandIn.server();
        FeedbackActivity page = Robolectric.setupActivity(FeedbackActivity.class);
        page.binding.submit.performClick();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

        // The type picker's sixth child (index 5) must set typeText to 涉嫌欺诈, so this index is tied
        // to the order of the dialog's list.
        page.binding.typeLayout.performClick();
        ((FeedbackTypeDialog) ShadowDialog.getLatestDialog()).binding.typeList.getChildAt(5).performClick();
        assertEquals("涉嫌欺诈", page.binding.typeText.getText().toString());
        page.binding.submit.performClick();
        assertEquals("请描述您遇到的问题", ShadowToast.getTextOfLatestToast());

        page.binding.content.setText("付款后没有开通会员");
        page.binding.contact.setText("13800000000");
        page.binding.submit.performClick();
        // Submission completes asynchronously. Waiting until the page is finishing means the
        // submit is done, so the last entry in reports is the one this click produced.
        StandIn.await(page::isFinishing);
        JsonObject sent = server.center.reports.get(server.center.reports.size() - 1);
        assertEquals("feedback", sent.get("kind").getAsString());
        assertEquals("涉嫌欺诈", sent.get("type").getAsString());
        assertEquals("付款后没有开通会员", sent.get("content").getAsString());
        assertEquals("13800000000", sent.get("contact").getAsString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交成功"));
    }
}
