/*
 * RecyclerView adapter for the horizontal check-in day strip. Each item shows a date, a status
 * image chosen by is_sign, and a three-part progress line coloured by the item's position relative
 * to currentPosition. items and currentPosition are public fields set from outside, and the
 * adapter has to be notified afterwards for the list to redraw.
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gxxy.bizhi.R;

import java.util.List;

import ps.center.business.bean.common.ClockRecvVipStatus;

public class ClockRecvVipListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw List whose elements are cast to ClockRecvVipStatus.ListBean during binding, so an
     * element of any other type throws ClassCastException.
     */
    public List items;
    public int currentPosition;

    public ClockRecvVipListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each item inflates its own row from the check-in list layout and wraps it in a holder
        // that caches the row's views.
        View layout = LayoutInflater.from(context).inflate(R.layout.business_item_clock_recv_vip_list, null);
        return new ClockRecvVipViewHolder(layout);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClockRecvVipViewHolder item = (ClockRecvVipViewHolder) holder;

        if (items == null || items.size() == 0) return;

        ClockRecvVipStatus.ListBean dataBean = (ClockRecvVipStatus.ListBean) items.get(position);

        item.dateText.setText(dataBean.date);

        // The values "1", "-1" and "0" each pick one of three images. Any other value sets
        // nothing, so a recycled holder keeps its previous image. A null is_sign throws
        // NullPointerException.
        switch (dataBean.is_sign) {
            case "1": {
                item.statusImage.setImageResource(R.mipmap.clock_recv_vip_status_img_1);
                break;
            }
            case "-1": {
                item.statusImage.setImageResource(R.mipmap.clock_recv_vip_status_img_2);
                break;
            }
            case "0": {
                item.statusImage.setImageResource(R.mipmap.clock_recv_vip_status_img_3);
                break;
            }
        }

        //如果当前是已签到的进度
        if (position == currentPosition) {
            // Worked case with currentPosition 2: items 0 and 1 are fully highlighted, item 2 has
            // its left and centre highlighted and its right grey, and items 3 onward are all grey.
            // The filled line therefore stops at the current dot.
            item.progressLeftView.setBackgroundColor(0xfffd3665);
            item.progressCenterView.setBackgroundColor(0xfffd3665);
            item.progressRightView.setBackgroundColor(0xfff4f4f4);
        } else if (position < currentPosition) {
            item.progressLeftView.setBackgroundColor(0xfffd3665);
            item.progressCenterView.setBackgroundColor(0xfffd3665);
            item.progressRightView.setBackgroundColor(0xfffd3665);
        } else {
            item.progressLeftView.setBackgroundColor(0xfff4f4f4);
            item.progressCenterView.setBackgroundColor(0xfff4f4f4);
            item.progressRightView.setBackgroundColor(0xfff4f4f4);
        }

        // Every branch sets all three visibilities because holders are reused. The first item
        // hides its left segment and the last hides its right, so the line starts and ends at a
        // dot. With a single item the position 0 branch wins, so its right segment stays visible.
        if (position == 0) {
            item.progressLeftView.setVisibility(View.INVISIBLE);
            item.progressCenterView.setVisibility(View.VISIBLE);
            item.progressRightView.setVisibility(View.VISIBLE);
        } else if (position == items.size() - 1) {
            item.progressLeftView.setVisibility(View.VISIBLE);
            item.progressCenterView.setVisibility(View.VISIBLE);
            item.progressRightView.setVisibility(View.INVISIBLE);
        } else {
            item.progressLeftView.setVisibility(View.VISIBLE);
            item.progressCenterView.setVisibility(View.VISIBLE);
            item.progressRightView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so nothing is bound until items is set.
        return items == null ? 0 : items.size();
    }
}
