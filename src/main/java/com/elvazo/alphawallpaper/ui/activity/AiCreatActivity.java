/*
 * Sets up a creation screen with a history list, a style list loaded from the server, three image
 * option views, a prompt input and a submit button. All setup happens in initData. The activity
 * exposes its adapters, prompt, loading dialog and maxCount as public fields so that the separate
 * listener and callback classes it passes itself to can read and change them. Most listeners also
 * receive an integer code that tells them which control they were attached to.
 */
package com.elvazo.alphawallpaper.ui.activity;

import android.view.View;

import login.PromptWatcher;

import com.elvazo.alphawallpaper.databinding.ActivityAiCreatBinding;
import com.elvazo.alphawallpaper.http.BaseGetRequest;
import com.elvazo.alphawallpaper.http.Http;
import com.elvazo.alphawallpaper.ui.fragment.AiStyleAdapter;
import com.elvazo.alphawallpaper.ui.fragment.HisAdapter;

import app.listeners.AiCreatClickListener;
import app.listeners.StyleListResult;
import app.listeners.StyleSelectListener;

import history.PromptHistory;

import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog;

public class AiCreatActivity extends BaseActivityVB<ActivityAiCreatBinding> {
    public AiStyleAdapter styleAdapter;
    public String prompt;
    public HisAdapter hisAdapter;
    public LoadingDialog loadingDialog;
    public int maxCount = 2;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData(IntentGet intentGet) {
        hisAdapter = new HisAdapter();
        binding.rvHis.setAdapter(hisAdapter);
        // Fills history from PromptHistory.his; the section is hidden when the list is empty.
        hisAdapter.setList(PromptHistory.his);
        if (PromptHistory.his.size() > 0) {
            binding.llHis.setVisibility(View.VISIBLE);
        } else {
            binding.llHis.setVisibility(View.GONE);
        }
        binding.llTitle.title.setText("AI创作");
        binding.llTitle.backButton.setOnClickListener(v -> finish());
        loadingDialog = new LoadingDialog(this);
        styleAdapter = new AiStyleAdapter();
        binding.rv1.setAdapter(styleAdapter);
        BaseGetRequest.Params params = new BaseGetRequest.Params();
        // Builds a GET request for the style list with empty params. StyleListResult receives the
        // response along with a reference to this activity, and the request is sent before the
        // adapter listeners are attached.
        BaseGetRequest baseGetRequest = new BaseGetRequest("/api/picture/byStyleList", params, 18);
        StyleListResult styleRequestCallback = new StyleListResult(this);
        Http.get().byStyleList(baseGetRequest, styleRequestCallback);
        // The same StyleSelectListener class serves both lists: code 0 marks the style list and
        // code 1, set below, marks the history list.
        styleAdapter.setOnItemClickListener(new StyleSelectListener(this, 0));
        binding.iv1.setOnClickListener(new AiCreatClickListener(this, 1));
        binding.iv2.setOnClickListener(new AiCreatClickListener(this, 2));
        binding.iv3.setOnClickListener(new AiCreatClickListener(this, 3));
        binding.firstSizeCheck.setVisibility(View.VISIBLE);
        binding.tvBtn.setOnClickListener(new AiCreatClickListener(this, 4));
        binding.inputEdit.addTextChangedListener(new PromptWatcher(this, 2));
        hisAdapter.setOnItemClickListener(new StyleSelectListener(this, 1));
    }

    @Override
    public ActivityAiCreatBinding getLayout() {
        return ActivityAiCreatBinding.inflate(getLayoutInflater());
    }
}
