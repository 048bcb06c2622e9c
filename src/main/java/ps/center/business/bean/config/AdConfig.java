/*
 * Models a nested configuration tree and moves it through an Android Parcel: AdConfig wraps one
 * AdConfBean, which wraps one OpscreenAdBean, which holds a CommBean and a FuncBean. Each parent
 * writes its child with writeParcelable, which stores the child's class name before its content.
 * The parent reads the child back with readParcelable, using the child class's loader to resolve
 * that name. The leaves store only strings, one in CommBean and thirty-three in FuncBean, each
 * read in exactly the order it was written. Any level may be null and then comes back as null.
 */
package ps.center.business.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

public class AdConfig implements Parcelable {

    /**
     * Top of the tree; after unparceling it is null whenever a null was written, so reads through
     * opscreen_ad need a null check at every level.
     */
    public AdConfBean ad_conf;

    /**
     * Android looks up this static CREATOR field by name when unparceling; it delegates to the
     * Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<AdConfig> CREATOR = new Creator<AdConfig>() {
        @Override
        public AdConfig createFromParcel(Parcel in) {
            return new AdConfig(in);
        }

        @Override
        public AdConfig[] newArray(int size) {
            return new AdConfig[size];
        }
    };

    public AdConfig(Parcel in) {
        // readParcelable uses the loader given here to resolve the class name that writeParcelable
        // stored in front of the content.
        ad_conf = in.readParcelable(AdConfBean.class.getClassLoader());
    }

    /**
     * No-argument constructor leaves ad_conf null until it is assigned.
     */
    public AdConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags down unchanged, so the nested writes see the same flags the caller gave.
        dest.writeParcelable(ad_conf, flags);
    }

    /**
     * Middle level of the tree: it holds only opscreen_ad and hands all parcel work to it.
     */
    public static class AdConfBean implements Parcelable {

        public OpscreenAdBean opscreen_ad;

        public static final Creator<AdConfBean> CREATOR = new Creator<AdConfBean>() {
            @Override
            public AdConfBean createFromParcel(Parcel in) {
                return new AdConfBean(in);
            }

            @Override
            public AdConfBean[] newArray(int size) {
                return new AdConfBean[size];
            }
        };

        /**
         * Follows the outer constructor's pattern: the stored class name is resolved with
         * OpscreenAdBean's loader, and a written null comes back null.
         */
        public AdConfBean(Parcel in) {
            this.opscreen_ad = in.readParcelable(OpscreenAdBean.class.getClassLoader());
        }

        public AdConfBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.opscreen_ad, flags);
        }

        /**
         * Groups a CommBean and a FuncBean, both nested parcelables that may each be null.
         */
        public static class OpscreenAdBean implements Parcelable {

            public CommBean comm;
            public FuncBean func;

            public static final Creator<OpscreenAdBean> CREATOR = new Creator<OpscreenAdBean>() {
                @Override
                public OpscreenAdBean createFromParcel(Parcel in) {
                    return new OpscreenAdBean(in);
                }

                @Override
                public OpscreenAdBean[] newArray(int size) {
                    return new OpscreenAdBean[size];
                }
            };

            /**
             * Leaves comm and func null; only the Parcel constructor fills them here.
             */
            public OpscreenAdBean() {
            }

            /**
             * comm must be read before func because writeToParcel writes them in that order;
             * swapping either side would hand FuncBean's class name and data to the comm read and
             * break unparceling.
             */
            public OpscreenAdBean(Parcel in) {
                this.comm = in.readParcelable(CommBean.class.getClassLoader());
                this.func = in.readParcelable(FuncBean.class.getClassLoader());
            }

            @Override
            public int describeContents() {
                return 0;

            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes comm then func, each with its class name first; a null child writes only
                // a null marker and reads back as null.
                dest.writeParcelable(comm, flags);
                dest.writeParcelable(func, flags);
            }

            /**
             * Leaf holding a single conf_name string, written and read as one string.
             */
            public static class CommBean implements Parcelable {

                public String conf_name;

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

                public CommBean() {
                }

                public CommBean(Parcel in) {
                    // Reads back the one string writeToParcel wrote; a null conf_name round-trips
                    // as null.
                    conf_name = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(conf_name);
                }
            }

            /**
             * Leaf of thirty-three settings, all kept as strings even where the doc below names a
             * switch, count or time, so values such as true or a number are parsed by whoever
             * reads them.
             */
            public static class FuncBean implements Parcelable {
                /**
                 * is_free :      是否包月免广告开关 true or false
                 * ad_module_state :     广告模块全局开关 true or false
                 * auto_change_ad_sw :      广告自动更换开关 true or false
                 * ad_pop_up_change :     广告弹窗点击率
                 * ad_pop_up_viptxt :     广告会员弹出的文字
                 * ad_pop_up_adtxt :      广告弹出的提示文字
                 * auto_change_csjkaiping_time :        穿山甲开屏轮播时间
                 * auto_change_otherkaiping_time :        其它广告开屏轮播时间
                 * auto_change_jlvideo_time :       激励视频一次轮播视频数量
                 * auto_change_chaping_time :       插屏广告一次轮播最大广告数量
                 * ad_auto_cache_num :       广告自动缓存数量
                 * ad_loading_time :      广告加载减缓时间
                 * ad_pop_up_sw :       广告弹窗开关
                 * popup_pic :       广告弹窗图片
                 * ad_pop_up_num :           广告弹窗次数
                 * ad_rule_masterplate :       全局默认规则模板
                 * ad_old_rule_masterplate :       老用户默认规则模板
                 * ad_vip_rule_masterplate :       VIP用户默认规则模板
                 * ad_old_vip_rule_masterplate :       老用户VIP用户默认规则模板
                 * ad_bidding :       广告竞价配置
                 * old_users_sw :        广告对老用户开关
                 * old_users_condition :        旧用户广告生效条件（天数）
                 * kaiping :        开屏广告开关
                 * chaping :        插屏广告开关
                 * jili_video :        激励视频开关
                 * xxl :        信息流广告开关
                 * banner :        banner广告开关
                 * ad_time_skip :        广告切换开关
                 * regional_blocking :        广告地区设置
                 * callback_url :       广告回调
                 * reported_data_url :       广告上报数据
                 * click_url :       广告点击url
                 * ad_exit_btn :       广告退出按钮
                 */

                public String is_free;
                public String ad_module_state;
                public String auto_change_ad_sw;
                public String ad_pop_up_change;
                public String ad_pop_up_viptxt;
                public String ad_pop_up_adtxt;
                public String auto_change_csjkaiping_time;
                public String auto_change_otherkaiping_time;
                public String auto_change_jlvideo_time;
                public String auto_change_chaping_time;
                public String ad_auto_cache_num;
                public String ad_loading_time;
                public String ad_pop_up_sw;
                public String popup_pic;
                public String ad_pop_up_num;
                public String ad_rule_masterplate;
                public String ad_old_rule_masterplate;
                public String ad_vip_rule_masterplate;
                public String ad_old_vip_rule_masterplate;
                public String ad_bidding;
                public String old_users_sw;
                public String old_users_condition;
                public String kaiping;
                public String chaping;
                public String jili_video;
                public String xxl;
                public String banner;
                public String ad_time_skip;
                public String regional_blocking;
                public String callback_url;
                public String reported_data_url;
                public String click_url;
                public String ad_exit_btn;

                /**
                 * readParcelable in OpscreenAdBean reaches this CREATOR after resolving the stored
                 * class name; newArray only allocates a null-filled array.
                 */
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

                /**
                 * Leaves every string null; only the Parcel constructor fills the fields in this
                 * class.
                 */
                public FuncBean() {
                }

                /**
                 * Reads all thirty-three strings in declaration order, is_free first and
                 * ad_exit_btn last, the same order writeToParcel writes them. A field added on one
                 * side must be added at the same position on the other, or every later field is
                 * read shifted by one. For example, inserting a write before popup_pic alone would
                 * put that new value into popup_pic and popup_pic's value into ad_pop_up_num.
                 */
                public FuncBean(Parcel in) {
                    this.is_free = in.readString();
                    this.ad_module_state = in.readString();
                    this.auto_change_ad_sw = in.readString();
                    this.ad_pop_up_change = in.readString();
                    this.ad_pop_up_viptxt = in.readString();
                    this.ad_pop_up_adtxt = in.readString();
                    this.auto_change_csjkaiping_time = in.readString();
                    this.auto_change_otherkaiping_time = in.readString();
                    this.auto_change_jlvideo_time = in.readString();
                    this.auto_change_chaping_time = in.readString();
                    this.ad_auto_cache_num = in.readString();
                    this.ad_loading_time = in.readString();
                    this.ad_pop_up_sw = in.readString();
                    this.popup_pic = in.readString();
                    this.ad_pop_up_num = in.readString();
                    this.ad_rule_masterplate = in.readString();
                    this.ad_old_rule_masterplate = in.readString();
                    this.ad_vip_rule_masterplate = in.readString();
                    this.ad_old_vip_rule_masterplate = in.readString();
                    this.ad_bidding = in.readString();
                    this.old_users_sw = in.readString();
                    this.old_users_condition = in.readString();
                    this.kaiping = in.readString();
                    this.chaping = in.readString();
                    this.jili_video = in.readString();
                    this.xxl = in.readString();
                    this.banner = in.readString();
                    this.ad_time_skip = in.readString();
                    this.regional_blocking = in.readString();
                    this.callback_url = in.readString();
                    this.reported_data_url = in.readString();
                    this.click_url = in.readString();
                    this.ad_exit_btn = in.readString();
                }

                @Override
                public int describeContents() {
                    // Zero because only strings are written and no file descriptors are held.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes in the same order the Parcel constructor reads; readString returns
                    // null for any field written as null, so unset settings stay null rather than
                    // becoming empty strings.
                    dest.writeString(this.is_free);
                    dest.writeString(this.ad_module_state);
                    dest.writeString(this.auto_change_ad_sw);
                    dest.writeString(this.ad_pop_up_change);
                    dest.writeString(this.ad_pop_up_viptxt);
                    dest.writeString(this.ad_pop_up_adtxt);
                    dest.writeString(this.auto_change_csjkaiping_time);
                    dest.writeString(this.auto_change_otherkaiping_time);
                    dest.writeString(this.auto_change_jlvideo_time);
                    dest.writeString(this.auto_change_chaping_time);
                    dest.writeString(this.ad_auto_cache_num);
                    dest.writeString(this.ad_loading_time);
                    dest.writeString(this.ad_pop_up_sw);
                    dest.writeString(this.popup_pic);
                    dest.writeString(this.ad_pop_up_num);
                    dest.writeString(this.ad_rule_masterplate);
                    dest.writeString(this.ad_old_rule_masterplate);
                    dest.writeString(this.ad_vip_rule_masterplate);
                    dest.writeString(this.ad_old_vip_rule_masterplate);
                    dest.writeString(this.ad_bidding);
                    dest.writeString(this.old_users_sw);
                    dest.writeString(this.old_users_condition);
                    dest.writeString(this.kaiping);
                    dest.writeString(this.chaping);
                    dest.writeString(this.jili_video);
                    dest.writeString(this.xxl);
                    dest.writeString(this.banner);
                    dest.writeString(this.ad_time_skip);
                    dest.writeString(this.regional_blocking);
                    dest.writeString(this.callback_url);
                    dest.writeString(this.reported_data_url);
                    dest.writeString(this.click_url);
                    dest.writeString(this.ad_exit_btn);
                }
            }
        }
    }
}
