/*
 * Web guide page: loads guideData as a URL into the page's WebView and sends taps on the title
 * text to a shared click listener.
 */
package ps.center.application.guide;

import app.listeners.ActionClickListener;

import ps.center.application.databinding.BusinessFragmentGuideH5Binding;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * 网页引导页：guideData 为网页地址，点击按钮进入下一页
 */
public class GuideH5Fragment extends BaseFragmentVB<BusinessFragmentGuideH5Binding> {

    public static final int DEFAULT_VALUE = 0;
    public String guideData;

    @Override
    public void initData(BundleGet bundleGet) {
        guideData = bundleGet.bundle.getString("guideData");
        // guideData comes from the "guideData" argument set by GuideActivity, and loading starts
        // as soon as the page's data is set up.
        binding.webView.loadUrl(guideData);
        binding.titleText.setOnClickListener(new ActionClickListener(20, this));
    }

    @Override
    public BusinessFragmentGuideH5Binding getLayout() {
        return BusinessFragmentGuideH5Binding.inflate(getLayoutInflater());
    }
}
