/*
 * Builds a configurable "mine" profile screen with a user header, a VIP banner and a settings list
 * whose entries depend on remote switches in BusinessConstant's config and on the user's VIP
 * state. initData reads the LoginPageConfig styling, wires the list adapter and applies colors and
 * visibility, then hands off to updateUserInfo to fill the header, banner text and list.
 * updateUserInfo runs again on every resume and on data change type 1, and the free-time-over hook
 * requests fresh user info from the server. The settingItems list is shared with the adapter and
 * rebuilt in place on each refresh. getLayout inflates the layout and binds its views by hand,
 * failing fast when any required view id is absent.
 */
package ps.center.application.test;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.gxxy.bizhi.R;

import f4.DelayedTask;

import app.callbacks.TypedCallback;
import app.profile.IdentityResultCallback;
import app.profile.MineClickListener;
import callbacks.UserInfoCallback;

import java.util.ArrayList;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.LoginPageConfig;
import ps.center.application.databinding.BusinessFragmentMineTestLiteAdBinding;
import ps.center.application.mine.SettingBean;
import ps.center.application.mine.SettingListAdapter;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.TimeUtils;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * @Des 配置化的"我的"页面
 */
public class TestLiteAdMineFragment extends BaseFragmentVB<BusinessFragmentMineTestLiteAdBinding> implements DataChangeCallBack, FreeManager.FreeTimeOverListener {

    /**
     * Styling and icon source for the whole page, read once in initData; every color string taken
     * from it goes through Color.parseColor, which throws IllegalArgumentException on a value it
     * cannot parse.
     */
    public LoginPageConfig settingConfig;
    /**
     * Handed to SettingListAdapter by reference, so updateUserInfo clears and refills this same
     * list object rather than replacing it; assigning a new list would leave the adapter showing
     * the old one.
     */
    public ArrayList<SettingBean> settingItems;
    public SettingListAdapter adapter;
    /**
     * mineStyleMode equal to this value hides the banner logo; any other value is used directly as
     * the drawable resource id for that logo.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Taken from the "adId" argument; stays null when the fragment has no arguments or the key is
     * absent.
     */
    public String adId;

    /**
     * Order matters here: settingConfig and the adapter must exist before updateUserInfo runs at
     * the end, because it reads icons from the config and calls notifyDataSetChanged on the
     * adapter.
     */
    @Override
    public void initData(BundleGet getBundle) {
        settingConfig = ApplicationConfig.getSettingConfig();
        settingItems = new ArrayList<>();
        if (getArguments() != null) {
            getArguments().getString("adAppId");
            adId = getArguments().getString("adId");
        }
        adapter = new SettingListAdapter(getContext(), R.layout.business_item_mine_settings_layout, settingConfig, settingItems);
        binding.settings.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.settings.setAdapter(adapter);

        AppConfig.StandardConfBean.PayPageBean pay_page = BusinessConstant.getConfig().standard_conf.pay_page;
        // The banner shows only when the pay page module is active and its backpay switch is "1";
        // every flag must be non-null, since equals is called on it.
        if (pay_page.comm.is_active.equals("1") && pay_page.func.backpay_sw.equals("1")) {
            binding.vipBannerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.vipBannerLayout.setVisibility(View.GONE);
        }

        binding.bgImg.setBackgroundColor(Color.parseColor(settingConfig.pageBgColor));
        binding.topLayout.setImageResource(settingConfig.mineTopImage);

        //vip页面banner相关
        binding.vipBannerLayout.setBackgroundResource(settingConfig.vipBannerImage);
        binding.vipBannerBtn.setTextColor(Color.parseColor(settingConfig.vipCardBgColor));
        binding.vipBannerBtn.setBackgroundResource(settingConfig.vipPayBtnBg);
        binding.vipBannerTitle.setTextColor(Color.parseColor(settingConfig.vipTitleColor));
        binding.vipBannerDesc.setTextColor(Color.parseColor(settingConfig.vipSubtitleColor));
        binding.userName.setTextColor(Color.parseColor(settingConfig.vipTextColor));
        binding.userInfoGotoImg.setImageResource(settingConfig.mineArrowIcon2);

        // The user header is shown only while the login mode module is active.
        if (BusinessConstant.getConfig().standard_conf.login_mode.comm.is_active.equals("1")) {
            binding.userInfoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.userInfoLayout.setVisibility(View.GONE);
        }

        // Example: mineStyleMode 0 hides the logo and shows paddingView, while a nonzero drawable
        // id shows the logo with that image and hides paddingView.
        if (settingConfig.mineStyleMode == DEFAULT_TYPE) {
            binding.vipBannerLogo.setVisibility(View.GONE);
            binding.paddingView.setVisibility(View.VISIBLE);
        } else {
            binding.vipBannerLogo.setVisibility(View.VISIBLE);
            binding.paddingView.setVisibility(View.GONE);
            binding.vipBannerLogo.setImageResource(settingConfig.mineStyleMode);
        }

        // The first fill uses the user already held by CenterConstant, with no network request.
        updateUserInfo(CenterConstant.getUser());

        // Both listeners are registered with this fragment as the callback, until its view is
        // destroyed. Data change type 1 refreshes the user info, and an expired free time
        // triggers a fresh user info request.
        DataChangeManager.get().registerChangCallBack(this);
        FreeManager.get().registerFreeTimeOverListener(this);

        // View.post queues the DelayedTask on the UI thread, so it runs after initData has
        // returned.
        binding.adLayout.post(new DelayedTask(4, this));
    }

    /**
     * Rebuilds the header, banner and settings list from the given user and the current remote
     * config. It must not run before initData, because it uses settingConfig, adapter and binding.
     */
    public final void updateUserInfo(User user) {
        // Clearing first makes repeated calls, on every resume and every type-1 change, rebuild
        // the list rather than append duplicate entries.
        settingItems.clear();
        // The default icon is shown both while the avatar loads and when loading fails; the image
        // is center-cropped, then circle-cropped into a round avatar.
        Glide.with(Super.getContext()).load(user.avatar).placeholder(settingConfig.defaultUserIcon).error(settingConfig.defaultUserIcon)
                .transform(new CenterCrop(), new CircleCrop())
                .into(binding.userIcon);
        // Visibility follows isSign of the user held by CenterConstant.
        if (CenterConstant.getUser().isSign) {
            binding.userInfoGotoImg.setVisibility(View.VISIBLE);
        } else {
            binding.userInfoGotoImg.setVisibility(View.GONE);
        }
        binding.userName.setText(user.username);
        if (user.isVip) {
            binding.vipBannerBtn.setText("续费");
            // A vip_time exactly equal to this constant counts as lifetime membership: the banner
            // shows the lifetime text and the renew button is hidden.
            if (user.vip_time == 4092595200L) {
                binding.vipBannerTitle.setText("您已是永久超级会员 ");
                binding.vipBannerDesc.setText("到期时间:终身使用");
                binding.vipBannerBtn.setVisibility(View.GONE);
            } else {
                binding.vipBannerTitle.setText("您已是超级会员 ");
                // vip_time is in seconds and is multiplied by 1000 for TimeUtils, so 1,700,000,000
                // s becomes 1,700,000,000,000 ms; only the text before the first space of the
                // formatted result is shown.
                binding.vipBannerDesc.setText(String.format("到期时间:%s", TimeUtils.timeToData(user.vip_time * 1000L).split(" ")[0]));
                binding.vipBannerBtn.setVisibility(View.VISIBLE);
            }
        } else {
            binding.vipBannerBtn.setText("开通");
            binding.vipBannerTitle.setText("成为超级会员 ");
            binding.vipBannerDesc.setText("享受所有会员权益");
        }


        // Items are appended in a fixed order: feedback, about us, then optional invite, rating,
        // online and phone service, free trial, real-name authentication and complaint entries.
        AppConfig config = BusinessConstant.getConfig();
        settingItems.add(new SettingBean("问题反馈", "问题反馈", settingConfig.settingIcon1));
        settingItems.add(new SettingBean("关于我们", "关于我们", settingConfig.settingIcon2));
        // The invite entry needs share control active and share_sw "1"; when is_vip is also "1" it
        // is limited to VIP users, so a non-VIP user with is_vip "1" gets no invite entry.
        if (config.standard_conf.share_control.comm.is_active.equals("1") && config.standard_conf.share_control.func.share_sw.equals("1")) {
            if (config.standard_conf.share_control.func.is_vip.equals("1")) {
                if (user.isVip) {
                    settingItems.add(new SettingBean("邀请好友", "邀请好友", settingConfig.settingIcon3));
                }
            } else {
                settingItems.add(new SettingBean("邀请好友", "邀请好友", settingConfig.settingIcon3));
            }
        }
        // Same pattern as invite, except that the VIP check reads the user held by CenterConstant
        // instead of the parameter.
        if (config.standard_conf.rating_pop.comm.is_active.equals("1") && config.standard_conf.rating_pop.func.score_sw.equals("1")) {
            if (config.standard_conf.rating_pop.func.is_vip.equals("1")) {
                if (CenterConstant.getUser().isVip) {
                    settingItems.add(new SettingBean("欢迎评分", "欢迎评分", settingConfig.settingIcon4));
                }
            } else {
                settingItems.add(new SettingBean("欢迎评分", "欢迎评分", settingConfig.settingIcon4));
            }
        }
        // The two service switches are checked independently, so an active module can add zero,
        // one or both entries.
        if (config.standard_conf.customer_service.comm.is_active.equals("1")) {
            if (config.standard_conf.customer_service.func.online_sw.equals("1")) {
                settingItems.add(new SettingBean("在线客服", "在线客服", settingConfig.settingIcon5));
            }
            if (config.standard_conf.customer_service.func.pop_sw.equals("1")) {
                settingItems.add(new SettingBean("电话客服", "电话客服", settingConfig.settingIcon6));
            }
        }
        // The free trial entry appears only for non-VIP users, and only when the free time switch
        // or the free count switch is "1".
        if (config.standard_conf.free_control.comm.is_active.equals("1")) {
            if (CenterConstant.getUser().isVip == false) {
                if (config.standard_conf.free_control.func.free_time_sw.equals("1") || config.standard_conf.free_control.func.free_num_sw.equals("1")) {
                    settingItems.add(new SettingBean("免费试玩", "免费试玩", settingConfig.settingIcon7));
                }
            }
        }

        if (config.standard_conf.complaint_control.comm.is_active.equals("1") && config.standard_conf.complaint_control.func.authentication_sw.equals("1")) {
            settingItems.add(new SettingBean("实名认证", "实名认证", settingConfig.settingIcon8));
        }

        if (config.standard_conf.complaint_control.comm.is_active.equals("1") && config.standard_conf.complaint_control.func.tip_off.equals("1")) {

        }
        if (config.standard_conf.complaint_control.comm.is_active.equals("1") && config.standard_conf.complaint_control.func.compain_sw.equals("1")) {
            // Built with the two-argument SettingBean from the remote conf_name and compain_icon,
            // instead of the local strings and icon resources the other entries use.
            settingItems.add(new SettingBean(config.standard_conf.complaint_control.comm.conf_name, config.standard_conf.complaint_control.func.compain_icon));
        }
        // A single notify after all adds refreshes the whole list in one pass.
        adapter.notifyDataSetChanged();

        // With real-name authentication switched on, every refresh resubmits the id card name and
        // number stored in Save; the result goes to an IdentityResultCallback bound to this
        // fragment.
        if (config.standard_conf.complaint_control.comm.is_active.equals("1") && config.standard_conf.complaint_control.func.authentication_sw.equals("1")) {
            String id_card_name = Save.instance.getString("id_card_name", "");
            String id_card_number = Save.instance.getString("id_card_number", "");
            BusHttp.common().identityAuthentication(id_card_name, id_card_number, new IdentityResultCallback(TestLiteAdMineFragment.this));
        }
    }

    /**
     * Reads adapter, so initData must have run first or this throws NullPointerException; list
     * item clicks are routed through a TypedCallback that holds this fragment.
     */
    @Override
    public void setListener() {
        binding.userInfoLayout.setOnClickListener(new MineClickListener(TestLiteAdMineFragment.this, 0));
        binding.vipBannerLayout.setOnClickListener(new MineClickListener(TestLiteAdMineFragment.this, 1));
        adapter.itemClickListener = new TypedCallback(29, this);
    }

    @Override
    public final void onResume() {
        // Rebuilding on every resume shows any change made to CenterConstant's user while the
        // fragment was paused.
        super.onResume();
        updateUserInfo(CenterConstant.getUser());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registrations in initData; without it the managers could still call
        // change or timeOver, which use binding, after the view is gone.
        DataChangeManager.get().unregisterChangCallBack(this);
        FreeManager.get().unregisterFreeTimeOverListener(this);
    }

    @Override
    public final void change(int type, Object obj) {
        // Only type 1 is handled and every other type is ignored; it refreshes the user info and
        // reposts the DelayedTask, as initData does.
        if (type == 1) {
            updateUserInfo(CenterConstant.getUser());
            binding.adLayout.post(new DelayedTask(4, this));
        }
    }

    @Override
    public final void timeOver() {
        // The fetched user info goes to a UserInfoCallback rather than straight into this
        // fragment.
        CenterHttp.get().getUserInfo(new UserInfoCallback(1));
    }

    @Override
    public BusinessFragmentMineTestLiteAdBinding getLayout() {
        // Inflated with no parent and without attaching; the root view serves as the binding root
        // and is also the bgImg view.
        View root = getLayoutInflater().inflate(R.layout.business_fragment_mine_test_lite_ad, null, false);
        // id of the first required view that is missing, reported below
        int missingId = R.id.adLayout;
        FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.adLayout);
        if (adLayout != null) {
            missingId = R.id.paddingView;
            View paddingView = ViewBindings.findChildViewById(root, R.id.paddingView);
            if (paddingView != null) {
                // The root must be a RelativeLayout, and it is passed to the binding twice: once
                // as the root and once as bgImg.
                RelativeLayout bgImg = (RelativeLayout) root;
                missingId = R.id.settings;
                RecyclerView settings = (RecyclerView) ViewBindings.findChildViewById(root, R.id.settings);
                if (settings != null) {
                    missingId = R.id.topLayout;
                    ImageView topLayout = (ImageView) ViewBindings.findChildViewById(root, R.id.topLayout);
                    if (topLayout != null) {
                        missingId = R.id.userIcon;
                        ImageView userIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.userIcon);
                        if (userIcon != null) {
                            missingId = R.id.userInfoGotoImg;
                            ImageView userInfoGotoImg = (ImageView) ViewBindings.findChildViewById(root, R.id.userInfoGotoImg);
                            if (userInfoGotoImg != null) {
                                missingId = R.id.userInfoLayout;
                                LinearLayout userInfoLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.userInfoLayout);
                                if (userInfoLayout != null) {
                                    missingId = R.id.userName;
                                    TextView userName = (TextView) ViewBindings.findChildViewById(root, R.id.userName);
                                    if (userName != null) {
                                        missingId = R.id.vipBannerBtn;
                                        TextView vipBannerBtn = (TextView) ViewBindings.findChildViewById(root, R.id.vipBannerBtn);
                                        if (vipBannerBtn != null) {
                                            missingId = R.id.vipBannerDesc;
                                            TextView vipBannerDesc = (TextView) ViewBindings.findChildViewById(root, R.id.vipBannerDesc);
                                            if (vipBannerDesc != null) {
                                                missingId = R.id.vipBannerLayout;
                                                RelativeLayout vipBannerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.vipBannerLayout);
                                                if (vipBannerLayout != null) {
                                                    missingId = R.id.vipBannerLogo;
                                                    ImageView vipBannerLogo = (ImageView) ViewBindings.findChildViewById(root, R.id.vipBannerLogo);
                                                    if (vipBannerLogo != null) {
                                                        missingId = R.id.vipBannerTitle;
                                                        TextView vipBannerTitle = (TextView) ViewBindings.findChildViewById(root, R.id.vipBannerTitle);
                                                        if (vipBannerTitle != null) {
                                                            return new BusinessFragmentMineTestLiteAdBinding(bgImg, adLayout, paddingView, bgImg,
                                                                    settings, topLayout, userIcon, userInfoGotoImg, userInfoLayout, userName,
                                                                    vipBannerBtn, vipBannerDesc, vipBannerLayout, vipBannerLogo, vipBannerTitle);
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
                }
            }
        }
        // Turns the first missing id into its resource name for the message; for example, if the
        // userIcon lookup returned null, missingId still holds R.id.userIcon.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
