/*
 * Check-in screen for earning VIP. It takes the clock config from BusinessConstant and closes if
 * there is none. Otherwise it fills the day list, description text and image, and runs the
 * RuleManager rule for Scenes_19. loadClockStatus shows loading and requests the check-in status,
 * passing this activity and an isNeedClock flag to the result object. sendClockRequest posts a
 * check-in with clockRemark. Both requests use clock_in_config_id from the loaded config, so
 * clockConfig must be set before either runs.
 */
package ps.center.application.clock.clockReceiveVip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.RuleDoneCallback;
import app.task.MainThreadJob;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.gxxy.bizhi.R;

import zenrobex.ZenroBexClickListener;
import zenrobex.ZenroBexStatusResult;

import app.listeners.ResultCallback;

import app.pay.ui.ListPayImageCallback;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.databinding.BusinessActivityClockReceiveVipBinding;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.ClockConfig;
import ps.center.business.bean.common.ClockRecvVipStatus;
import ps.center.business.http.base.BusHttp;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;

//打卡领取会员的页面
public class ClockReceiveVipActivity extends LoadingBaseActivity<BusinessActivityClockReceiveVipBinding> {
    /**
     * Set in initData. If it is null there the screen finishes at once, and every later use
     * assumes it is non-null.
     */
    public ClockConfig clockConfig;
    public ClockRecvVipStatus clockStatus;
    public ClockRecvVipListAdapter clockAdapter;
    /**
     * Remark sent with each check-in request. It defaults to a single dot.
     */
    public String clockRemark = ".";

    @Override
    public void initData(IntentGet intentGet) {
        clockConfig = BusinessConstant.getClockConfig();
        if (clockConfig == null) {
            LogUtils.e("打卡配置 == null");
            // The return after finish() is required: finish does not stop this method, and the
            // code below dereferences clockConfig.
            finish();
            return;
        }

        clockAdapter = new ClockRecvVipListAdapter(this);
        // Days are listed horizontally in binding.listView.
        binding.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.listView.setAdapter(clockAdapter);

        // The first status load passes false as isNeedClock.
        loadClockStatus(false);

        // Posting to binding.topImage runs the task after that view has been laid out.
        binding.topImage.post(new MainThreadJob(23, this));

        // Glide loads clock_in_img as a bitmap with the global context through submit(), so no
        // view is the target. The decoded bitmap reaches only the ListPayImageCallback listener,
        // built with this activity and 3.
        Glide.with(Super.getContext())
                .asBitmap()
                .listener(new ListPayImageCallback(this, 3))
                .load(clockConfig.clock_in.clocked.func.clock_in_img)
                .submit();
        binding.descText.setText(clockConfig.clock_in.clocked.func.clock_in_text);

        // Runs the RuleManager rule set for Scenes_19 against this activity, with completion
        // passed to a RuleDoneCallback built with code 11.
        RuleManager.get().executeRule(this, Scenes.Scenes_19, new RuleDoneCallback(11));
    }

    //加载签到信息
    public final void loadClockStatus(boolean isNeedClock) {
        // Loading is shown first. The status for the configured id is then requested, and
        // ZenroBexStatusResult receives this activity and the isNeedClock flag.
        showLoading();

        BusHttp.common().getClockRecvVipStatus(
                clockConfig.clock_in.clocked.func.clock_in_config_id,
                new ZenroBexStatusResult(this, isNeedClock)
        );
    }

    /**
     * Static helper that takes the activity explicitly. It sends a check-in for the same config id
     * with the activity's clockRemark and routes the reply to a ResultCallback with code 11 bound
     * to that activity. The activity and its clockConfig must be non-null.
     */
    public static void sendClockRequest(ClockReceiveVipActivity activity) {
        BusHttp.common().creteClockRequest(
                activity.clockConfig.clock_in.clocked.func.clock_in_config_id,
                activity.clockRemark,
                new ResultCallback(11, activity));
    }

    @Override
    public BusinessActivityClockReceiveVipBinding getLayout() {
        // Views are checked in binding-constructor order, and missingId always holds the id being
        // looked up.
        View view = getLayoutInflater().inflate(R.layout.business_activity_clock_receive_vip, null, false);
        int missingId = R.id.clockBtn;
        Button clockBtn = (Button) ViewBindings.findChildViewById(view, R.id.clockBtn);
        if (clockBtn != null) {
            missingId = R.id.clockLayout;
            LinearLayout clockLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.clockLayout);
            if (clockLayout != null) {
                missingId = R.id.desc;
                TextView descText = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
                if (descText != null) {
                    missingId = R.id.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (imageView != null) {
                        missingId = R.id.list;
                        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
                        if (listView != null) {
                            missingId = R.id.returnBtn;
                            ImageView returnBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.returnBtn);
                            if (returnBtn != null) {
                                missingId = R.id.targetDay;
                                TextView targetDayText = (TextView) ViewBindings.findChildViewById(view, R.id.targetDay);
                                if (targetDayText != null) {
                                    missingId = R.id.topImage;
                                    ImageView topImage = (ImageView) ViewBindings.findChildViewById(view, R.id.topImage);
                                    if (topImage != null) {
                                        missingId = R.id.totalDay;
                                        TextView totalDayText = (TextView) ViewBindings.findChildViewById(view, R.id.totalDay);
                                        if (totalDayText != null) {
                                            missingId = R.id.vipType;
                                            TextView vipTypeText = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.vipType);
                                            if (vipTypeText != null) {
                                                // The binding is built only when all ten child views
                                                // are found. The root is cast to RelativeLayout, so
                                                // the layout's root must be one.
                                                return new BusinessActivityClockReceiveVipBinding((RelativeLayout) view,
                                                        clockBtn, clockLayout, descText, imageView, listView, returnBtn,
                                                        targetDayText, topImage, totalDayText, vipTypeText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reaching this point means a lookup failed. getResourceName turns the id left in
        // missingId into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setListener() {
        // Index 0 is used for the clock button and 1 for the return button.
        binding.submitButton.setOnClickListener(new ZenroBexClickListener(this, 0));
        binding.returnBtn.setOnClickListener(new ZenroBexClickListener(this, 1));
    }

    /**
     * Maps unit codes "1" through "12" to their labels. Any other code, such as "0" or "13", falls
     * back to the same label as "5". A null code throws NullPointerException, as any switch on a
     * null String does.
     */
    public static String getUnitLabel(String unitCode) {
        return switch (unitCode) {
            case "1" -> "次";
            case "2" -> "小时";
            case "3" -> "日";
            case "4" -> "周";
            case "5" -> "月";
            case "6" -> "2月";
            case "7" -> "季度";
            case "8" -> "半年";
            case "9" -> "1年";
            case "10" -> "2年";
            case "11" -> "3年";
            case "12" -> "终身";
            default -> "月";
        };
    }
}
