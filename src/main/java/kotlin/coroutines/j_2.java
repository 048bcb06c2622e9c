package kotlin.coroutines;

/** 接收一个值的回调 */
public interface j_2 {
    void accept(Object value);
}
