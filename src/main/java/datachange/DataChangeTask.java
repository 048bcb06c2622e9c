/*
 * Runnable that carries one callback, data item and position, and when run passes them to
 * DataChangeManager; the type chosen at construction picks the dispatch method.
 */
package datachange;

import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;

/**
 * 责任：数据回调执行体
 */
public final class DataChangeTask implements Runnable {
    public final DataChangeCallBack callback;
    public final int type, position;
    public final Object data;

    public DataChangeTask(DataChangeCallBack callback, Object data, int position, int type) {
        this.type = type;
        this.callback = callback;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void run() {
        // Type 0 goes to dispatchChange; every other value, negative ones included, goes to
        // dispatchDefaultChange.
        switch (type) {
            case 0:
                DataChangeManager.dispatchChange(callback, data, position);
                break;
            default:
                DataChangeManager.dispatchDefaultChange(callback, data, position);
                break;
        }
    }
}
