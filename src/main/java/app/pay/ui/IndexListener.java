package app.pay.ui;

/**
 * IndexListener - 索引选择监听器接口
 * <p>
 * 用于处理列表项的选中事件回调
 */
public interface IndexListener {

    /**
     * 索引选中回调方法
     *
     * @param index 选中的索引位置
     */
    void onIndexSelected(int index);
}
