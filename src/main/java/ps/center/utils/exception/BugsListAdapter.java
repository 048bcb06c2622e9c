/*
 * Shows a list of exception log entries in a RecyclerView, one row per entry with its time and
 * content. onCreateViewHolder inflates the row layout and builds the binding by hand.
 * onBindViewHolder fills the row from the shared list and attaches a click listener that receives
 * the row position and this adapter.
 */
package ps.center.utils.exception;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import java.util.List;

import app.login.LoginEntryClickListener;
import ps.center.application.databinding.BusinessItemExceptionEventContentLayoutBinding;
import ps.center.application.exception.ExceptionLogsBean;

/**
 * 异常日志列表：每项显示时间与内容开头
 */
public class BugsListAdapter extends RecyclerView.Adapter<BugsListAdapter.Holder> {

    public final Context context;
    /**
     * The list is held by reference, so changes made elsewhere appear only after the adapter is
     * notified.
     */
    public final List<ExceptionLogsBean.ExceptionInfo> list;

    public BugsListAdapter(Context context, List<ExceptionLogsBean.ExceptionInfo> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.business_item_exception_event_content_layout, parent, false);
        TextView timeText = ViewBindings.findChildViewById(view, R.id.time_text);
        TextView contentText = ViewBindings.findChildViewById(view, R.id.content_text);
        // Fails as soon as the row is created if the layout lacks either text view, instead of
        // binding a null.
        if (timeText == null || contentText == null) {
            throw new NullPointerException("Missing required view in business_item_exception_event_content_layout");
        }
        // The root is cast to LinearLayout, so the row layout's root must be one.
        return new Holder(new BusinessItemExceptionEventContentLayoutBinding((LinearLayout) view, timeText, contentText));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ExceptionLogsBean.ExceptionInfo info = list.get(position);
        holder.binding.timeText.setText(info.time);
        holder.binding.contentText.setText(info.content);
        // A new listener is set on every bind, because holders are recycled across positions and
        // the position must match the current row.
        holder.itemView.setOnClickListener(new LoginEntryClickListener(position, 2, this));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final BusinessItemExceptionEventContentLayoutBinding binding;

        public Holder(BusinessItemExceptionEventContentLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
