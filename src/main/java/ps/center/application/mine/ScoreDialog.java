/*
 * Rating dialog built on BaseDialogVB2. getLayout binds the views, initData fills a five-column
 * star grid from five placeholder items and applies the configured background, and setListener
 * wires close, submit and the star area. The star area gets both a touch listener and a click
 * listener, and a posted StarLayoutRunnable also receives the dialog. setScore pushes a rating
 * into the adapter and swaps the status image.
 */
package ps.center.application.mine;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import java.util.ArrayList;

import app.wallpaper.NavClickListener;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessDialogScoreBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class ScoreDialog extends BaseDialogVB2<BusinessDialogScoreBinding>
{
    public static final int DEFAULT_SCORE = 0;
    
    public ScoreAdapter adapter;
    
    public int score = 0;
    
    public ScoreDialog(Context context)
    {
        super(context);
    }
    
    @Override
    public void initData() 
    {
        // Five placeholder items yield five stars; ScoreAdapter only counts them.
        ArrayList item = new ArrayList();
        
        item.add(new ScoreStar());
        item.add(new ScoreStar());
        item.add(new ScoreStar());
        item.add(new ScoreStar());
        item.add(new ScoreStar());
    
        adapter = new ScoreAdapter(getContext(), item);
    
        // A span count of 5 matches the five items, so all stars sit on one row.
        binding.starList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        
        binding.starList.setAdapter(adapter);
        
        adapter.notifyDataSetChanged();
        
        // Posting defers the runnable to the UI thread's queue, so it runs after initData returns,
        // not during it.
        binding.starView.post(new StarLayoutRunnable(this, 1));
        
        binding.rootLayout.setBackgroundResource(ApplicationConfig.getSettingConfig().scoreDialogTopBg);
    }
    
    @Override
    public final void setListener()
    {
        // DialogClickListener code 0 handles close and code 1 handles submit, both given this
        // dialog.
        binding.closeBtn.setOnClickListener(new DialogClickListener(this, 0));
        binding.starView.setOnClickListener(new NavClickListener(4));
        binding.starView.setOnTouchListener(new StarTouchListener(this));
        binding.submit.setOnClickListener(new DialogClickListener(this, 1));
    }
    
    /**
     * Needs initData to have run first, since the adapter is created there. Scores 4 and 5 pick
     * status_2, and anything up to 3 picks status_3.
     */
    public final void setScore(int score)
    {
        adapter.rating = score;
        adapter.notifyDataSetChanged();
        
        if (score > 3)
        {
            binding.statusImage.setImageResource(R.mipmap.business_score_status_2);
        }
        else
        {
            binding.statusImage.setImageResource(R.mipmap.business_score_status_3);
        }
    }
    
    @Override
    public BusinessDialogScoreBinding getLayout()
    {
        // Inflated without a parent; the view becomes the binding root.
        View view = getLayoutInflater().inflate(R.layout.business_dialog_score, null, false);
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.closeBtn;
        ImageView closeBtn = ViewBindings.findChildViewById(view, R.id.closeBtn);
        if (closeBtn != null)
        {
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(view, R.id.input);
            if (input != null)
            {
                id = R.id.rootLayout;
                RelativeLayout rootLayout = ViewBindings.findChildViewById(view, R.id.rootLayout);
                if (rootLayout != null)
                {
                    id = R.id.starList;
                    RecyclerView starList = ViewBindings.findChildViewById(view, R.id.starList);
                    if (starList != null)
                    {
                        id = R.id.starView;
                        View starView = ViewBindings.findChildViewById(view, R.id.starView);
                        if (starView != null)
                        {
                            id = R.id.statusImage;
                            ImageView statusImage = ViewBindings.findChildViewById(view, R.id.statusImage);
                            if (statusImage != null)
                            {
                                id = R.id.submit;
                                TextView submit = ViewBindings.findChildViewById(view, R.id.submit);
                                if (submit != null)
                                {
                                    // The root is cast to RelativeLayout, so the layout's top
                                    // element must be one.
                                    return new BusinessDialogScoreBinding((RelativeLayout) view, closeBtn, input,
                                        rootLayout, starList, starView, statusImage, submit);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first lookup that came back null, so if closeBtn was found but input
        // was not, the message names input.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
