/*
 * Groups the app's server calls into four client objects, each reached through a static accessor
 * and each inheriting request from BusinessBaseHttp. Every method only builds a BusinessRequest
 * from a path, "get" or "post", key-value params and its group's module number, then names the
 * reply type. Config calls that return a configuration also pass a BusinessConstant setter. On
 * success that setter runs before the caller's Result, so the stored copy is current when the
 * Result runs; on error nothing is stored.
 */
package ps.center.business.http.base;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.ClockConfig;
import ps.center.business.bean.ClockRecvVipResponse;
import ps.center.business.bean.common.ClockRecvVipStatus;
import ps.center.business.bean.common.FreeInfo;
import ps.center.business.bean.common.IdentityAuthentication;
import ps.center.business.bean.config.AdBidding;
import ps.center.business.bean.config.AdConfig;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.bean.config.AgreementUrl;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.bean.config.Bots;
import ps.center.business.bean.share.ShareBean;
import ps.center.library.http.base.Result;

/**
 * 业务接口: config (app / ad / clock configs, agreements, abilities; the configs are stored in
 * BusinessConstant before the Result hears of them), common (identity, feedback, free uses, clock-in),
 * share, bot.
 */
public class BusHttp {
    /**
     * Created once when the class loads and shared by all callers; neither these classes nor
     * BusinessBaseHttp hold fields, so concurrent calls do not share per-call state.
     */
    private static final Config CONFIG = new Config();
    private static final Common COMMON = new Common();
    private static final Share SHARE = new Share();
    private static final Bot BOT = new Bot();

    public static Config config() {
        return CONFIG;
    }

    public static Common common() {
        return COMMON;
    }

    public static Share share() {
        return SHARE;
    }

    public static Bot bot() {
        return BOT;
    }

    public static class Config extends BusinessBaseHttp {
        /**
         * All Config calls use module 2; empty params still travel as an empty map.
         */
        public void getAppConfig(Result<AppConfig> result) {
            request(new BusinessRequest("/api/config/getAppConfig", "get", params(), 2), AppConfig.class, BusinessConstant::setConfig, result);
        }

        public void getAdConfig(Result<AdConfig> result) {
            request(new BusinessRequest("/api/config/getAdConfig", "get", params(), 2), AdConfig.class, BusinessConstant::setAdConfig, result);
        }

        /**
         * masterplateId is sent as masterplate_id, and the parsed rules are stored before result
         * hears of them.
         */
        public void getAdShowRuleConfig(String masterplateId, Result<AdShowRulesConfig> result) {
            request(new BusinessRequest("/api/config/getAdShowRuleConfig", "get", params("masterplate_id", masterplateId), 2), AdShowRulesConfig.class, BusinessConstant::setAdShowRuleConfig, result);
        }

        public void getAdBidding(String biddingId, Result<AdBidding> result) {
            request(new BusinessRequest("/api/config/getAdBidding", "get", params("bidding_id", biddingId), 2), AdBidding.class, BusinessConstant::setAdBiddingConfig, result);
        }

        public void getClockConfig(Result<ClockConfig> result) {
            request(new BusinessRequest("/api/config/getClockConfig", "get", params(), 2), ClockConfig.class, BusinessConstant::setClockConfig, result);
        }

        /**
         * No store step here: the agreement goes only to the caller.
         */
        public void getAgreementData(String id, Result<AgreementUrl> result) {
            request(new BusinessRequest("/api/config/getAgreementData", "get", params("id", id), 2), AgreementUrl.class, null, result);
        }

        public void getBots(Result<List<Bots>> result) {
            // A Class cannot express List<Bots>, so the element type is given as a parameterised
            // Type for Gson to build the list.
            request(new BusinessRequest("/api/config/getBots", "get", params(), 2), TypeToken.getParameterized(List.class, Bots.class).getType(), null, result);
        }

        public <T> void getAbilityConfig(Class<T> type, Result<T> result) {
            // The caller picks the reply class, so one endpoint can feed different beans; nothing
            // is stored.
            request(new BusinessRequest("/api/config/getAbilityConfig", "get", params(), 2), type, null, result);
        }
    }

    public static class Common extends BusinessBaseHttp {
        /**
         * Common calls use module 3; name and idCard are sent as name and id_card.
         */
        public void identityAuthentication(String name, String idCard, Result<IdentityAuthentication> result) {
            request(new BusinessRequest("/api/common/identityAuthentication", "post", params("name", name, "id_card", idCard), 3), IdentityAuthentication.class, null, result);
        }

        public void feedback(String type, String content, String contact, Result<Object> result) {
            request(new BusinessRequest("/api/common/feedback", "post", params("type", type, "content", content, "contact", contact), 3), Object.class, null, result);
        }

        /**
         * getFreeInfo reads, while useFree and receiveFree post with no params; all three parse
         * the reply as FreeInfo.
         */
        public void getFreeInfo(Result<FreeInfo> result) {
            request(new BusinessRequest("/api/free/getFreeInfo", "get", params(), 3), FreeInfo.class, null, result);
        }

        public void useFree(Result<FreeInfo> result) {
            request(new BusinessRequest("/api/free/useFree", "post", params(), 3), FreeInfo.class, null, result);
        }

        public void receiveFree(Result<FreeInfo> result) {
            request(new BusinessRequest("/api/free/receiveFree", "post", params(), 3), FreeInfo.class, null, result);
        }

        public void getClockRecvVipStatus(String configId, Result<ClockRecvVipStatus> result) {
            request(new BusinessRequest("/api/clock/getClockRecvVipStatus", "get", params("clock_in_config_id", configId), 3), ClockRecvVipStatus.class, null, result);
        }

        /**
         * Posts to createClock with the config id and remark under clock_in_config_id and remark.
         */
        public void creteClockRequest(String configId, String remark, Result<ClockRecvVipResponse> result) {
            request(new BusinessRequest("/api/clock/createClock", "post", params("clock_in_config_id", configId, "remark", remark), 3), ClockRecvVipResponse.class, null, result);
        }

        /**
         * A get that reuses the clock response type for its reply.
         */
        public void queryBuNumber(String configId, Result<ClockRecvVipResponse> result) {
            request(new BusinessRequest("/api/clock/queryBuNumber", "get", params("clock_in_config_id", configId), 3), ClockRecvVipResponse.class, null, result);
        }
    }

    public static class Share extends BusinessBaseHttp {
        public void getShareInfo(String type, String shareId, Result<ShareBean> result) {
            // Module 4; type and shareId are sent as type and share_id.
            request(new BusinessRequest("/api/share/getShareInfo", "get", params("type", type, "share_id", shareId), 4), ShareBean.class, null, result);
        }
    }

    public static class Bot extends BusinessBaseHttp {
        public void dingBotErr(String msg, Result<Object> result) {
            // Module 5; posts msg and parses the reply only as Object, so the caller gets no typed
            // fields.
            request(new BusinessRequest("/api/bot/dingBotErr", "post", params("msg", msg), 5), Object.class, null, result);
        }
    }
}
