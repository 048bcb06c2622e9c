/*
 * Bean of the current user, which CenterConstant stores and FreeManager reads through isVip. As a
 * Parcelable it writes two strings, two booleans as bytes, and vip_time, in the same order in the
 * constructor and in writeToParcel.
 */
package ps.center.centerinterface.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息. vip_time is the VIP end in seconds (4092595200 = lifetime).
 */
public class User implements Parcelable {
    public String username;
    public String avatar;
    public boolean isSign;
    public boolean isVip;
    public long vip_time;

    public User() {
    }

    protected User(Parcel in) {
        username = in.readString();
        avatar = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isSign = in.readByte() != 0;
        isVip = in.readByte() != 0;
        vip_time = in.readLong();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeByte((byte) (isSign ? 1 : 0));
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeLong(vip_time);
    }
}
