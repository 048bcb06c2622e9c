/*
 * Holds a status String and a list of String results, and flattens both into an Android Parcel and
 * back in the same order on each side.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ByMagicAvatarTaskInfo implements Parcelable {
    /**
     * status
     */
    public String status;
    /**
     * result_info
     */
    public List<String> result_info;

    public ByMagicAvatarTaskInfo(Parcel in) {
        status = in.readString();
        // createStringArrayList returns a new ArrayList, or null when writeStringList wrote a null
        // list, so result_info may be null after a rebuild.
        result_info = in.createStringArrayList();
    }

    public ByMagicAvatarTaskInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // Written after status to match the constructor's read order.
        dest.writeStringList(result_info);
    }

    public static final Creator<ByMagicAvatarTaskInfo> CREATOR = new Creator<ByMagicAvatarTaskInfo>() {
        @Override
        public ByMagicAvatarTaskInfo createFromParcel(Parcel in) {
            return new ByMagicAvatarTaskInfo(in);
        }

        @Override
        public ByMagicAvatarTaskInfo[] newArray(int size) {
            return new ByMagicAvatarTaskInfo[size];
        }
    };
}
