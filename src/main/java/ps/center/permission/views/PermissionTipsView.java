/*
 * A vertical tip box for explaining a permission request. The constructor copies XML attributes
 * into the public fields, then builds a bordered background and two bold text views from them. If
 * no title or content is given, fixed fallback text is used, and the content text is picked by
 * styleType. The styling fields are read only during construction, so changing them later does not
 * restyle the views; only setText and setTitle change what is shown.
 */
package ps.center.permission.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gxxy.bizhi.R;

public class PermissionTipsView extends LinearLayout {
    public int backgroundColor = Color.WHITE; // #FFFFFF
    public int strokeColor = Color.parseColor("#aaaaaa"); // #AAAAAA
    public int titleColor = Color.parseColor("#1A1A1A"); // #1A1A1A
    public int contentColor = Color.parseColor("#1A1A1A");
    public String title;
    public String content;
    public String styleType = "1"; // 样式种类，默认为"1"
    /**
     * Used when no padding attribute is set; it is cast to int and applied to all four sides.
     */
    public float padding = 20;
    /**
     * Title size in sp; the content text is drawn at 0.85 of it.
     */
    public float titleSize = 15;

    public TextView titleView;
    public TextView contentView;

    public PermissionTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.attrsThird);
        int count = ta.getIndexCount();
        // getIndexCount covers only the attributes actually present in attrs, so a field whose
        // attribute is absent keeps its default above.
        for (int i = 0; i < count; i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.attrsThird_contentTitleText) {
                title = ta.getString(attr);
            } else if (attr == R.styleable.attrsThird_contentText) {
                content = ta.getString(attr);
            } else if (attr == R.styleable.attrsThird_contentTitleSize) {
                // getDimension returns pixels, so dividing by scaledDensity turns the value back
                // into sp: 18sp on a screen with scaledDensity 3 gives 54 / 3 = 18.
                titleSize = ta.getDimension(attr, 14) / context.getResources().getDisplayMetrics().scaledDensity;
            } else if (attr == R.styleable.attrsThird_contentTitleColor) {
                titleColor = ta.getColor(attr, Color.parseColor("#1A1A1A"));
            } else if (attr == R.styleable.attrsThird_contentColor) {
                contentColor = ta.getColor(attr, Color.parseColor("#1A1A1A"));
            } else if (attr == R.styleable.attrsThird_strokeColor) {
                strokeColor = ta.getColor(attr, Color.parseColor("#aaaaaa"));
            } else if (attr == R.styleable.attrsThird_backgroundColor) {
                backgroundColor = ta.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.attrsThird_padding) {
                // padding comes from getDimension, so it is in pixels when set from XML but a
                // plain number otherwise; titleSize is converted to sp when read.
                padding = ta.getDimension(attr, 40);
            } else if (attr == R.styleable.attrsThird_styleType) {
                styleType = ta.getString(attr);
            }
        }
        // Recycled only after every attribute has been copied into a field.
        ta.recycle();

        setOrientation(VERTICAL);
        int pad = (int) padding;
        setPadding(pad, pad, pad, pad);

        // The fill and stroke of the drawable are replaced with the configured colours, and the
        // stroke is 3 pixels wide. If the lookup returns null, the plain resource is set instead.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.business_permission_tips_bg);
        if (drawable != null) {
            drawable.setColor(backgroundColor);
            drawable.setStroke(3, strokeColor);
            setBackground(drawable);
        } else {
            setBackgroundResource(R.drawable.business_permission_tips_bg);
        }

        if (TextUtils.isEmpty(title)) {
            title = "权限使用说明";
        }
        // Only empty or missing content falls back to a styleType text: 2 is camera, 3 and 4 are
        // album, 5 is audio, 6 is location, 7 is recording, and any other value gives storage.
        if (TextUtils.isEmpty(content)) {
            switch (styleType) {
                case "2":
                    content = "本功能需要访问您的「相机」权限，用于拍摄照片、视频等操作。 \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
                case "3":
                    content = "本功能需要访问您的「相册」权限，用于读取相册内容以实现图片上传等相关功能。 \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
                case "4":
                    content = "本功能需要获取您的「相册」权限，用于视频文件存取和功能运行。 \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
                case "5":
                    content = "本功能需要获取您的「音频」权限，用于音频文件存取和功能运行。 \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
                case "6":
                    content = "本功能需要访问您的「定位」权限，用于获取位置信息以提供服务。 \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
                case "7":
                    content = "本功能需要访问您的「录音」权限，用于实现语音录制或识别功能。 \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
                default:
                    content = "本功能需要获取您的「存储」权限，用于文件存取和功能运行。 \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
            }
        }

        titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        // setTextSize takes sp, which titleSize holds whether set from XML or not.
        titleView.setTextSize(titleSize);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        addView(titleView);

        contentView = new TextView(getContext());
        contentView.setText(content);
        contentView.setTextColor(contentColor);
        // The content size follows the title size, so 15sp becomes 12.75sp.
        contentView.setTextSize(titleSize * 0.85F);
        contentView.setTypeface(contentView.getTypeface(), Typeface.BOLD);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margin is in pixels and separates the content from the title.
        params.topMargin = 20;
        addView(contentView, params);
    }

    /**
     * Updates both the field and the displayed content, and replaces any styleType fallback text.
     */
    public void setText(String text) {
        this.content = text;
        if (contentView != null) {
            contentView.setText(text);
        }
    }

    /**
     * Works like setText but for the title; an empty string is shown as empty, because the default
     * title is applied only in the constructor.
     */
    public void setTitle(String s) {
        this.title = s;
        if (titleView != null) {
            titleView.setText(s);
        }
    }
}
