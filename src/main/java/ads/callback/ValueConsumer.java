/*
 * Single-method callback that takes one untyped value, which the receiver must cast.
 */
package ads.callback;

/** 接收一个值的回调 */
public interface ValueConsumer {
    void accept(Object value);
}
