/*
 * Turns a BusinessRequest into an encoded string and sends it as the single data parameter: a
 * query for get and a form field for post. The reply JSON is parsed into the target Type on the io
 * thread. Then success, err and end are relayed to the Result on the main thread.
 */
package ps.center.business.http.base;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.umeng.common.OO3;

import java.lang.reflect.Type;
import java.util.function.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.HttpObserver;
import ps.center.library.http.base.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Base of the server clients: encodes a BusinessRequest, sends it by its method to its path and
 * hands the reply's data, decoded into the wanted type, to the Result on the main thread.
 */
public class BusinessBaseHttp {

    public interface Api {
        @GET
        Observable<JsonElement> get(@Url String url, @Query("data") String data);

        @FormUrlEncoded
        @POST
        Observable<JsonElement> post(@Url String url, @Field("data") String data);
    }

    public String getRequestData(BusinessRequest request) {
        if (request != null) {
            // The whole request, path and module included, is serialised to JSON and passed
            // through OO3.enCode before sending.
            return OO3.enCode(new Gson().toJson(request));
        }
        return "";
    }

    /**
     * keep (may be null) runs on the main thread before success, to store what the reply carries.
     */
    protected <T> void request(BusinessRequest request, Type type, Consumer<T> keep, final Result<T> result) {
        Api api = HttpManager.getApi(Api.class);
        String data = getRequestData(request);
        // Any method other than "post" is sent as a get.
        Observable<JsonElement> call = request.method.equals("post") ? api.post(request.url, data) : api.get(request.url, data);
        // map runs on the io thread like the network call, because subscribeOn applies upstream
        // and observeOn only moves what follows.
        call.map(json -> new Gson().<T>fromJson(json, type))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<T>() {
                    @Override
                    public void success(T t) {
                        // keep runs first so that stored configs are current when result.success
                        // runs.
                        if (keep != null) keep.accept(t);
                        if (result != null) result.success(t);
                    }

                    @Override
                    public void err(int code, String errMsg) {
                        if (result != null) result.err(code, errMsg);
                    }

                    @Override
                    public void end() {
                        if (result != null) result.end();
                    }
                });
    }

    protected static BusinessRequest.Params params(Object... keyValues) {
        BusinessRequest.Params params = new BusinessRequest.Params();
        // Reads pairs: params("id", id) puts id under "id". Keys must be Strings and the argument
        // count even.
        for (int i = 0; i < keyValues.length; i += 2) params.add((String) keyValues[i], keyValues[i + 1]);
        return params;
    }
}
