/*
 * Guide screen that shows one page per entry of the configured guide list, choosing the page kind
 * from each entry's type and passing its data string to that page. Swiping is off, so pages move
 * only through nextPage. finishGuide marks the guide as seen, leaves for either the prepay page or
 * the main activity, and then closes this screen.
 */
package ps.center.application.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import java.util.List;

import ps.center.application.databinding.BusinessActivityGuideBinding;
import ps.center.application.manager.PayManager;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 自定义引导页：按配置 guide_with_type 的顺序逐页展示（type "2" 网页，"3" 视频，其余为图片），
 * 最后一页点击后结束引导，前往前置付费或主页
 */
public class GuideActivity extends BaseActivityVB<BusinessActivityGuideBinding> {

    @Override
    public void initData(IntentGet intentGet) {
        List<AppConfig.StandardConfBean.GuidePageBean.FuncBean.GuideWithTypeBean> guides = BusinessConstant.getConfig().standard_conf.guide_page.func.guide_with_type;
        binding.guidePager.setUserInputEnabled(false);
        binding.guidePager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                AppConfig.StandardConfBean.GuidePageBean.FuncBean.GuideWithTypeBean guide = guides.get(position);
                // equals is called on the literal, so a null type falls through to the image page
                // instead of throwing. For example, type "3" gives a video page and "5" gives an
                // image page.
                Fragment fragment = "2".equals(guide.type) ? new GuideH5Fragment() : "3".equals(guide.type) ? new GuideVideoFragment() : new GuideFragment();
                Bundle bundle = new Bundle();
                // All three page kinds read this same key from their arguments.
                bundle.putString("guideData", guide.data);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // The page count follows the config list, which is read once in initData.
                return guides.size();
            }
        });
    }

    public void nextPage() {
        // Jumps without animation. ViewPager2 clamps the index to the last page, so calling this
        // on the last page leaves it there.
        binding.guidePager.setCurrentItem(binding.guidePager.getCurrentItem() + 1, false);
    }

    public void finishGuide() {
        // Saved before navigating, so the flag is set even if the next screen fails to start.
        Save.instance.put("isGuideWelcomePager", true);
        AppConfig.StandardConfBean.PayPageBean payPage = BusinessConstant.getConfig().standard_conf.pay_page;
        // Prepay is shown only to non-VIP users when both the pay page's active flag and its
        // prepay switch are the string "1"; any other value goes to the main activity.
        if (!CenterConstant.getUser().isVip && payPage.comm.is_active.equals("1") && payPage.func.prepay_sw.equals("1")) {
            new PayManager(this, "前置付费", 0).go();
        } else {
            try {
                // The main activity is found by a class name kept in Save. If that name is absent
                // or loads no class, the exception is only printed and no screen starts, but
                // finish below still runs.
                startActivity(new Intent(this, Class.forName(Save.instance.getString("mainActivityClassName", ""))));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    @Override
    public BusinessActivityGuideBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_activity_guide, null, false);
        ViewPager2 guidePager = ViewBindings.findChildViewById(view, R.id.guidePager);
        if (guidePager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.guidePager)));
        }
        return new BusinessActivityGuideBinding((RelativeLayout) view, guidePager);
    }
}
