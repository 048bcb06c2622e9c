/*
 * Builds the "mine" screen from LoginPageConfig and the server's standard_conf. initData runs
 * once: it styles the views, sets up the settings list and registers this fragment with
 * DataChangeManager and FreeManager, and onDestroyView undoes those registrations. updateUserInfo
 * fills the user row, the VIP banner and the rows from a User each time the fragment resumes and
 * on a type-1 change event. timeOver asks the server for the user again when a free trial ends.
 * Header and banner taps go to MineClickListener and row taps to MineItemHandler.
 */
package ps.center.application.mine;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.gxxy.bizhi.R;

import java.util.ArrayList;

import app.profile.MineClickListener;
import callbacks.UserInfoCallback;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.LoginPageConfig;
import ps.center.application.databinding.BusinessFragmentMineBinding;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.utils.free.FreeManager;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.TimeUtils;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * @Des 配置化的"我的"页面：用户信息、会员横幅、按配置开关组成的设置列表（点击交给 MineItemHandler）
 */
public class MineFragment extends BaseFragmentVB<BusinessFragmentMineBinding> implements DataChangeCallBack, FreeManager.FreeTimeOverListener {

    /**
     * Read once in initData. Each colour field passes through Color.parseColor, which throws
     * IllegalArgumentException on a string it can't parse, and each image field is used as a
     * resource id.
     */
    public LoginPageConfig settingConfig;
    /**
     * The list handed to the adapter in initData and never reassigned after that; updateUserInfo
     * clears and refills it in place.
     */
    public ArrayList<SettingBean> settingItems;
    /**
     * Its verified flag and itemClickListener are set from outside, in updateUserInfo and
     * setListener.
     */
    public SettingListAdapter adapter;

    /**
     * setListener dereferences adapter, so it needs this method to have run first.
     */
    @Override
    public void initData(BundleGet getBundle) {
        settingConfig = ApplicationConfig.getSettingConfig();
        settingItems = new ArrayList<>();
        adapter = new SettingListAdapter(getContext(), R.layout.business_item_mine_settings_layout, settingConfig, settingItems);
        binding.settings.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.settings.setAdapter(adapter);

        //会员横幅：付费页开启且后置付费开关为 "1" 时显示
        AppConfig.StandardConfBean.PayPageBean pay_page = BusinessConstant.getConfig().standard_conf.pay_page;
        // Both flags must be exactly the string "1"; any other value, "0" included, hides the
        // banner.
        binding.vipBannerLayout.setVisibility(pay_page.comm.is_active.equals("1") && pay_page.func.backpay_sw.equals("1") ? View.VISIBLE : View.GONE);

        binding.bgImg.setBackgroundColor(Color.parseColor(settingConfig.pageBgColor));
        binding.topLayout.setImageResource(settingConfig.mineTopImage);
        binding.vipBannerLayout.setBackgroundResource(settingConfig.vipBannerImage);
        binding.vipBannerBtn.setTextColor(Color.parseColor(settingConfig.vipCardBgColor));
        binding.vipBannerBtn.setBackgroundResource(settingConfig.vipPayBtnBg);
        binding.vipBannerTitle.setTextColor(Color.parseColor(settingConfig.vipTitleColor));
        binding.vipBannerDesc.setTextColor(Color.parseColor(settingConfig.vipSubtitleColor));
        binding.userName.setTextColor(Color.parseColor(settingConfig.vipTextColor));
        binding.userInfoGotoImg.setImageResource(settingConfig.mineArrowIcon2);
        //用户信息行只在登录模块开启时显示
        binding.userInfoLayout.setVisibility(BusinessConstant.getConfig().standard_conf.login_mode.comm.is_active.equals("1") ? View.VISIBLE : View.GONE);
        //mineStyleMode 为 0 时不显示 logo，否则就是 logo 的图片资源
        boolean logo = settingConfig.mineStyleMode != 0;
        binding.vipBannerLogo.setVisibility(logo ? View.VISIBLE : View.GONE);
        // paddingView takes the logo's place, so exactly one of the two is visible.
        binding.paddingView.setVisibility(logo ? View.GONE : View.VISIBLE);
        if (logo) {
            binding.vipBannerLogo.setImageResource(settingConfig.mineStyleMode);
        }
        // These pair with the unregister calls in onDestroyView; the free manager keeps listeners
        // in a plain list and would otherwise go on holding this fragment after its view is gone.
        DataChangeManager.get().registerChangCallBack(this);
        FreeManager.get().registerFreeTimeOverListener(this);
    }

    /**
     * The clear comes first, so repeated calls (a resume plus a change event) rebuild the rows
     * rather than append duplicates.
     */
    public final void updateUserInfo(User user) {
        settingItems.clear();
        // The default icon covers both loading and a failed or empty avatar; CenterCrop fills the
        // square before CircleCrop cuts it round.
        Glide.with(Super.getContext()).load(user.avatar).placeholder(settingConfig.defaultUserIcon).error(settingConfig.defaultUserIcon)
                .transform(new CenterCrop(), new CircleCrop()).into(binding.userIcon);
        // The arrow beside the name shows only for a signed-in user.
        binding.userInfoGotoImg.setVisibility(user.isSign ? View.VISIBLE : View.GONE);
        binding.userName.setText(user.username);
        if (user.isVip) {
            binding.vipBannerBtn.setText("续费");
            if (user.vip_time == 4092595200L) {//永久会员
                binding.vipBannerTitle.setText("您已是永久超级会员 ");
                binding.vipBannerDesc.setText("到期时间:终身使用");
                // A lifetime membership has nothing to renew, so the button is hidden; the other
                // branches show it again because the same views are reused across calls.
                binding.vipBannerBtn.setVisibility(View.GONE);
            } else {
                binding.vipBannerTitle.setText("您已是超级会员 ");
                // vip_time is in seconds, so it is multiplied by 1000 for timeToData, and only the
                // text before the first space of the result is kept: for a result "x y" the line
                // shows x.
                binding.vipBannerDesc.setText(String.format("到期时间:%s", TimeUtils.timeToData(user.vip_time * 1000L).split(" ")[0]));
                binding.vipBannerBtn.setVisibility(View.VISIBLE);
            }
        } else {
            binding.vipBannerBtn.setText("开通");
            binding.vipBannerTitle.setText("成为超级会员 ");
            binding.vipBannerDesc.setText("享受所有会员权益");
            binding.vipBannerBtn.setVisibility(View.VISIBLE);
        }

        //列表顺序即添加顺序，前两项总在，其余按配置开关
        AppConfig.StandardConfBean conf = BusinessConstant.getConfig().standard_conf;
        settingItems.add(new SettingBean("问题反馈", "问题反馈", settingConfig.settingIcon1));
        settingItems.add(new SettingBean("关于我们", "关于我们", settingConfig.settingIcon2));
        // The share row needs the module active and its switch on; when is_vip is "1" only VIPs
        // get it, and with any other value everyone does.
        if (conf.share_control.comm.is_active.equals("1") && conf.share_control.func.share_sw.equals("1")
                && (!conf.share_control.func.is_vip.equals("1") || user.isVip)) {
            settingItems.add(new SettingBean("邀请好友", "邀请好友", settingConfig.settingIcon3));
        }
        // The rating row follows the same three-part rule as sharing.
        if (conf.rating_pop.comm.is_active.equals("1") && conf.rating_pop.func.score_sw.equals("1")
                && (!conf.rating_pop.func.is_vip.equals("1") || user.isVip)) {
            settingItems.add(new SettingBean("欢迎评分", "欢迎评分", settingConfig.settingIcon4));
        }
        // Both customer-service rows share one active flag but have separate switches, so none,
        // one or both appear, with online first.
        if (conf.customer_service.comm.is_active.equals("1")) {
            if (conf.customer_service.func.online_sw.equals("1")) {
                settingItems.add(new SettingBean("在线客服", "在线客服", settingConfig.settingIcon5));
            }
            if (conf.customer_service.func.pop_sw.equals("1")) {
                settingItems.add(new SettingBean("电话客服", "电话客服", settingConfig.settingIcon6));
            }
        }
        //免费试用只给非会员，且免费时长或免费次数开关打开
        if (conf.free_control.comm.is_active.equals("1") && !user.isVip
                && (conf.free_control.func.free_time_sw.equals("1") || conf.free_control.func.free_num_sw.equals("1"))) {
            settingItems.add(new SettingBean("免费试玩", "免费试玩", settingConfig.settingIcon7));
        }
        // When both complaint_control switches are on, identity verification is listed before the
        // complaint row.
        if (conf.complaint_control.comm.is_active.equals("1") && conf.complaint_control.func.authentication_sw.equals("1")) {
            settingItems.add(new SettingBean("实名认证", "实名认证", settingConfig.settingIcon8));
        }
        //投诉退款的标题和图标来自配置
        if (conf.complaint_control.comm.is_active.equals("1") && conf.complaint_control.func.compain_sw.equals("1")) {
            settingItems.add(new SettingBean(conf.complaint_control.comm.conf_name, conf.complaint_control.func.compain_icon));
        }
        // Read from Save, defaulting to false if never written, and set before the redraw so the
        // rows bind with the current value.
        adapter.verified = Save.instance.getBoolean("IdentityAuthenticationStatus", false);
        // One full redraw after every row and the flag are in place; the row count can change
        // between calls.
        adapter.notifyDataSetChanged();
    }

    @Override
    public BusinessFragmentMineBinding getLayout() {
        return BusinessFragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {
        // The int tells MineClickListener which area was tapped: 0 for the user row, 1 for the
        // banner.
        binding.userInfoLayout.setOnClickListener(new MineClickListener(this, 0));
        binding.vipBannerLayout.setOnClickListener(new MineClickListener(this, 1));
        adapter.itemClickListener = new MineItemHandler(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads CenterConstant's current user on every resume.
        updateUserInfo(CenterConstant.getUser());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DataChangeManager.get().unregisterChangCallBack(this);
        FreeManager.get().unregisterFreeTimeOverListener(this);
    }

    /**
     * 1：用户信息有变（登录、支付等）
     */
    @Override
    public final void change(int type, Object obj) {
        // Other type codes are ignored.
        if (type == 1) {
            updateUserInfo(CenterConstant.getUser());
        }
    }

    /**
     * 免费试用时间到：重新取用户信息，会员状态与免费试玩一行随之更新
     */
    @Override
    public final void timeOver() {
        CenterHttp.get().getUserInfo(new UserInfoCallback(1));
    }
}
