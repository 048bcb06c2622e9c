/*
 * Carries one status string through an Android Parcel: writeToParcel writes the string, and
 * CREATOR calls the Parcel constructor, which reads it back.
 */
package ps.center.business.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageModeration implements Parcelable {

    public String status;

    /**
     * Reads the single string writeToParcel wrote; a null status written out comes back as null.
     */
    public ImageModeration(Parcel in) {
        status = in.readString();
    }

    public ImageModeration() {
    }

    public static final Creator<ImageModeration> CREATOR = new Creator<ImageModeration>() {
        @Override
        public ImageModeration createFromParcel(Parcel in) {
            return new ImageModeration(in);
        }

        @Override
        public ImageModeration[] newArray(int size) {
            return new ImageModeration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }
}
