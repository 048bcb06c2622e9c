package ps.center.application.welcome;

/**
 * 功能：跳转
 *
 */
public interface NextAction {

    /**
     * 跳转方法
     */
    void go();
}
