/*
 * Parcelable model for one wallpaper entry, with integer id, card_id, type and is_deleted fields
 * plus name and url strings.
 */
package com.elvazo.alphawallpaper.model.http;

import android.os.Parcel;
import android.os.Parcelable;

public class GetWallpaperList implements Parcelable {

    public int id;
    public int card_id;
    public int type;
    public String name;
    public String url;
    public int is_deleted;

    /**
     * Reads the six fields in exactly the order writeToParcel writes them: three ints, two
     * strings, then is_deleted.
     */
    public GetWallpaperList(Parcel in) {
        id = in.readInt();
        card_id = in.readInt();
        type = in.readInt();
        name = in.readString();
        url = in.readString();
        is_deleted = in.readInt();
    }

    public static final Creator<GetWallpaperList> CREATOR = new Creator<GetWallpaperList>() {
        @Override
        public GetWallpaperList createFromParcel(Parcel in) {
            return new GetWallpaperList(in);
        }

        @Override
        public GetWallpaperList[] newArray(int size) {
            return new GetWallpaperList[size];
        }
    };

    /**
     * The no-argument constructor leaves ints at 0 and strings null, for code that fills the
     * public fields directly.
     */
    public GetWallpaperList() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(card_id);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeInt(is_deleted);
    }
}
