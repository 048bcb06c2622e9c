/*
 * Callback contract with separate success and failure notifications, neither taking arguments.
 */
package app.splash;

public interface AdInitCallback {

    void success();

    void fail();

}
