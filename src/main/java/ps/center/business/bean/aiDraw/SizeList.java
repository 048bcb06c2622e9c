/*
 * Holds a size_id and size String pair, and flattens it into an Android Parcel and back, reading
 * in the same order as it writes.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

public class SizeList implements Parcelable {
    /**
     * size_id
     */
    public String size_id;
    /**
     * size
     */
    public String size;


    /**
     * Reads size_id first, mirroring writeToParcel; changing the order on only one side would swap
     * the two values.
     */
    public SizeList(Parcel in) {
        size_id = in.readString();
        size = in.readString();
    }

    public SizeList() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(size_id);
        dest.writeString(size);
    }

    public static final Creator<SizeList> CREATOR = new Creator<SizeList>() {
        @Override
        public SizeList createFromParcel(Parcel in) {
            return new SizeList(in);
        }

        @Override
        public SizeList[] newArray(int size) {
            return new SizeList[size];
        }
    };
}
