/*
 * General-purpose parcelable model, used among other places as the page item in AiDetailsAdapter.
 * Three convenience constructors each fill a small subset of fields and leave every other field at
 * its default (null, 0 or false). The Parcel constructor and writeToParcel handle the same
 * nineteen fields in the same order, so a field that is added or moved must change in both places
 * together.
 */
package com.elvazo.alphawallpaper.model.http;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class CommonBean implements Parcelable {


    public String title;
    public String subtitle;
    public int img;
    public int bg;
    public boolean isCheck;
    public String content;
    public String BigA;
    public String Smalla;
    public String name;
    public String status;
    public String describe;
    public String url;
    public String date;
    public String id;
    public String task_id;
    public String job_id;
    public String sign;
    public String material_url;
    public String material_name;

    public CommonBean(String title, int img, int bg) {
        this.title = title;
        this.img = img;
        this.bg = bg;
    }

    /**
     * Differs from the previous constructor only in the type of its third parameter: a boolean
     * argument selects this overload and sets isCheck, while bg stays 0.
     */
    public CommonBean(String title, int img, boolean ischeck) {
        this.title = title;
        this.img = img;
        this.isCheck = ischeck;
    }


    /**
     * Stores bigText into BigA; title stays null, so an item built here has no title when it is
     * written to a Parcel.
     */
    public CommonBean(String bigText, String Smalla, boolean ischeck) {
        this.BigA = bigText;
        this.Smalla = Smalla;
        this.isCheck = ischeck;
    }

    public CommonBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        id = in.readString();
        subtitle = in.readString();
        date = in.readString();
        status = in.readString();
        sign = in.readString();
        job_id = in.readString();
        img = in.readInt();
        bg = in.readInt();
        // The boolean is stored as a single byte, 1 for true and 0 for false; any nonzero byte
        // reads back as true.
        isCheck = in.readByte() != 0;
        BigA = in.readString();
        material_name = in.readString();
        material_url = in.readString();
        name = in.readString();
        url = in.readString();
        Smalla = in.readString();
        describe = in.readString();
        task_id = in.readString();
    }

    public static final Creator<CommonBean> CREATOR = new Creator<CommonBean>() {
        @Override
        public CommonBean createFromParcel(Parcel in) {
            return new CommonBean(in);
        }

        @Override
        public CommonBean[] newArray(int size) {
            return new CommonBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(id);
        dest.writeString(subtitle);
        dest.writeString(date);
        dest.writeString(status);
        dest.writeString(sign);
        dest.writeString(job_id);
        dest.writeInt(img);
        dest.writeInt(bg);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeString(BigA);
        dest.writeString(material_name);
        dest.writeString(material_url);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(Smalla);
        dest.writeString(describe);
        dest.writeString(task_id);
    }
}
