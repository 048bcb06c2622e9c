/*
 * Forwards InsertAdListener events routed by eventId to an AdLoader. Every kind value, whether 0,
 * 1 or any other, takes the same action, so kind does not change behavior and no event is dropped.
 */
package app.ad.display;

public final class SwitchCallback implements InsertAdListener {
    public final int kind;
    public final AdLoader presenter;

    public SwitchCallback(AdLoader presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onShow() {
        switch (kind) {
            case 0:
                presenter.callOnShow();
                break;
            case 1:
                presenter.callOnShow();
                break;
            default:
                presenter.callOnShow();
                break;
        }
    }

    @Override
    public void onClick() {
        switch (kind) {
            case 0:
                presenter.callOnClick();
                break;
            case 1:
                presenter.callOnClick();
                break;
            default:
                presenter.callOnClick();
                break;
        }
    }

    @Override
    public void onClose(boolean isTimeOut) {
        // isTimeOut is ignored and the close is always reported with true.
        switch (kind) {
            case 0:
                presenter.callOnClose(true);
                break;
            case 1:
                presenter.callOnClose(true);
                break;
            default:
                presenter.callOnClose(true);
                break;
        }
    }
}
