/*
 * Base for view-binding fragments, whose subclasses build the binding and then read the arguments
 * and set up listeners.
 */
package ps.center.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding Fragment 基类：onCreateView 取 getLayout，onViewCreated 里 initData、setListener。
 */
public abstract class BaseFragmentVB<VB extends ViewBinding> extends Fragment {

    public VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container are not passed to getLayout, so subclasses inflate the root
        // themselves.
        binding = getLayout();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is null when the fragment was created without arguments, and BundleGet
        // receives that null as it is.
        initData(new BundleGet(getArguments()));
        setListener();
    }

    public abstract VB getLayout();

    public abstract void initData(BundleGet bundleGet);

    public void setListener() {
    }
}
