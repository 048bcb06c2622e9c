/*
 * Event callbacks registered in InsertAdRegistry under an ad's eventId.
 */
package app.ad.display;

public interface InsertAdListener {

    void onShow();

    void onClick();

    void onClose(boolean isTimeOut);
}
