/*
 * Plain holder that Gson serialises field by field into the encoded request. Params is a HashMap,
 * so parameter order is not kept and a repeated key keeps its last value.
 */
package ps.center.business.http.base;

import java.util.HashMap;

/**
 * One request to the app's server: its path, "get" or "post", its parameters and the number of
 * the server module that answers it (40 material, 18 picture, 17 cost, ...). It travels as Gson
 * JSON encoded by OO3 in the request's "data" field.
 */
public class BusinessRequest {
    public String url;
    public String method;
    public Params params;
    public int module;

    public BusinessRequest(String url, String method, Params params, int module) {
        this.url = url;
        this.method = method;
        this.params = params;
        this.module = module;
    }

    public static class Params extends HashMap<String, Object> {
        /**
         * Wraps put, dropping the previous value that put returns.
         */
        public void add(String key, Object value) {
            put(key, value);
        }
    }
}
