/*
 * Single-method callback that receives an int index through onIndexSelected.
 */
package app.pay.ui;

public interface ResultCallback {
    public void onIndexSelected(int index);
}
