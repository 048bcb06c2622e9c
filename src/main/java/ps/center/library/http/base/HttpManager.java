/*
 * Builds Retrofit API proxies for the app's server. The Headers and Encrypt hooks from initHttp
 * are read at request time, so initHttp may come before or after getApi; until it runs, no headers
 * are added and bodies are not decoded. getApi reads SERVER_URL on every call and rebuilds the
 * Retrofit only when the base URL has changed. ReplyConverter decodes each body, checks code and
 * data, and hands data to Gson as the declared type.
 */
package ps.center.library.http.base;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import ps.center.library.http.LogUtils;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the API interfaces on the server named by the manifest meta-data SERVER_URL (a system
 * property SERVER_URL overrides it). Every request carries the app's headers; every reply is
 * decoded by the app's Encrypt into {code, msg, data}, and only code 200 with data goes on.
 */
public class HttpManager {
    /**
     * One Gson serves all replies; it keeps no per-request state.
     */
    private static final Gson GSON = new Gson();
    private static Headers headers;
    private static Encrypt encrypt;
    private static Retrofit retrofit;

    public static void initHttp(Headers headers, Encrypt encrypt) {
        HttpManager.headers = headers;
        HttpManager.encrypt = encrypt;
    }

    /**
     * synchronized, so concurrent callers cannot build two Retrofits for the same URL at once.
     */
    public static synchronized <T> T getApi(Class<T> api) {
        String url = System.getProperty("SERVER_URL");
        if (url == null) url = ManifestUtils.getMetaDataValue(Super.getContext(), "SERVER_URL", "");
        // HttpUrl.get throws IllegalArgumentException when the value is not a valid http or https
        // URL, for example when no meta-data is set.
        HttpUrl base = HttpUrl.get(url);
        // Proxies created before a rebuild keep the old Retrofit and its old URL.
        if (retrofit == null || !retrofit.baseUrl().equals(base)) {
            HttpLoggingInterceptor log = new HttpLoggingInterceptor(LogUtils::e);
            log.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                okhttp3.Headers.Builder all = chain.request().headers().newBuilder();
                if (headers != null) {
                    // The hook gets a fresh map for each request and returns the map to use; null
                    // values are skipped, so they are never sent as the text "null".
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) headers.add(new HashMap<>())).entrySet()) {
                        // addUnsafeNonAscii lets values such as Chinese text through, where add
                        // would reject them.
                        if (e.getValue() != null) all.addUnsafeNonAscii(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                    }
                }
                // Replaces the headers with the merged set, so both the call's own headers and the
                // hook's headers are sent.
                return chain.proceed(chain.request().newBuilder().headers(all.build()).build());
            }).addInterceptor(log).build();
            retrofit = new Retrofit.Builder().baseUrl(base).client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(new ReplyConverter()).build();
        }
        return retrofit.create(api);
    }

    /**
     * 公共请求头
     */
    public abstract static class Headers {
        public abstract HashMap<String, String> add(HashMap<String, String> headers);
    }

    /**
     * 返回数据解密
     */
    public abstract static class Encrypt {
        public abstract String deCode(String data);
    }

    /**
     * A reply whose code is not 200, or that has no data.
     */
    public static class ServerException extends RuntimeException {
        public final int code;

        public ServerException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static class ReplyConverter extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> {
                String text = body.string();
                // Decodes the whole body before parsing; without an Encrypt, the body must already
                // be plain JSON.
                if (encrypt != null) text = encrypt.deCode(text);
                JsonObject reply = JsonParser.parseString(text).getAsJsonObject();
                int code = reply.get("code").getAsInt();
                JsonElement msg = reply.get("msg");
                JsonElement data = reply.get("data");
                // A code of 200 with "data": null still fails, becoming ServerException(200, msg).
                if (code != 200 || data == null || data.isJsonNull()) {
                    throw new ServerException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                }
                // Parses only data into the declared type, so API interfaces declare the data
                // type, not the envelope.
                return GSON.fromJson(data, type);
            };
        }
    }
}
