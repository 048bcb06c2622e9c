/*
 * Handles the AI style list reply: when the list is non-empty it clears every check flag, marks
 * the first style as chosen, stores its id as the activity's prompt and gives the list to the
 * style adapter; an empty list leaves the screen unchanged.
 */
package app.listeners;

import com.elvazo.alphawallpaper.model.http.AiStyleBean;
import com.elvazo.alphawallpaper.ui.activity.AiCreatActivity;

import ps.center.library.http.base.Result;

public final class StyleListResult extends Result {
    public final AiCreatActivity activity;

    public StyleListResult(AiCreatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success(Object json) {
        AiStyleBean result = (AiStyleBean) json;
        if (result.style_list.size() > 0) {
            for (AiStyleBean.StyleListDTO styleListDTO : result.style_list) {
                styleListDTO.isCheck = false;
            }
            AiStyleBean.StyleListDTO styleListDTO = result.style_list.get(0);
            styleListDTO.isCheck = true;
            activity.prompt = styleListDTO.id;
            activity.styleAdapter.setList(result.style_list);
        }
    }
}
