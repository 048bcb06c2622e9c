/*
 * Holds ten String fields for one item, from id to created_at, and flattens them into an Android
 * Parcel and back. The Parcel constructor reads the ten values in the same order writeToParcel
 * writes them. The parcel stores the Strings without names, so that order is the only thing that
 * maps each value to its field.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialDetails implements Parcelable {

    /**
     * id
     */
    public String id;
    /**
     * material_name
     */
    public String material_name;
    /**
     * material_url
     */
    public String material_url;
    /**
     * material_serial
     */
    public String material_serial;
    /**
     * describe
     */
    public String describe;
    /**
     * style
     */
    public String style;
    /**
     * style_id
     */
    public String style_id;
    /**
     * head_url
     */
    public String head_url;
    /**
     * nick_name
     */
    public String nick_name;
    /**
     * created_at
     */
    public String created_at;

    /**
     * Adding or moving a field needs the same change here and in writeToParcel, or every later
     * field shifts by one.
     */
    public MaterialDetails(Parcel in) {
        id = in.readString();
        material_name = in.readString();
        material_url = in.readString();
        material_serial = in.readString();
        describe = in.readString();
        style = in.readString();
        style_id = in.readString();
        head_url = in.readString();
        nick_name = in.readString();
        created_at = in.readString();
    }

    public MaterialDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Any null field is written as a null marker and read back as null by the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(material_name);
        dest.writeString(material_url);
        dest.writeString(material_serial);
        dest.writeString(describe);
        dest.writeString(style);
        dest.writeString(style_id);
        dest.writeString(head_url);
        dest.writeString(nick_name);
        dest.writeString(created_at);
    }

    /**
     * Static factory that Parcelable requires; newArray sizes typed arrays for parcelled arrays.
     */
    public static final Creator<MaterialDetails> CREATOR = new Creator<MaterialDetails>() {
        @Override
        public MaterialDetails createFromParcel(Parcel in) {
            return new MaterialDetails(in);
        }

        @Override
        public MaterialDetails[] newArray(int size) {
            return new MaterialDetails[size];
        }
    };
}
