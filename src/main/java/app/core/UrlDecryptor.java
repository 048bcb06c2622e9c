/*
 * URL-decodes an encoded string as UTF-8 and passes the result to OO3.deCode. It returns that
 * output and logs it when debug is set.
 */
package app.core;

import com.umeng.common.OO3;

import java.net.URLDecoder;

import ps.center.library.http.base.HttpManager;
import ps.center.utils.LogUtils;

public final class UrlDecryptor extends HttpManager.Encrypt {

    public final boolean debug;

    public UrlDecryptor(boolean debug) {
        this.debug = debug;
    }

    @Override
    public String deCode(String url) {
        // If either decoding step throws, the stack trace is printed and the empty string is
        // returned.
        String result = "";
        try {
            String s = URLDecoder.decode(url, "UTF-8");
            String deCode = OO3.deCode(s);
            if (debug) {
                LogUtils.e(deCode);
            }
            result = deCode;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
