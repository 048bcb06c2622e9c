package ps.center.application.exception.debug;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener;

import ps.center.application.databinding.BusinessActivityDebugBinding;
import ps.center.application.exception.ExceptionLogsBean;
import ps.center.utils.exception.ExceptionDetailsActivity;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 调试界面：授权悬浮窗，查看崩溃日志
 */
public class DebugActivity extends BaseActivityVB<BusinessActivityDebugBinding> {

    @Override
    public BusinessActivityDebugBinding getLayout() {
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
        List<ExceptionLogsBean.ExceptionInfo> logs = ExceptionLogsBean.get().list;
        List<String> times = new ArrayList<>();
        for (ExceptionLogsBean.ExceptionInfo info : logs) {
            times.add(info.time);
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, times));
        listView.setOnItemClickListener((parent, v, position, id) -> startActivity(
                new Intent(this, ExceptionDetailsActivity.class).putExtra("content", logs.get(position).content)));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.addRule(RelativeLayout.BELOW, R.id.debugButton);
        binding.rootLayout.addView(listView, params);
    }

    @Override
    public void setListener() {
        binding.debugButton.setOnClickListener(new ActionClickListener(17, this));
    }
}
