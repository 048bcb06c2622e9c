/*
 * Screen built from the uninstall layout that runs a main-thread job 200 ms after its data is
 * initialised and ends the whole process when it finishes. getLayout builds the view binding by
 * hand and throws if a required view is absent. setListener attaches a click action with code 11,
 * and initData schedules the delayed job.
 */
package ps.center.application.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.task.MainThreadJob;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import app.listeners.ActionClickListener;

import ps.center.application.databinding.BusinessActivityUninstallBinding;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class UninstallActivity extends BaseActivityVB<BusinessActivityUninstallBinding> {
    @Override
    public BusinessActivityUninstallBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_activity_uninstall, null, false);
        // missingId always holds the id being looked up, so the exception names the first required
        // view that is absent. notUninstallBtn only has to exist; only uninstallBtn is passed to
        // the binding.
        int missingId = R.id.notUninstallBtn;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.notUninstallBtn) != null) {
            missingId = R.id.uninstallBtn;
            ImageView uninstallBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.uninstallBtn);
            if (uninstallBtn != null) {
                return new BusinessActivityUninstallBinding((RelativeLayout) view, uninstallBtn);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setListener() {
        binding.iconImage.setOnClickListener(new ActionClickListener(11, this));
    }

    @Override
    public final void finish() {
        super.finish();
        // Calling System.exit(0) after super.finish() ends the whole process, not only this
        // activity, so no other screen of the app stays alive after this one closes.
        System.exit(0);
    }

    @Override
    public void initData(IntentGet intentGet) {
        String openUrl = getIntent().getStringExtra("openUrl");
        String packageName = getIntent().getStringExtra("packageName");
        String action = getIntent().getStringExtra("action");

        // A Handler on the main looper runs the job (code 22, bound to this activity) on the main
        // thread after 200 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new MainThreadJob(22, this), 200L);
    }
}
