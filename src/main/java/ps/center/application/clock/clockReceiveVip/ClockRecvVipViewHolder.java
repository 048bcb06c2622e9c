/*
 * Holds the views of one check-in day row: the status image, the date text, and the left, centre
 * and right parts of the progress line. They are looked up once by id when the holder is created,
 * so binding does not search the view tree again.
 */
package ps.center.application.clock.clockReceiveVip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.gxxy.bizhi.R;

public class ClockRecvVipViewHolder extends RecyclerView.ViewHolder {
    public final ImageView statusImage;
    public final View progressLeftView;
    public final View progressRightView;
    public final ImageFilterView progressCenterView; //进度中间指示的点
    public final TextView dateText;

    public ClockRecvVipViewHolder(View itemView) {
        super(itemView);
        statusImage = itemView.findViewById(R.id.clockRecvStatusImage);
        progressLeftView = itemView.findViewById(R.id.progressLeft);
        progressCenterView = itemView.findViewById(R.id.progressCenter);
        progressRightView = itemView.findViewById(R.id.progressRight);
        dateText = itemView.findViewById(R.id.date);
    }
}
