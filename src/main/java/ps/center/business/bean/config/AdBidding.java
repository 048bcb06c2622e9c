/*
 * Moves a list of AdStateCfgBean entries through an Android Parcel as a three-level tree, where
 * each AdStateCfgBean holds its own list of StateListBean entries of six strings. Each level
 * writes its fields in writeToParcel and reads them back in the same order in its Parcel
 * constructor, which its CREATOR calls. Nested lists go through writeTypedList and
 * createTypedArrayList with the child's CREATOR.
 */
package ps.center.business.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdBidding implements Parcelable {

    public List<AdStateCfgBean> ad_state_cfg;

    public static final Creator<AdBidding> CREATOR = new Creator<AdBidding>() {
        @Override
        public AdBidding createFromParcel(Parcel in) {
            return new AdBidding(in);
        }

        @Override
        public AdBidding[] newArray(int size) {
            return new AdBidding[size];
        }
    };

    public AdBidding() {
    }

    public AdBidding(Parcel in) {
        // A null list written by writeTypedList is read back as null, not as an empty list, so
        // ad_state_cfg can be null after unparceling.
        this.ad_state_cfg = in.createTypedArrayList(AdStateCfgBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.ad_state_cfg);
    }

    /**
     * Pairs one ad_type string with its own StateListBean list; the string goes first and the list
     * second, in both directions.
     */
    public static class AdStateCfgBean implements Parcelable {

        public String ad_type;
        public List<StateListBean> state_list;

        public static final Creator<AdStateCfgBean> CREATOR = new Creator<AdStateCfgBean>() {
            @Override
            public AdStateCfgBean createFromParcel(Parcel in) {
                return new AdStateCfgBean(in);
            }

            @Override
            public AdStateCfgBean[] newArray(int size) {
                return new AdStateCfgBean[size];
            }
        };

        public AdStateCfgBean() {
        }

        public AdStateCfgBean(Parcel in) {
            this.ad_type = in.readString();
            this.state_list = in.createTypedArrayList(StateListBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ad_type);
            dest.writeTypedList(this.state_list);
        }

        public static class StateListBean implements Parcelable {

            public String ad_code;
            public String media_appid;
            public String media_platform;
            public String state;
            public String strategy;
            /**
             * ecpm is kept as a string like the other fields, so any numeric use means parsing it
             * first.
             */
            public String ecpm;

            public static final Creator<StateListBean> CREATOR = new Creator<StateListBean>() {
                @Override
                public StateListBean createFromParcel(Parcel in) {
                    return new StateListBean(in);
                }

                @Override
                public StateListBean[] newArray(int size) {
                    return new StateListBean[size];
                }
            };

            public StateListBean() {
            }

            /**
             * Reads the six strings in the order media_platform, media_appid, ad_code, strategy,
             * state, ecpm, which differs from the field declaration order but matches
             * writeToParcel; reordering either side alone would shift every value into the wrong
             * field.
             */
            public StateListBean(Parcel in) {
                this.media_platform = in.readString();
                this.media_appid = in.readString();
                this.ad_code = in.readString();
                this.strategy = in.readString();
                this.state = in.readString();
                this.ecpm = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.media_platform);
                dest.writeString(this.media_appid);
                dest.writeString(this.ad_code);
                dest.writeString(this.strategy);
                dest.writeString(this.state);
                dest.writeString(this.ecpm);
            }
        }
    }
}
