/*
 * Fills the header map of an outgoing request and returns that same map. It adds the saved uid and
 * param, the CENTER_APP_ID and PACKET manifest values, the app version, the money and trial values
 * from FreeManager, and a fixed os value of "1".
 */
package app.core;

import java.util.HashMap;

import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.HttpManager;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;

public final class CommonHeaders extends HttpManager.Headers {
    @Override
    public HashMap add(HashMap headers) {
        long uid = Save.instance.getLong("uid", 0L);
        // A missing uid reads back as 0 and is sent as "0"; any other id is sent as its decimal
        // text.
        headers.put("uid", uid == 0L ? "0" : uid + "");
        headers.put("param", Save.instance.getString("param", ""));
        headers.put("app_id", ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID", ""));
        headers.put("version", Super.getSelfVersion());

        headers.put("money", FreeManager.get().getHttpHeaderToMoney());
        headers.put("is_trial", FreeManager.get().getHttpHeaderToIsTrial());
        headers.put("packet", ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", ""));

        headers.put("os", "1");
        return headers;
    }
}
