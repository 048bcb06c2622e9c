/*
 * Adapter for the star-rating grid. Items are only counted and never read, so the list just sets
 * how many stars appear. Each position below rating gets the star_2 image and the rest get star_1.
 * A caller changes rating and then notifies the adapter to redraw.
 */
package ps.center.application.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gxxy.bizhi.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreAdapter extends RecyclerView.Adapter
{
    public final List     items;
    public final Context context;
    
    /**
     * Number of highlighted stars. With five items and rating 3, positions 0, 1 and 2 get star_2
     * and positions 3 and 4 get star_1; 0 highlights none.
     */
    public int rating = 0;
    
    public ScoreAdapter(Context context,ArrayList items)
    {
        this.context = context;
        this.items   = items;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ScoreViewHolder value = (ScoreViewHolder) holder;
        
        if (position < rating)
        {
            value.star.setImageResource(R.mipmap.business_score_star_2);
        }
        else
        {
            value.star.setImageResource(R.mipmap.business_score_star_1);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.business_item_score_star, parent, false);
        return new ScoreViewHolder(view);
    }
    
    @Override
    public final int getItemCount()
    {
        // A null list shows no stars instead of failing.
        return items != null? items.size():0;
    }
    
    
    public static class ScoreViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView star;
        
        public ScoreViewHolder(View view)
        {
            super(view);
    
            // The star item layout must contain a view with ID star, or later binds fail on a null
            // view.
            star = view.findViewById(R.id.star);
        }
    }
}
