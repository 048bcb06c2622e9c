// Stand-in for PictureSelector's LocalMedia (io.github.lucksiege:pictureselector is not served): one image of the device.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    // 文件路径
    public String c;
    // 媒体类型，如 image/jpeg
    public String o;

    public LocalMedia(String path, String mimeType) {
        c = path;
        o = mimeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the path and the MIME type cross a Parcel here; the library class parcels many more
        // fields.
        dest.writeString(c);
        dest.writeString(o);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in.readString(), in.readString());
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
