/*
 * Holds four String fields (image, status, reference_url, created_at) and flattens them into an
 * Android Parcel and back. The constructor reads them in the exact order writeToParcel writes
 * them.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

public class ByAnimatedCartoonDetails implements Parcelable {
    /**
     * image
     */
    public String image;
    /**
     * status
     */
    public String status;
    /**
     * reference_url
     */
    public String reference_url;
    /**
     * created_at
     */
    public String created_at;

    /**
     * readString yields null where writeString wrote null, so an empty instance comes back
     * unchanged.
     */
    public ByAnimatedCartoonDetails(Parcel in) {
        image = in.readString();
        status = in.readString();
        reference_url = in.readString();
        created_at = in.readString();
    }

    public ByAnimatedCartoonDetails() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(status);
        dest.writeString(reference_url);
        dest.writeString(created_at);
    }

    /**
     * Static CREATOR that Parcelable requires for rebuilding; newArray sizes typed arrays.
     */
    public static final Creator<ByAnimatedCartoonDetails> CREATOR = new Creator<ByAnimatedCartoonDetails>() {
        @Override
        public ByAnimatedCartoonDetails createFromParcel(Parcel in) {
            return new ByAnimatedCartoonDetails(in);
        }

        @Override
        public ByAnimatedCartoonDetails[] newArray(int size) {
            return new ByAnimatedCartoonDetails[size];
        }
    };
}
