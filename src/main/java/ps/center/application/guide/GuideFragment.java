/*
 * Image guide page: loads the image given by guideData into the page with Glide and hands taps on
 * the image to a shared click listener.
 */
package ps.center.application.guide;

import com.bumptech.glide.Glide;

import app.listeners.ActionClickListener;

import ps.center.application.databinding.BusinessFragmentGuideBinding;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * 图片引导页：guideData 为图片地址，点击进入下一页
 */
public class GuideFragment extends BaseFragmentVB<BusinessFragmentGuideBinding> {

    public String guideData;

    @Override
    public void initData(BundleGet bundleGet) {
        // The key matches the one GuideActivity writes into each page's arguments.
        guideData = bundleGet.bundle.getString("guideData");
        Glide.with(this).load(guideData).into(binding.guideImage);
        binding.guideImage.setOnClickListener(new ActionClickListener(19, this));
    }

    @Override
    public BusinessFragmentGuideBinding getLayout() {
        return BusinessFragmentGuideBinding.inflate(getLayoutInflater());
    }
}
