/*
 * Eight int constants, valued 1 through 8, each naming one kind of data-change event: user info,
 * WeChat code, login and pay outcomes, and the app going to background or foreground.
 */
package ps.center.application.DataChangeEvent;

public class DataChangeStatus {
    public static final int UPDATE_USER_INFO = 1;
    public static final int GET_WE_CHAT_CODE = 2;
    public static final int LOGIN_SUCCESS = 3;
    public static final int LOGIN_CANCEL = 4;
    public static final int PAY_SUCCESS = 5;
    public static final int PAY_CANCEL = 6;
    public static final int APP_TO_BACK = 7;
    public static final int APP_TO_BEFORE = 8;
}
