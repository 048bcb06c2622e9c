/*
 * A FrameLayout with only a Context constructor, so it can be built from code but not inflated
 * from XML.
 */
package ps.center.views.layout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 代码创建的自定义容器基类（悬浮窗等）
 */
public class CustomViewMeasureSize extends FrameLayout {

    public CustomViewMeasureSize(Context context) {
        super(context);
    }
}
