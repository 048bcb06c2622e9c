/*
 * Observer that turns errors into a parameterless onError, dropping the Throwable and skipping the
 * call once disposed.
 */
package ps.center.adsdk.adm;

import io.reactivex.observers.DisposableObserver;

public abstract class AdObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        if (!this.isDisposed()) {
            onError();
        }
    }

    public abstract void onError();

}
