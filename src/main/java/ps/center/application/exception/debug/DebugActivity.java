/*
 * Debug screen that shows the stored crash logs under a button and opens a floating log window
 * over the app. The list view is built in code and placed below the button from the layout. The
 * floating window's log view is handed to LogUtils so that log output appears there.
 */
package ps.center.application.exception.debug;

import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import app.listeners.ActionClickListener;
import app.zalnovo.FloatingLogView;

import ps.center.application.databinding.BusinessActivityDebugBinding;
import ps.center.application.exception.ExceptionLogsBean;
import ps.center.utils.LogUtils;
import ps.center.utils.exception.BugsListAdapter;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 调试界面：授权悬浮窗，查看崩溃日志；悬浮日志窗放在应用之上
 */
public class DebugActivity extends BaseActivityVB<BusinessActivityDebugBinding> {

    @Override
    public BusinessActivityDebugBinding getLayout() {
        // Builds the binding by hand; a missing debugButton id fails at once, with the resource
        // name in the message.
        View view = getLayoutInflater().inflate(R.layout.business_activity_debug, null, false);
        Button debugButton = ViewBindings.findChildViewById(view, R.id.debugButton);
        if (debugButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.debugButton)));
        }
        return new BusinessActivityDebugBinding((RelativeLayout) view, debugButton);
    }

    @Override
    public void initData(IntentGet intentGet) {
        // 崩溃日志列表(新的在前)，点击查看详情
        RecyclerView listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // The list is read once here, so entries logged after this point appear only when the
        // screen is created again.
        listView.setAdapter(new BugsListAdapter(this, ExceptionLogsBean.get().list));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Places the list beneath the button instead of over it, since both sit in the same
        // RelativeLayout.
        params.addRule(RelativeLayout.BELOW, R.id.debugButton);
        binding.rootLayout.addView(listView, params);

        // Uses the application context's WindowManager. Nothing in this class removes the window,
        // so it stays after this activity closes, and each new creation adds another one.
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        FloatingLogView window = new FloatingLogView(this, getLayoutInflater().inflate(R.layout.business_window_debug_view, null), windowManager);
        windowManager.addView(window.rootView, window.windowParams);
        LogUtils.floatingLog = window.logView;
    }

    @Override
    public void setListener() {
        binding.debugButton.setOnClickListener(new ActionClickListener(17, this));
    }
}
