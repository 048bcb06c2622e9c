/*
 * Holds the price page from CenterHttp.getPayPage: groups of prices, plus show_rules as lists of
 * strings. Only the groups are Parcelable. GroupsBean writes its scalar fields and then its price
 * list. PriceInfoBean writes its id and then packs its twelve strings into a single string array.
 * In each class the reader and the writer must keep the same order.
 */
package ps.center.centerinterface.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格页: the price groups and, per number of prices shown, the rule list of which to show.
 */
public class PayPage {
    public List<GroupsBean> groups;
    /**
     * Not Parcelable, so it is not carried when only a GroupsBean is passed through an Intent.
     */
    public List<ArrayList<String>> show_rules;

    /** Parcelable: the pay pages get their groups through the Intent. */
    public static class GroupsBean implements Parcelable {
        public int id;
        public String pay_type;
        public int is_double_pay;
        public List<PriceInfoBean> price_info;

        public GroupsBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: id, pay_type, is_double_pay, then the
         * typed list.
         */
        protected GroupsBean(Parcel in) {
            id = in.readInt();
            pay_type = in.readString();
            is_double_pay = in.readInt();
            // A null list written by writeTypedList reads back as null, not as an empty list.
            price_info = in.createTypedArrayList(PriceInfoBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(pay_type);
            dest.writeInt(is_double_pay);
            dest.writeTypedList(price_info);
        }

        @Override
        public int describeContents() {
            // Holds no file descriptors, so no content flags are reported.
            return 0;
        }

        public static final Creator<GroupsBean> CREATOR = new Creator<GroupsBean>() {
            public GroupsBean createFromParcel(Parcel in) {
                return new GroupsBean(in);
            }

            public GroupsBean[] newArray(int size) {
                return new GroupsBean[size];
            }
        };

        public static class PriceInfoBean implements Parcelable {
            public int id;
            public String type_name;
            public String price;
            public String renew_type;
            public String top_label;
            public String bottom_label;
            public String spare_label;
            public String spare_label2;
            public String is_top;
            public String button;
            public String free_day;
            public String dingyueshuoming;
            public String sort;

            public PriceInfoBean() {
            }

            /**
             * Unpacks the array by position: indices 0 to 11 must match the literal in
             * writeToParcel, and a new field must be added to both at the same index.
             */
            protected PriceInfoBean(Parcel in) {
                id = in.readInt();
                // createStringArray keeps null entries, so unset labels are still null after the
                // round trip.
                String[] v = in.createStringArray();
                type_name = v[0]; price = v[1]; renew_type = v[2]; top_label = v[3]; bottom_label = v[4]; spare_label = v[5];
                spare_label2 = v[6]; is_top = v[7]; button = v[8]; free_day = v[9]; dingyueshuoming = v[10]; sort = v[11];
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                // The order of this literal defines the indices the Parcel constructor reads back.
                dest.writeStringArray(new String[]{type_name, price, renew_type, top_label, bottom_label, spare_label,
                        spare_label2, is_top, button, free_day, dingyueshuoming, sort});
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PriceInfoBean> CREATOR = new Creator<PriceInfoBean>() {
                public PriceInfoBean createFromParcel(Parcel in) {
                    return new PriceInfoBean(in);
                }

                public PriceInfoBean[] newArray(int size) {
                    return new PriceInfoBean[size];
                }
            };
        }
    }
}
