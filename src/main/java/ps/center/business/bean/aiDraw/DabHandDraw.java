/*
 * Holds one task_id String and carries it through an Android Parcel, with CREATOR calling the
 * Parcel constructor to read the single value back.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

public class DabHandDraw implements Parcelable {
    /**
     * task_id
     */
    public String task_id;

    public DabHandDraw(Parcel in) {
        task_id = in.readString();
    }

    public DabHandDraw() {
    }


    /**
     * Returns 0 since no file descriptor is held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(task_id);
    }

    public static final Creator<DabHandDraw> CREATOR = new Creator<DabHandDraw>() {
        @Override
        public DabHandDraw createFromParcel(Parcel in) {
            return new DabHandDraw(in);
        }

        @Override
        public DabHandDraw[] newArray(int size) {
            return new DabHandDraw[size];
        }
    };
}
