/*
 * Wraps a view as a SmartRefreshLayout RefreshComponent and forwards callbacks to an inner kernel
 * component, if there is one that is not the wrapper itself. Without such a kernel most callbacks
 * do nothing, while background drawing and spinner style fall back to the content view's layout
 * params. When a footer wrapper holds a header kernel, or the reverse, the kernel's MatchLayout
 * view is flipped and refresh states are translated so the kernel sees states of its own kind.
 */
package ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;

public abstract class RefreshWrapper extends RelativeLayout implements RefreshComponent {
    /**
     * Null only after the AttributeSet constructor; getView then returns the wrapper itself.
     */
    public View contentView; // 视图根视图
    /**
     * Delegation target; the forwarding callbacks also check kernel != this so the wrapper does
     * not forward to itself.
     */
    public RefreshComponent kernel; // 刷新内核
    /**
     * Cached result of getSpinnerStyle, filled by any lookup that does not come from the kernel.
     */
    public SpinnerStyle spinnerStyle; // 样式

    public RefreshWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RefreshWrapper(@NonNull View wrapperView) {
        // The wrapped view becomes its own kernel only when it already implements
        // RefreshComponent; otherwise the kernel is null.
        this(wrapperView, wrapperView instanceof RefreshComponent ? ((RefreshComponent) wrapperView) : null);
    }

    public RefreshWrapper(@NonNull View wrapperView, @Nullable RefreshComponent kernel) {
        super(wrapperView.getContext(), null, 0);
        contentView = wrapperView;
        this.kernel = kernel;

        // scaleY = -1 shows the mismatched kernel's view upside down when its style is
        // MatchLayout.
        if ((this instanceof RefreshFooter && kernel instanceof RefreshHeader && kernel.getSpinnerStyle() == SpinnerStyle.MatchLayout)
                || (this instanceof RefreshHeader && kernel instanceof RefreshFooter && kernel.getSpinnerStyle() == SpinnerStyle.MatchLayout)) {
            kernel.getView().setScaleY(-1);
        }
    }

    @Override
    public int onFinish(RefreshLayout event, boolean success) {
        if (kernel != null && kernel != this) {
            return kernel.onFinish(event, success);
        }
        return 0;
    }

    public boolean isLoadMoreEnabled(boolean enable) {
        // Passes enable to setNoMoreData and returns its result only when the kernel is a
        // RefreshFooter; any other kernel, or none, gives false.
        return kernel instanceof RefreshFooter && ((RefreshFooter) kernel).setNoMoreData(enable);
    }

    @Override
    public void onReleased(RefreshLayout event, int height, int extendHeight) {
        if (kernel != null && kernel != this) {
            kernel.onReleased(event, height, extendHeight);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout event, int height, int extendHeight) {
        if (kernel != null && kernel != this) {
            kernel.onStartAnimator(event, height, extendHeight);
        }
    }

    @Override
    public void onInitialized(RefreshKernel callback, int widthPixels, int heightPixels) {
        if (kernel != null && kernel != this) {
            kernel.onInitialized(callback, widthPixels, heightPixels);
        } else if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                callback.requestDrawBackgroundFor(this, ((SmartRefreshLayout.LayoutParams) lp).backgroundColor);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        } else if (obj instanceof RefreshComponent) {
            // Components are equal when they expose the same View instance from getView(), so two
            // wrappers around the same view compare equal.
            return getView() == ((RefreshComponent) obj).getView();
        }
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout event, RefreshState state1, RefreshState state2) {
        if (kernel != null && kernel != this) {
            if (this instanceof RefreshFooter && kernel instanceof RefreshHeader) {
                // Non-two-level footer states are shifted to the RefreshState value one ordinal
                // earlier before they reach a header kernel; the header-under-footer branch below
                // shifts header states one ordinal later.
                if (state1.isFooter && state1.isFooter && !state1.isTwoLevel) {
                    state1 = RefreshState.values()[state1.ordinal() - 1];
                }
                if (state2.isFooter && state2.isFooter && !state2.isTwoLevel) {
                    state2 = RefreshState.values()[state2.ordinal() - 1];
                }
            } else if (this instanceof RefreshHeader && kernel instanceof RefreshFooter) {
                if (state1.isHeader && state1.isHeader && !state1.isTwoLevel) {
                    state1 = RefreshState.values()[state1.ordinal() + 1];
                }
                if (state2.isHeader && state2.isHeader && !state2.isTwoLevel) {
                    state2 = RefreshState.values()[state2.ordinal() + 1];
                }
            }
            kernel.onStateChanged(event, state1, state2);
        }
    }

    public final boolean hasInnerKernel() {
        return kernel != null && kernel != this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Resolution order: the cached field first, then the inner kernel (not cached), then the
        // content view's SmartRefreshLayout.LayoutParams style, then a size-based default.
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        if (kernel != null && kernel != this) {
            return kernel.getSpinnerStyle();
        }
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }

            // A MATCH_PARENT or zero height picks the first entry in SpinnerStyle.values whose
            // scale flag is set; any other height ends at Translate, which is also cached.
            if (lp != null && (lp.height == LayoutParams.MATCH_PARENT || lp.height == 0)) {
                for (SpinnerStyle mode : SpinnerStyle.values) {
                    if (mode.scale) {
                        return spinnerStyle = mode;
                    }
                }
            }
        }
        return spinnerStyle = SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return contentView == null ? this : contentView;
    }

    /**
     * Forwards only to kernels that are themselves RefreshWrapper, so the call travels down nested
     * wrappers and stops at the first plain component.
     */
    public final void onInnerMoving(int height, float maxDragHeight, int bottomHeight) {
        if (kernel != null && kernel != this) {
            if (kernel instanceof RefreshWrapper) {
                ((RefreshWrapper) kernel).onInnerMoving(height, maxDragHeight, bottomHeight);
            }
        }
    }

    public final void onInnerPulling(boolean isRefreshing, final int percent, int offset, final int headerHeight, final float percentY) {
        if (kernel != null && kernel != this) {
            if (kernel instanceof RefreshWrapper) {
                ((RefreshWrapper) kernel).onInnerPulling(isRefreshing, percent, offset, headerHeight, percentY);
            }
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // With no inner kernel, the colors are dropped.
        if (kernel != null && kernel != this) {
            kernel.setPrimaryColors(colors);
        }
    }
}
