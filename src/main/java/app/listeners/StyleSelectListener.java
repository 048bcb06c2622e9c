/*
 * Item click handler for two lists of the AI creation screen: kind 0 makes the tapped style the
 * only checked one and stores its id as the prompt, and any other kind copies the tapped history
 * entry into the input box.
 */
package app.listeners;

import com.elvazo.alphawallpaper.model.http.AiStyleBean;
import com.elvazo.alphawallpaper.ui.activity.AiCreatActivity;

import java.util.Iterator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class StyleSelectListener implements OnItemClickListener {
    public final int kind;
    public final AiCreatActivity activity;

    public StyleSelectListener(AiCreatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
        switch (kind) {
            case 0: {
                // Clearing all flags before setting one keeps a single style checked;
                // notifyDataSetChanged redraws every row because both the old and the new
                // positions change.
                Iterator iterator = activity.styleAdapter.getData().iterator();
                while (iterator.hasNext()) {
                    ((AiStyleBean.StyleListDTO) iterator.next()).isCheck = false;
                }
                AiStyleBean.StyleListDTO styleListDTO = activity.styleAdapter.getData().get(position);
                styleListDTO.isCheck = true;
                activity.prompt = styleListDTO.id;
                activity.styleAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                // Put the chosen history entry into the input and move the cursor to its end
                activity.binding.inputEdit.setText((CharSequence) activity.hisAdapter.getData().get(position));
                activity.binding.inputEdit.setSelection(activity.hisAdapter.getData().get(position).length());
                return;
            }
        }
    }
}
