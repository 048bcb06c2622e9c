/*
 * Binds SettingBean rows into an item layout chosen by the caller. Each icon is loaded through
 * Glide, and the title colour and arrow icon come from LoginPageConfig. Each row's click goes
 * through AdapterClickListener with action 1, which passes the position and bean to
 * itemClickListener. The verified flag only affects the row labelled "实名认证". Callers that change
 * the flag must notify the adapter so the row rebinds.
 */
package ps.center.application.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gxxy.bizhi.R;

import java.util.List;

import ps.center.application.config.LoginPageConfig;

public class SettingListAdapter extends RecyclerView.Adapter
{
    /**
     * Read on every bind of the verification row; changing it shows nothing until that row is
     * rebound.
     */
    public boolean   verified = false;
    public final Context               context;
    public final List                  items;
    public final int                   itemLayoutId;
    public final LoginPageConfig       settingConfig;
    /**
     * Read when a row is clicked, not when it is bound; if null, clicks do nothing.
     */
    public        OnItemClickListener itemClickListener;

    public SettingListAdapter(Context context,int itemLid,LoginPageConfig settingConfig,List list)
    {
        this.context   = context;
        itemLayoutId   = itemLid;
        this.items     = list;
        this.settingConfig = settingConfig;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        SettingViewHolder viewHolder = (SettingViewHolder) holder;

        SettingBean item = (SettingBean) items.get(position);
        
        // A String icon is loaded as a Glide string model, and anything else is cast to an int
        // resource ID. An icon of any other type fails the cast.
        Object icon = item.icon;
        (icon instanceof String?
            Glide.with(context).load((String)icon): Glide.with(context).load((int)icon)).into(
            viewHolder.icon);
        
        // statusText is shown only for the verification row and set to GONE for all others, so a
        // recycled holder never keeps an old status.
        if (item.label.equals("实名认证"))
        {
            viewHolder.statusText.setVisibility(View.VISIBLE);
            if (verified)
            {
                viewHolder.statusText.setText("已认证");
                // Opaque green for verified, and opaque red below for unverified.
                viewHolder.statusText.setTextColor(0xFF3CB949);
            }
            else
            {
                viewHolder.statusText.setText("未认证");
                viewHolder.statusText.setTextColor(0xFFF05252);
            }
        }
        else
        {
            viewHolder.statusText.setVisibility(View.GONE);
        }

        viewHolder.title.setText(item.title);
        viewHolder.title.setTextColor(Color.parseColor(settingConfig.mineTextColor));
        viewHolder.gotoMark.setImageResource(settingConfig.mineArrowIcon);
        
        // A new listener is made on each bind, holding the position current at that bind.
        viewHolder.itemView.setOnClickListener(
            new AdapterClickListener(position, 1,this,item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // itemLayoutId must provide views with IDs icon, title, statusText and gotoMarkBtn, which
        // SettingViewHolder looks up.
        View view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public final int getItemCount()
    {
        return items != null? items.size():0;
    }


    public static class SettingViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView icon, gotoMark;
        public final TextView  title, statusText;

        public SettingViewHolder(View view)
        {
            super(view);

            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            statusText = view.findViewById(com.gxxy.bizhi.R.id.statusText);
            gotoMark = view.findViewById(com.gxxy.bizhi.R.id.gotoMarkBtn);
        }
    }

    /**
     * Implemented by MineItemHandler, which dispatches on item.label and ignores the position.
     */
    public interface OnItemClickListener
    {
        void onItemClick(int position,SettingBean item);
    }
}
