/*
 * Decides whether the current user counts as an old user and picks which ad-rule template to
 * request. execute saves the old-user mode from the ad config once. startApp then records either
 * the first launch time or the launch count for that mode. isOldUser compares that saved data with
 * the configured threshold. updateUserAdRuleTemplate combines the old-user result with VIP status
 * to choose one of four template ids and requests it. All state lives in persisted Save keys, so
 * startApp records nothing until execute has stored mode "2" or "3".
 */
package ps.center.adsdk.adm;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdConfig;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;

public class OldUserManager {

    /**
     * 初始化老用户判断模式
     */
    public static void execute(){
        /**
         * 本地未记录时，保存配置中的老用户判断模式
         */
        AdConfig adConfig = BusinessConstant.getAdConfig();
        // "NULL" marks a mode that was never saved, so the mode is stored once and later config
        // changes do not replace it.
        if (Save.instance.getString("oldUserStatus","NULL").equals("NULL")){
            Save.instance.put("oldUserStatus",adConfig.ad_conf.opscreen_ad.func.old_users_sw);
        }
    }

    /**
     * 获取当前用户是否为老用户
     */
    public static boolean isOldUser(){
        /**
         * 老用户配置
         */
        int oldUsersCondition = Integer.parseInt(BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.old_users_condition);
        // Mode "2" measures time since the first recorded launch and "3" counts launches. The
        // default "1" or any other value always gives false.
        String oldUserStatus = Save.instance.getString("oldUserStatus","1");
        if (oldUserStatus.equals("2")){
            /**
             * 使用时长判断为老用户模式
             */
            long oldUser_StartAppTime = Save.instance.getLong("oldUser_StartAppTime", 0L);
            // The condition is in minutes, and the long literals keep the product in long. For
            // example, a condition of 30 gives 30 * 1000 * 60 = 1,800,000 ms after the saved start
            // time.
            boolean  oldUser = System.currentTimeMillis() > (oldUser_StartAppTime + (oldUsersCondition * 1000L * 60L));
            return oldUser;
        }else if (oldUserStatus.equals("3")) {
            /**
             * 使用启动次数判断为老用户模式
             */
            int  oldUser_StartAppCount = Save.instance.getInt("oldUser_StartAppCount", 0);
            // The comparison is strict, so a condition of 3 makes the user old only once the saved
            // count reaches 4.
            boolean oldUser = oldUser_StartAppCount > oldUsersCondition;
            return oldUser;
        }else {
            return false;
        }
    }


    /**
     * 请求对应模板ID的广告规则配置
     */
    private static void requestAdRuleConfig(String masterPlateId){
        // Both callbacks are empty, so this method only sends the request for the chosen id and
        // reports nothing back to its caller.
        BusHttp.config().getAdShowRuleConfig(masterPlateId, new Result<AdShowRulesConfig>() {
            @Override
            public void success(AdShowRulesConfig ad) {
                /**
                 * 请求配置成功后不需要处理任何事情
                 */
            }

            @Override
            public void err(int code, String msg) {
            }
        });
    }

    /**
     * 启动App
     */
    public static void startApp() {
        // This uses the same default as isOldUser, so without a saved mode neither the time nor
        // the count changes.
        String oldUserStatus = Save.instance.getString("oldUserStatus", "1");
        if (oldUserStatus.equals("2")) {
            /**
             * 老用户判断模式 2 时长
             */
            Long currentTimeMillis = System.currentTimeMillis();
            Long oldUser_startAppTime = Save.instance.getLong("oldUser_StartAppTime", 0L);
            // Only the first launch in mode 2 writes the start time, so elapsed time is always
            // measured from that launch.
            if (oldUser_startAppTime == 0) {
                Save.instance.put("oldUser_StartAppTime", currentTimeMillis);
            }
        }else if (oldUserStatus.equals("3")) {
            /**
             * 老用户判断模式 3 启动次数
             */
            int startAppCount = Save.instance.getInt("oldUser_StartAppCount", 0);
            // The count rises on every call, so it must be called once per app start to match the
            // launch-count threshold.
            Save.instance.put("oldUser_StartAppCount",(startAppCount + 1));
        }
    }

    /**
     * 根据老用户和会员状态更新用户的规则模板
     */
    public static void updateUserAdRuleTemplate(){
        AdConfig adConfig = BusinessConstant.getAdConfig();
        // Without ad config, no template is requested.
        if (adConfig == null){
            return;
        }
        try{
            // Old and VIP selects ad_old_vip_rule_masterplate, old only selects
            // ad_old_rule_masterplate, VIP only selects ad_vip_rule_masterplate, and anything else
            // selects ad_rule_masterplate. A non-numeric old_users_condition makes isOldUser
            // throw, which the catch below logs.
            requestAdRuleConfig(isOldUser() ? CenterConstant.getUser().isVip ? adConfig.ad_conf.opscreen_ad.func.ad_old_vip_rule_masterplate : adConfig.ad_conf.opscreen_ad.func.ad_old_rule_masterplate : CenterConstant.getUser().isVip ? adConfig.ad_conf.opscreen_ad.func.ad_vip_rule_masterplate : adConfig.ad_conf.opscreen_ad.func.ad_rule_masterplate);
        }catch (Exception exception){
            LogUtils.e("解析规则模板错误: %s",exception.getMessage());
            exception.printStackTrace();
        }
    }

}
