/*
 * Video guide page: plays the video at guideData on a loop in a VideoView and sends taps on the
 * title text to a shared click listener.
 */
package ps.center.application.guide;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import app.listeners.ActionClickListener;

import ps.center.application.databinding.BusinessFragmentGuideVideoBinding;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * 视频引导页：guideData 为视频地址，循环播放，点击按钮进入下一页
 */
public class GuideVideoFragment extends BaseFragmentVB<BusinessFragmentGuideVideoBinding> {

    public String guideData;

    @Override
    public void initData(BundleGet bundleGet) {
        guideData = bundleGet.bundle.getString("guideData");
        // The binding holds only the root and titleText, so the VideoView is looked up from the
        // root here.
        VideoView videoView = binding.rootLayout.findViewById(R.id.guideVideo);
        // Looping can only be set on the MediaPlayer that is handed over once the video is
        // prepared, so it is set in this callback.
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        videoView.setVideoURI(Uri.parse(guideData));
        // Called right after the source is set; VideoView holds playback until preparation
        // finishes.
        videoView.start();
        binding.titleText.setOnClickListener(new ActionClickListener(21, this));
    }

    @Override
    public BusinessFragmentGuideVideoBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_fragment_guide_video, null, false);
        TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.titleText)));
        }
        return new BusinessFragmentGuideVideoBinding((RelativeLayout) view, titleText);
    }
}
