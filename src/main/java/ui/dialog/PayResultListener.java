/*
 * Callback through which the clear-ad dialogs report an outcome: paySuccess after a type 5 change,
 * and payFail on close or after an ad rule.
 */
package ui.dialog;

public interface PayResultListener {
    void paySuccess();
    void payFail();
}
