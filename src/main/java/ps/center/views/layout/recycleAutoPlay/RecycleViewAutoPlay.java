/*
 * Turns a RecyclerView into a horizontal strip that repeats a list of items end to end, then
 * scrolls it once by a fixed number of pixels at constant speed. run() installs a layout manager
 * and an inline adapter, then starts the scroll. Each bound row reads the shared item list, sets
 * text and an icon, and then passes the binding to the optional ItemConvert for styling. Holder
 * keeps the binding, so binding a row never looks its views up again.
 */
package ps.center.views.layout.recycleAutoPlay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.gxxy.bizhi.R;

import java.util.List;

import ps.center.application.databinding.PsCenterAutoPlayListLayoutBinding;

/**
 * 横向自动滚动的循环列表（弹幕）：run() 后在 duration 毫秒内匀速滚过 distance 像素。
 */
public class RecycleViewAutoPlay implements Runnable {

    /**
     * 每项绑定数据后调用，由调用方设置样式
     */
    public interface ItemConvert {
        /**
         * Runs after the default text and icon are set, so anything it changes overrides them.
         */
        void convert(PsCenterAutoPlayListLayoutBinding binding, AutoPlayUrlItem item);
    }

    private final Activity activity;
    private final RecyclerView recyclerView;
    /**
     * The adapter reads this list on every bind and every count; an empty list gives no rows.
     */
    private final List<? extends AutoPlayUrlItem> items;
    private final ItemConvert convert;
    /**
     * Duration in milliseconds of the only scroll run() starts.
     */
    private final int duration;
    /**
     * Pixel distance of that scroll. A positive value brings later items into view.
     */
    private final int distance;

    public RecycleViewAutoPlay(Activity activity, RecyclerView recyclerView, List<? extends AutoPlayUrlItem> items, ItemConvert convert, int duration, int distance) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.items = items;
        this.convert = convert;
        this.duration = duration;
        this.distance = distance;
    }

    @Override
    public void run() {
        // Horizontal and not reversed, so positions increase to the right.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = activity.getLayoutInflater().inflate(R.layout.ps_center_auto_play_list_layout, parent, false);
                // id tracks which child is being looked up, so the exception names the first view
                // that is missing.
                int id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
                if (icon != null) {
                    id = R.id.text;
                    TextView text = ViewBindings.findChildViewById(view, R.id.text);
                    if (text != null) {
                        return new Holder(new PsCenterAutoPlayListLayoutBinding((LinearLayout) view, icon, text));
                    }
                }
                // Reached when either the icon or the text child is absent from the inflated
                // layout.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }

            @Override
            public void onBindViewHolder(Holder holder, int position) {
                // The modulo maps the huge adapter position back into the list. With 3 items,
                // position 7 shows item 1.
                AutoPlayUrlItem item = items.get(position % items.size());
                holder.binding.text.setText(item.getText());
                // A non-zero local resource wins. Only when it is 0 is the URL loaded with Glide.
                if (item.logoIcon() != 0) {
                    holder.binding.icon.setImageResource(item.logoIcon());
                } else {
                    Glide.with(activity).load(item.iconUrl()).into(holder.binding.icon);
                }
                if (convert != null) {
                    convert.convert(holder.binding, item);
                }
            }

            //首尾相接，无限循环
            @Override
            public int getItemCount() {
                // Integer.MAX_VALUE positions make the strip appear endless. Returning 0 for an
                // empty list means onBindViewHolder is never called, so the modulo never divides
                // by zero.
                return items.isEmpty() ? 0 : Integer.MAX_VALUE;
            }
        });
        // Linear interpolation keeps the speed constant. For example, 3000 px over 60000 ms moves
        // at 50 px per second.
        recyclerView.smoothScrollBy(distance, 0, new LinearInterpolator(), duration);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final PsCenterAutoPlayListLayoutBinding binding;

        Holder(PsCenterAutoPlayListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
