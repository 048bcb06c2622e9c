/*
 * Holds the four views of one permission row, looked up by id once when the holder is created so
 * binding never searches the layout again; the adapter reads and writes these fields directly.
 */
package ps.center.application.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gxxy.bizhi.R;

public class PermissionManagerViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView statusText;
    public final ImageView statusGoto;
    public final RelativeLayout rootLayout;

    public PermissionManagerViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.title);
        statusText = itemView.findViewById(com.gxxy.bizhi.R.id.statusText);
        statusGoto = itemView.findViewById(com.gxxy.bizhi.R.id.statusGoto);
        rootLayout = itemView.findViewById(com.gxxy.bizhi.R.id.rootLayout);
    }
}
