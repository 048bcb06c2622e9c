/*
 * Update prompt dialog that shows a version title and content. It has a before, an after and a
 * finish layout, and only the before layout is visible at the start. Force mode hides both cancel
 * buttons and uses a different background image; back presses never close the dialog in either
 * mode. Each of the four buttons gets a DialogClickListener carrying this dialog and its own
 * index, and an UpdateHandler on the main looper is created with the dialog. The download state
 * and target file path are static, so every instance in the process shares them.
 */
package ps.center.update;

import helper.PathUtils;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.pay.UpdateHandler;

import com.gxxy.bizhi.R;

import listeners.DialogClickListener;

import ps.center.utils.Super;

public class VersionUpDataDialog extends BaseDialog {

    public final Context context;
    public final String version;
    public final String title;
    public final String content;
    public final boolean forceUpdate;
    /**
     * Static, so it outlives the instance; it is reassigned each time initView runs for a new
     * dialog.
     */
    public static ProgressBar progressBar;
    public TextView titleView;
    public TextView contentView;
    public TextView confirmButton;
    public TextView cancelButton;
    public LinearLayout beforeLayout;
    public LinearLayout afterLayout;
    public LinearLayout finishLayout;
    public TextView progressText;
    public TextView knowButton;
    public TextView cancelAltButton;
    public ImageView backgroundImage;
    /**
     * Computed once when the class loads, so Super.getContext() must already return a context by
     * then.
     */
    public final static String updateApkDir = Super.getContext().getCacheDir()
            .getAbsolutePath() + "/updateApk/";
    /**
     * The timestamp is taken at class load, so every dialog in one process targets the same path.
     */
    public final static String apkFilePath = PathUtils.pathBuilder(updateApkDir)
            .append(System.currentTimeMillis())
            .append("update.apk").toString();
    /**
     * Shared download state; because it is static, a new dialog sees values left by an earlier
     * one.
     */
    public static int downloadProgress = 0;
    public static boolean isDownloading = false;
    public final UpdateHandler updateHandler = new UpdateHandler(this, Looper.getMainLooper(), 2);

    public VersionUpDataDialog(Context context, String version, String title, String content, boolean forceUpdate) {
        super(context);
        this.forceUpdate = forceUpdate;
        this.context = context;
        this.version = version;
        this.title = title;
        this.content = content;

    }

    @Override
    public int getLayout() {
        return R.layout.business_dialog_version_data;
    }

    @Override
    public void initView() {
        // Neither a back press nor a tap outside cancels the dialog, whatever the value of
        // forceUpdate.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.tv_btn);
        cancelButton = findViewById(R.id.tv_cancle);
        backgroundImage = findViewById(R.id.iv_bg);
        beforeLayout = findViewById(R.id.ll_before);
        afterLayout = findViewById(R.id.ll_after);
        finishLayout = findViewById(R.id.ll_finish);
        knowButton = findViewById(R.id.tv_know_btn);
        progressBar = findViewById(R.id.mProgress);
        progressText = findViewById(R.id.tv_progress);
        cancelAltButton = findViewById(R.id.tv_cancle_a);
        // Starts in the before state, with the other two layouts hidden.
        beforeLayout.setVisibility(View.VISIBLE);
        afterLayout.setVisibility(View.GONE);
        finishLayout.setVisibility(View.GONE);
        if (forceUpdate) {
            cancelButton.setVisibility(View.GONE);
            cancelAltButton.setVisibility(View.GONE);
            backgroundImage.setImageResource(R.mipmap.business_img_updata_must);
            this.onBackPressed();
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            cancelAltButton.setVisibility(View.VISIBLE);
            backgroundImage.setImageResource(R.mipmap.business_img_updata_normal);
        }
        titleView.setText(this.title);
        contentView.setText(this.content);
    }

    @Override
    public void initData() {

    }

    /**
     * Final, so subclasses cannot bring back the default dismissal; even when BaseDialog passes
     * the back key on, closing ends here.
     */
    @Override
    public final void onBackPressed() {
        // 返回键不关闭对话框
    }

    @Override
    public void setListener() {

        // Index 0 is confirm, 1 is cancel, 2 is know and 3 is the alternate cancel; each listener
        // also receives this dialog.
        confirmButton.setOnClickListener(new DialogClickListener(this, 0));
        cancelButton.setOnClickListener(new DialogClickListener(this, 1));
        knowButton.setOnClickListener(new DialogClickListener(this, 2));
        cancelAltButton.setOnClickListener(new DialogClickListener(this, 3));
    }

}
