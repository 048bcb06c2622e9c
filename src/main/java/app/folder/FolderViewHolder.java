/*
 * Holds the thumbnail, folder-name and select-tag views of one folder row in a RecyclerView, and
 * styles them once at construction from an AlbumWindowStyle. The views are looked up by id, so the
 * row layout must contain first_image, tv_folder_name and tv_select_tag.
 */
package app.folder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gxxy.bizhi.R;
import com.luck.picture.lib.style.AlbumWindowStyle;

public final class FolderViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;

    public final TextView selectTag;

    public final TextView folderName;

    public FolderViewHolder(@NonNull View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.first_image);
        folderName = itemView.findViewById(R.id.tv_folder_name);
        selectTag = itemView.findViewById(R.id.tv_select_tag);
        // A new style object is built for each holder. Each value is applied only when it is
        // non-zero, and the text size only when it is positive, so a zero keeps whatever the
        // inflated layout set.
        AlbumWindowStyle albumWindowStyle = new AlbumWindowStyle();
        if (albumWindowStyle.a != 0) {
            itemView.setBackgroundResource(albumWindowStyle.a);
        }
        if (albumWindowStyle.b != 0) {
            selectTag.setBackgroundResource(albumWindowStyle.b);
        }
        if (albumWindowStyle.d != 0) {
            folderName.setTextColor(albumWindowStyle.d);
        }
        if (albumWindowStyle.c > 0) {
            folderName.setTextSize(albumWindowStyle.c);
        }
    }

}
