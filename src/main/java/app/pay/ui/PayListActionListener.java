package app.pay.ui;

/**
 * 列表支付页的弹窗回调类型（PayListCallback 实现），回调本身走 BaseDialogVB2.Call
 */
public interface PayListActionListener {
}
