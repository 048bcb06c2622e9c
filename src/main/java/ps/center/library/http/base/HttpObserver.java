/*
 * Adapts an RxJava Observer to success, err and end callbacks. onSubscribe keeps the Disposable,
 * so gone can dispose the stream once its Activity is finishing or destroyed. From then on, no
 * callback runs.
 */
package ps.center.library.http.base;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Turns a request's stream into success / err / end. With an Activity, replies that arrive after
 * it is finishing or destroyed are dropped.
 */
public abstract class HttpObserver<T> implements Observer<T> {
    private final Activity activity;
    private Disposable disposable;

    public HttpObserver() {
        this(null);
    }

    public HttpObserver(Activity activity) {
        this.activity = activity;
    }

    public abstract void success(T t);

    public abstract void err(int code, String errMsg);

    public abstract void end();

    private boolean gone() {
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        if (!gone()) success(t);
    }

    @Override
    public void onError(Throwable e) {
        if (gone()) return;
        // ServerException keeps the server's code, a Retrofit HttpException gives the HTTP status,
        // and anything else becomes -1 with its message or "null"; end always follows err.
        if (e instanceof HttpManager.ServerException) {
            err(((HttpManager.ServerException) e).code, e.getMessage());
        } else if (e instanceof HttpException) {
            err(((HttpException) e).code(), e.getMessage());
        } else {
            err(-1, String.valueOf(e.getMessage()));
        }
        end();
    }

    @Override
    public void onComplete() {
        // end therefore runs after either an error or a normal completion.
        if (!gone()) end();
    }
}
