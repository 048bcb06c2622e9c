/*
 * Carries one status string through an Android Parcel: writeToParcel writes the string, and
 * CREATOR hands the parcel to the constructor that reads it back.
 */
package ps.center.business.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class TextModeration implements Parcelable {

    public String status;

    /**
     * Reads the one string written by writeToParcel, so a null status round-trips as null.
     */
    public TextModeration(Parcel in) {
        status = in.readString();
    }

    public TextModeration() {
    }

    public static final Creator<TextModeration> CREATOR = new Creator<TextModeration>() {
        @Override
        public TextModeration createFromParcel(Parcel in) {
            return new TextModeration(in);
        }

        @Override
        public TextModeration[] newArray(int size) {
            return new TextModeration[size];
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
