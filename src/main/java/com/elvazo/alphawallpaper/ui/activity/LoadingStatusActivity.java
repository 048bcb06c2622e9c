package com.elvazo.alphawallpaper.ui.activity;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityLoadingProBinding;
import com.elvazo.alphawallpaper.http.BaseGetRequest;
import com.elvazo.alphawallpaper.http.Http;

import app.listeners.ActionClickListener;
import app.listeners.AnimatorUpdateListener;
import app.listeners.ResultCallback;

import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * Shows a simulated progress bar while polling the server for the state of one task, identified by
 * the "task_id" extra.
 */
public class LoadingStatusActivity extends BaseActivityVB<ActivityLoadingProBinding> {

    public String taskId;
    public ValueAnimator progressAnimator;

    @Override
    public ActivityLoadingProBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_loading_pro, null, false);
        int id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(view, R.id.progress);
        if (progress != null) {
            id = R.id.tv_btn_r;
            TextView tvBtnR = ViewBindings.findChildViewById(view, R.id.tv_btn_r);
            if (tvBtnR != null) {
                id = R.id.tv_status;
                TextView tvStatus = ViewBindings.findChildViewById(view, R.id.tv_status);
                if (tvStatus != null) {
                    return new ActivityLoadingProBinding((RelativeLayout) view, progress, tvBtnR, tvStatus);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData(IntentGet intentGet) {
        taskId = intentGet.getIntent().getStringExtra("task_id");
        // These keyframes end at 95, not 100, so the bar never shows completion on its own.
        // Reaching the end has to come from the task result.
        progressAnimator = ValueAnimator.ofInt(0, 20, 40, 60, 80, 95);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        // Over 25000 ms the six values give five segments of about 5 s each, and the decelerate
        // interpolator makes the early ones move fastest.
        progressAnimator.setDuration(25000);
        progressAnimator.addUpdateListener(new AnimatorUpdateListener(this, 0));
        progressAnimator.start();
        binding.tvBtnR.setOnClickListener(new ActionClickListener(4, this));
        // The animator is started first, so the bar is already moving while the first request is
        // in flight.
        loadTaskInfo();
    }

    public final void loadTaskInfo() {
        BaseGetRequest.Params pp = new BaseGetRequest.Params();
        pp.add("task_id", taskId);
        BaseGetRequest request = new BaseGetRequest("/api/picture/byTaskInfo", pp, 18);
        Http.get().byTaskInfo(this, request, new ResultCallback(4, this));
    }
}
