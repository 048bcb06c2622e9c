/*
 * Base for view-binding activities, whose subclasses supply the binding and their own setup steps.
 */
package ps.center.views.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding 页面基类：onCreate 里依次 getLayout、setContentView、initData、setListener。
 */
public abstract class BaseActivityVB<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until this line, so subclass code can use it from initData onward but
        // not in field initializers.
        binding = getLayout();
        setContentView(binding.getRoot());
        initData(new IntentGet(getIntent()));
        setListener();
    }

    public abstract VB getLayout();

    public abstract void initData(IntentGet intentGet);

    public void setListener() {
    }
}
