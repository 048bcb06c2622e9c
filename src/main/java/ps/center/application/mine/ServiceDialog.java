/*
 * Phone-service dialog that shows a number given at construction and styles itself from the
 * setting config. getLayout binds seven required views and throws a NullPointerException naming
 * the first one missing. initData then colours the background, title, texts and button, sets the
 * close icon, and writes the number into content2. Its copy button gets ServiceClickListener code
 * 0 and its close button code 1, both bound to this dialog.
 */
package ps.center.application.mine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.LoginPageConfig;
import ps.center.application.databinding.BusinessDialogServiceBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class ServiceDialog extends BaseDialogVB2<BusinessDialogServiceBinding>
{
    public static final int initialStatus = 0;
    
    /**
     * Number displayed in content2 by initData.
     */
    public final String serviceNumber;
    
    public ServiceDialog(Context context,String number)
    {
        super(context);
        serviceNumber = number;
    }

    @Override
    public BusinessDialogServiceBinding getLayout()
    {
        View view = getLayoutInflater().inflate(R.layout.business_dialog_service, null, false);
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.close_btn;
        ImageView closeBtn = ViewBindings.findChildViewById(view, R.id.close_btn);
        if (closeBtn != null)
        {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(view, R.id.content);
            if (content != null)
            {
                id = R.id.content2;
                TextView content2 = ViewBindings.findChildViewById(view, R.id.content2);
                if (content2 != null)
                {
                    id = R.id.copy_service_number;
                    TextView copyServiceNumber = ViewBindings.findChildViewById(view, R.id.copy_service_number);
                    if (copyServiceNumber != null)
                    {
                        id = R.id.rootLayout;
                        RelativeLayout rootLayout = ViewBindings.findChildViewById(view, R.id.rootLayout);
                        if (rootLayout != null)
                        {
                            id = R.id.submitLayout;
                            FrameLayout submitLayout = ViewBindings.findChildViewById(view, R.id.submitLayout);
                            if (submitLayout != null)
                            {
                                id = R.id.title;
                                TextView title = ViewBindings.findChildViewById(view, R.id.title);
                                if (title != null)
                                {
                                    // The root is cast to RelativeLayout, so the service layout's
                                    // top element must be one.
                                    return new BusinessDialogServiceBinding((RelativeLayout) view, closeBtn, content,
                                        content2, copyServiceNumber, rootLayout, submitLayout, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first view whose lookup failed, because it is advanced only after each
        // successful find.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData()
    {
        LoginPageConfig settingConfig = ApplicationConfig.getSettingConfig();
        
        View  topView = binding.rootLayout;
        String topColor = settingConfig.serviceBackgroundColor;
        // The tint is applied only to non-null colour text of at least seven characters, such as
        // "#RRGGBB"; shorter text keeps the layout's own background. A bad colour string or a
        // background that is not a GradientDrawable is caught and printed, leaving the background
        // as it was.
        if(topColor != null){
            try {
                if(topColor.length()>=7){
                    GradientDrawable drawable = (GradientDrawable) topView.getBackground();
                    drawable.setColor(Color.parseColor(topColor));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        
        binding.title.setText(settingConfig.serviceTitle);
        // These colour values are parsed with no catch, so serviceTextColor and
        // serviceButtonTextColor must be valid colour strings.
        binding.title.setTextColor(Color.parseColor(settingConfig.serviceTextColor));
        binding.content.setTextColor(Color.parseColor(settingConfig.serviceTextColor));
        binding.content2.setTextColor(Color.parseColor(settingConfig.serviceTextColor));
        binding.submitLayout.setBackgroundResource(settingConfig.serviceButtonBackground);
        binding.copyServiceNumber.setTextColor(Color.parseColor(settingConfig.serviceButtonTextColor));
        binding.closeBtn.setImageResource(settingConfig.serviceCloseIcon);
        
        binding.content2.setText(serviceNumber);
        binding.copyServiceNumber.setOnClickListener(new ServiceClickListener(this, 0));
        // The close button is looked up by ID on the dialog itself and not taken from the binding.
        findViewById(R.id.close_btn).setOnClickListener(new ServiceClickListener(this, 1));
    }
}
