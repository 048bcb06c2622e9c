/*
 * Describes a list of scenes, each with string settings and a nested show rule, and moves the
 * whole tree through an Android Parcel. A ShowRuleBean holds three stages: fst is a FstBean with a
 * SeqPlayBean list and a guarantee string, while sec and trd both use SecBean. SecBean reuses
 * SeqPlayBean for max_display and start_display. Lists travel with writeTypedList and
 * createTypedArrayList through the element CREATOR, and single children with writeParcelable and
 * readParcelable through the child's class loader. Each Parcel constructor reads its fields in the
 * exact order its writeToParcel writes them.
 */
package ps.center.business.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdShowRulesConfig implements Parcelable {

    /**
     * Null after unparceling when a null list was written; an empty list comes back empty.
     */
    public List<ScenesBean> scenes;

    public static final Creator<AdShowRulesConfig> CREATOR = new Creator<AdShowRulesConfig>() {
        @Override
        public AdShowRulesConfig createFromParcel(Parcel in) {
            return new AdShowRulesConfig(in);
        }

        @Override
        public AdShowRulesConfig[] newArray(int size) {
            return new AdShowRulesConfig[size];
        }
    };

    public AdShowRulesConfig(Parcel in) {
        scenes = in.createTypedArrayList(ScenesBean.CREATOR);
    }

    public AdShowRulesConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(scenes);
    }

    /**
     * One scene entry: eight strings followed by an optional show_rule; numeric-looking fields
     * such as trigger_value and show_rule_index are still strings.
     */
    public static class ScenesBean implements Parcelable {

        public String scene;
        public String state;
        public String remark;
        public String trigger_condition;
        public String trigger_value;
        public String show_rule_id;
        public String show_rule_index;
        public String vip_show;
        public ShowRuleBean show_rule;

        public static final Creator<ScenesBean> CREATOR = new Creator<ScenesBean>() {
            @Override
            public ScenesBean createFromParcel(Parcel in) {
                return new ScenesBean(in);
            }

            @Override
            public ScenesBean[] newArray(int size) {
                return new ScenesBean[size];
            }
        };

        public ScenesBean() {
        }

        /**
         * Reads the eight strings in the order writeToParcel writes them, with show_rule last;
         * moving show_rule earlier on only one side would make readParcelable consume a string as
         * a class name.
         */
        public ScenesBean(Parcel in) {
            this.scene = in.readString();
            this.state = in.readString();
            this.remark = in.readString();
            this.trigger_condition = in.readString();
            this.trigger_value = in.readString();
            this.show_rule_id = in.readString();
            this.show_rule_index = in.readString();
            this.vip_show = in.readString();
            this.show_rule = in.readParcelable(ShowRuleBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.scene);
            dest.writeString(this.state);
            dest.writeString(this.remark);
            dest.writeString(this.trigger_condition);
            dest.writeString(this.trigger_value);
            dest.writeString(this.show_rule_id);
            dest.writeString(this.show_rule_index);
            dest.writeString(this.vip_show);
            dest.writeParcelable(this.show_rule, flags);
        }

        /**
         * Holds three stages; fst has its own type, but sec and trd share SecBean, so a change to
         * SecBean changes both stages.
         */
        public static class ShowRuleBean implements Parcelable {

            public FstBean fst;
            public SecBean sec;
            public SecBean trd;

            public static final Creator<ShowRuleBean> CREATOR = new Creator<ShowRuleBean>() {
                @Override
                public ShowRuleBean createFromParcel(Parcel in) {
                    return new ShowRuleBean(in);
                }

                @Override
                public ShowRuleBean[] newArray(int size) {
                    return new ShowRuleBean[size];
                }
            };

            public ShowRuleBean() {
            }

            public ShowRuleBean(Parcel in) {
                this.fst = in.readParcelable(FstBean.class.getClassLoader());
                this.sec = in.readParcelable(SecBean.class.getClassLoader());
                // trd is also a SecBean, so it resolves through SecBean's loader just like sec.
                this.trd = in.readParcelable(SecBean.class.getClassLoader());
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.fst, flags);
                dest.writeParcelable(this.sec, flags);
                // The order fst, sec, trd must match the constructor; sec and trd share a type, so
                // swapping them on one side would not fail but would silently exchange their
                // contents.
                dest.writeParcelable(this.trd, flags);
            }

            /**
             * First stage: an ordered SeqPlayBean list plus ad_num_guarantee, with the list
             * written before the string.
             */
            public static class FstBean implements Parcelable {

                public List<SeqPlayBean> seq_play;
                public String ad_num_guarantee;

                public static final Creator<FstBean> CREATOR = new Creator<FstBean>() {
                    @Override
                    public FstBean createFromParcel(Parcel in) {
                        return new FstBean(in);
                    }

                    @Override
                    public FstBean[] newArray(int size) {
                        return new FstBean[size];
                    }
                };

                public FstBean() {
                }

                public FstBean(Parcel in) {
                    // createTypedArrayList reads the element count, then builds each element
                    // through SeqPlayBean.CREATOR; a null list reads back as null.
                    this.seq_play = in.createTypedArrayList(SeqPlayBean.CREATOR);
                    this.ad_num_guarantee = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeTypedList(this.seq_play);
                    dest.writeString(this.ad_num_guarantee);
                }

                /**
                 * Three-string entry shared by FstBean.seq_play and both SecBean fields, so its
                 * parcel layout affects all three stages.
                 */
                public static class SeqPlayBean implements Parcelable {

                    public String ad_type;
                    public String ad_num;
                    public String media;

                    public static final Creator<SeqPlayBean> CREATOR = new Creator<SeqPlayBean>() {
                        @Override
                        public SeqPlayBean createFromParcel(Parcel in) {
                            return new SeqPlayBean(in);
                        }

                        @Override
                        public SeqPlayBean[] newArray(int size) {
                            return new SeqPlayBean[size];
                        }
                    };

                    public SeqPlayBean() {
                    }

                    public SeqPlayBean(Parcel in) {
                        this.ad_type = in.readString();
                        this.ad_num = in.readString();
                        this.media = in.readString();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.ad_type);
                        dest.writeString(this.ad_num);
                        dest.writeString(this.media);
                    }
                }
            }

            /**
             * Stage type used for sec and trd: three strings, a SeqPlayBean list max_display, and
             * a single SeqPlayBean start_display.
             */
            public static class SecBean implements Parcelable {

                public String ad_type;
                public String ad_num;
                public String ad_num_guarantee;
                public List<FstBean.SeqPlayBean> max_display;
                public FstBean.SeqPlayBean start_display;

                public static final Creator<SecBean> CREATOR = new Creator<SecBean>() {
                    @Override
                    public SecBean createFromParcel(Parcel in) {
                        return new SecBean(in);
                    }

                    @Override
                    public SecBean[] newArray(int size) {
                        return new SecBean[size];
                    }
                };

                public SecBean() {
                }

                /**
                 * Reads three strings, then the list, then start_display, matching writeToParcel;
                 * start_display goes through readParcelable with SeqPlayBean's loader because its
                 * class name was stored, unlike list elements, which are built directly through
                 * SeqPlayBean.CREATOR.
                 */
                public SecBean(Parcel in) {
                    this.ad_type = in.readString();
                    this.ad_num = in.readString();
                    this.ad_num_guarantee = in.readString();
                    this.max_display = in.createTypedArrayList(FstBean.SeqPlayBean.CREATOR);
                    this.start_display = in.readParcelable(FstBean.SeqPlayBean.class.getClassLoader());
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.ad_type);
                    dest.writeString(this.ad_num);
                    dest.writeString(this.ad_num_guarantee);
                    // writeTypedList writes elements without class names, while writeParcelable
                    // below stores the class name first; each write call must stay paired with its
                    // matching read to keep the layout aligned.
                    dest.writeTypedList(this.max_display);
                    dest.writeParcelable(this.start_display, flags);
                }
            }
        }
    }
}
