/*
 * Holds a nested model read from an HTTP response: Ability wraps AbilityBean, which wraps
 * UsedBean, which carries a CommBean and a FuncBean made of string fields. Every level implements
 * Parcelable, so the whole tree can travel in an Intent or Bundle. Writing recurses downward: each
 * writeToParcel calls writeParcelable on its child, which runs the child's own writeToParcel.
 * Reading mirrors this through each class's Parcel constructor. Within every class the order of
 * reads must match the order of writes, since a Parcel is read positionally.
 */
package com.elvazo.alphawallpaper.model.http;

import android.os.Parcel;
import android.os.Parcelable;

public class Ability implements Parcelable {

    public AbilityBean ability;

    public Ability() {
    }

    public Ability(Parcel in) {
        // Passes AbilityBean's class loader so the nested creator can be found when unmarshalling;
        // a null child written by writeParcelable comes back as null here.
        ability = in.readParcelable(AbilityBean.class.getClassLoader());
    }

    /**
     * Static factory the framework looks up when recreating an Ability from a Parcel; newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<Ability> CREATOR = new Creator<Ability>() {
        @Override
        public Ability createFromParcel(Parcel in) {
            return new Ability(in);
        }

        @Override
        public Ability[] newArray(int size) {
            return new Ability[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates to AbilityBean.writeToParcel with the same flags, so the whole subtree is
        // written by this one call.
        dest.writeParcelable(ability, flags);
    }

    public static class AbilityBean implements Parcelable {

        public UsedBean used;

        public AbilityBean() {
        }

        public AbilityBean(Parcel in) {
            used = in.readParcelable(UsedBean.class.getClassLoader());
        }

        public static final Creator<AbilityBean> CREATOR = new Creator<AbilityBean>() {
            @Override
            public AbilityBean createFromParcel(Parcel in) {
                return new AbilityBean(in);
            }

            @Override
            public AbilityBean[] newArray(int size) {
                return new AbilityBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(used, flags);
        }

        public static class UsedBean implements Parcelable {

            public CommBean comm;
            public FuncBean func;

            public UsedBean() {
            }

            public UsedBean(Parcel in) {
                // Reads comm before func to match the write order in writeToParcel; swapping
                // either side would hand CommBean data to the FuncBean creator.
                comm = in.readParcelable(CommBean.class.getClassLoader());
                func = in.readParcelable(FuncBean.class.getClassLoader());
            }

            public static final Creator<UsedBean> CREATOR = new Creator<UsedBean>() {
                @Override
                public UsedBean createFromParcel(Parcel in) {
                    return new UsedBean(in);
                }

                @Override
                public UsedBean[] newArray(int size) {
                    return new UsedBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(comm, flags);
                dest.writeParcelable(func, flags);
            }

            public static class CommBean implements Parcelable {

                public String is_active;
                public String conf_name;

                public CommBean() {
                }

                public CommBean(Parcel in) {
                    // Strings are read back as is_active then conf_name, the same order
                    // writeString stored them; null strings survive the round trip as null.
                    is_active = in.readString();
                    conf_name = in.readString();
                }

                public static final Creator<CommBean> CREATOR = new Creator<CommBean>() {
                    @Override
                    public CommBean createFromParcel(Parcel in) {
                        return new CommBean(in);
                    }

                    @Override
                    public CommBean[] newArray(int size) {
                        return new CommBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(is_active);
                    dest.writeString(conf_name);
                }
            }

            public static class FuncBean implements Parcelable {

                public String func_sw;

                public FuncBean() {
                }

                public FuncBean(Parcel in) {
                    // With a single string field, the Parcel layout of this class is just one
                    // writeString entry.
                    func_sw = in.readString();
                }

                public static final Creator<FuncBean> CREATOR = new Creator<FuncBean>() {
                    @Override
                    public FuncBean createFromParcel(Parcel in) {
                        return new FuncBean(in);
                    }

                    @Override
                    public FuncBean[] newArray(int size) {
                        return new FuncBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(func_sw);
                }
            }
        }
    }
}
