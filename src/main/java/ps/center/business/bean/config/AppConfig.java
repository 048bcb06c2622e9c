/*
 * Holds the app configuration as Gson maps it from the server's JSON. Field names must match the
 * JSON keys exactly, since no name mapping is declared, and any key the reply lacks leaves its
 * field null. The object is passed between components as a Parcelable by writing the whole of it
 * as one JSON string and parsing it back, so nested beans only need to be Gson-friendly, not
 * Parcelable themselves.
 */
package ps.center.business.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * 应用配置: config (ad platform ids) and standard_conf, one module per switch group, each with comm
 * (is_active, conf_name) and func. Switches are strings, "1" on. Parcelled as its JSON.
 */
public class AppConfig implements Parcelable {

    /**
     * Either top-level part may be null if the reply omits it, so readers should check before
     * chaining into it.
     */
    public ConfigBean config;
    public StandardConfBean standard_conf;

    public static final Creator<AppConfig> CREATOR = new Creator<AppConfig>() {
        @Override
        public AppConfig createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel wrote; the two must stay symmetric, and
            // adding a field needs no change here.
            return new Gson().fromJson(in.readString(), AppConfig.class);
        }

        @Override
        public AppConfig[] newArray(int size) {
            // Only allocates the array; Android fills it element by element.
            return new AppConfig[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialises this whole object, nested beans included, into one string; a new Gson per
        // call keeps no shared state.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Only csjplatform is mapped, so any other keys under config are dropped when parsing.
     */
    public static class ConfigBean {
        public CsjplatformBean csjplatform;

        public static class CsjplatformBean {
            public String csj_appid;
            public String csj_kaip;
        }
    }

    /**
     * Each module pairs a shared CommBean with its own func switches. All values stay strings, so
     * callers compare against "1" rather than parsing numbers.
     */
    public static class StandardConfBean {
        public AdSwitchBean ad_switch;
        public AgreementContentBean agreement_content;
        public ComplaintControlBean complaint_control;
        public CustomerServiceBean customer_service;
        public FreeControlBean free_control;
        public GuidePageBean guide_page;
        public LoginModeBean login_mode;
        public PayPageBean pay_page;
        public RatingPopBean rating_pop;
        public ShareControlBean share_control;
        public UninstallRetainBean uninstall_retain;

        public static class CommBean {
            /**
             * Same shape in every module, which is why one class is reused for all of them.
             */
            public String is_active;
            public String conf_name;
        }

        public static class AdSwitchBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String ad_module_sw;
                public String kaiping_num;
            }
        }

        public static class AgreementContentBean {
            public CommBean comm;
            public FuncBean func;

            /**
             * Agreement ids for getAgreementData; "0" hides the link.
             */
            public static class FuncBean {
                public String user_agreement;
                public String privacy_policy;
                public String pay_agreement;
                public String auto_renew;
            }
        }

        public static class ComplaintControlBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String compain_sw;
                public String compain_url;
                public String compain_icon;
                public String tip_off;
                public String authentication_sw;
            }
        }

        public static class CustomerServiceBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String online_sw;
                public String online_service_info;
                public String pop_sw;
                public String customer_serv;
                public String is_vip;
            }
        }

        public static class FreeControlBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String free_num_sw;
                public String free_time_sw;
            }
        }

        public static class GuidePageBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                /**
                 * One entry per guide page, in the reply's order; Gson builds it as an ArrayList,
                 * or leaves it null when absent.
                 */
                public List<GuideWithTypeBean> guide_with_type;

                public static class GuideWithTypeBean {
                    public String type;
                    public String data;
                }
            }
        }

        public static class LoginModeBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String is_check;
                public String pay_login;
                public String pay_login_pop;
            }
        }

        public static class PayPageBean {
            public CommBean comm;
            public FuncBean func;

            /**
             * pay_pop_up_txt supplies the text that SurePayDialog shows.
             */
            public static class FuncBean {
                public String pay_page_switch;
                public String pay_page1;
                public String pay_page2;
                public String pay_page3;
                public String prepay_sw;
                public String backpay_sw;
                public String exit_btn;
                public String return_delay_time;
                public String retain_sw;
                public String pay_retain_sw;
                public String pay_pop_up;
                public String pay_pop_up_txt;
                public String popup_switch;
                public String popup_pic;
            }
        }

        public static class RatingPopBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String score_sw;
                public String is_vip;
            }
        }

        public static class ShareControlBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String share_sw;
                public String share_id;
                public String is_vip;
            }
        }

        /**
         * Even a module with a single switch keeps the comm plus func shape, so parsing stays
         * uniform.
         */
        public static class UninstallRetainBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String exit_retention_popup_sw;
            }
        }
    }
}
