/*
 * Holds a four-level tree of public fields (ClockConfig, ClockInBean, ClockedBean, then CommBean
 * and FuncBean) and lets it be flattened into an Android Parcel and rebuilt from it. Each non-leaf
 * level writes its children with writeParcelable and reads them back with readParcelable using the
 * child class's loader. So one writeToParcel call on the root walks the whole tree, and
 * CREATOR.createFromParcel rebuilds it. The leaves hold only Strings, written and read one after
 * another. All values stay raw Strings; nothing here checks or converts them.
 */
package ps.center.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 签到配置参数
 */
public class ClockConfig implements Parcelable {
    /**
     * clock_in
     */
    public ClockInBean clock_in;

    /**
     * Rebuilds this level from a parcel written by writeToParcel. Passing ClockInBean's class
     * loader lets the parcel resolve the nested class by name, and a null child written earlier
     * comes back as null.
     */
    public ClockConfig(Parcel in) {
        clock_in = in.readParcelable(ClockInBean.class.getClassLoader());
    }

    /**
     * Leaves clock_in null; callers fill the public field directly.
     */
    public ClockConfig() {
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the only field, so it pairs with the single read in the Parcel constructor.
        dest.writeParcelable(clock_in, flags);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances; newArray gives typed arrays when
     * arrays of this class are parcelled.
     */
    public static final Creator<ClockConfig> CREATOR = new Creator<ClockConfig>() {
        @Override
        public ClockConfig createFromParcel(Parcel in) {
            return new ClockConfig(in);
        }

        @Override
        public ClockConfig[] newArray(int size) {
            return new ClockConfig[size];
        }
    };

    /**
     * Middle level whose only child is clocked; it uses the same write and read pairing as its
     * parent.
     */
    public static class ClockInBean implements Parcelable{
        /**
         * clocked
         */
        public ClockedBean clocked;

        public ClockInBean(Parcel in) {
            clocked = in.readParcelable(ClockedBean.class.getClassLoader());
        }

        public ClockInBean() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(clocked, flags);
        }

        public static final Creator<ClockInBean> CREATOR = new Creator<ClockInBean>() {
            @Override
            public ClockInBean createFromParcel(Parcel in) {
                return new ClockInBean(in);
            }

            @Override
            public ClockInBean[] newArray(int size) {
                return new ClockInBean[size];
            }
        };

        /**
         * Holds two child objects, comm and func, so their order in the parcel matters here.
         */
        public static class ClockedBean implements  Parcelable{
            /**
             * comm
             */
            public CommBean comm;
            /**
             * func
             */
            public FuncBean func;

            public ClockedBean(Parcel in) {
                // Reads comm before func to mirror writeToParcel. Reading them the other way round
                // would hand each field the other's object.
                comm = in.readParcelable(CommBean.class.getClassLoader());
                func = in.readParcelable(FuncBean.class.getClassLoader());
            }

            public ClockedBean() {
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(comm, flags);
                dest.writeParcelable(func, flags);
            }

            public static final Creator<ClockedBean> CREATOR = new Creator<ClockedBean>() {
                @Override
                public ClockedBean createFromParcel(Parcel in) {
                    return new ClockedBean(in);
                }

                @Override
                public ClockedBean[] newArray(int size) {
                    return new ClockedBean[size];
                }
            };

            /**
             * Leaf holding two Strings. is_active is kept as text, not a boolean, so callers
             * compare its raw value.
             */
            public static class CommBean implements Parcelable{
                /**
                 * is_active
                 */
                public String is_active;
                /**
                 * conf_name
                 */
                public String conf_name;

                /**
                 * Reads is_active then conf_name, the order writeToParcel uses; readString returns
                 * null where null was written.
                 */
                public CommBean(Parcel in) {
                    is_active = in.readString();
                    conf_name = in.readString();
                }

                public CommBean() {
                }


                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(is_active);
                    dest.writeString(conf_name);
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
            }

            /**
             * Leaf holding four Strings, read back from ClockedBean through the CREATOR below.
             */
            public static class FuncBean implements Parcelable{
                /**
                 * clock_in_config_id
                 */
                public String clock_in_config_id;
                /**
                 * clock_in_img
                 */
                public String clock_in_img;
                /**
                 * clock_in_text
                 */
                public String clock_in_text;
                /**
                 * clock_in_icon
                 */
                public String clock_in_icon;

                /**
                 * Reads in the same order as writeToParcel: config id, img, text, icon. A new
                 * field must go at the same position on both sides, or every later field shifts by
                 * one.
                 */
                public FuncBean(Parcel in) {
                    clock_in_config_id = in.readString();
                    clock_in_img = in.readString();
                    clock_in_text = in.readString();
                    clock_in_icon = in.readString();
                }

                public FuncBean() {
                }


                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(clock_in_config_id);
                    dest.writeString(clock_in_img);
                    dest.writeString(clock_in_text);
                    dest.writeString(clock_in_icon);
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
            }
        }
    }
}
