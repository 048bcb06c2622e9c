package ps.center.application.pay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ps.center.centerinterface.bean.PayPage;

/**
 * 卡片类型价格列表（3 个及以上价格）：与单列 / 双列列表同样显示所选支付方式的价格，is_top 为 "1" 的选中；点击回调索引。
 */
public class CardPayAdapter extends SingleAndDoubleAdapter {

    public CardPayAdapter(Context context, String action, boolean hasZfbGroup, boolean isWeChatPay, List<PayPage.GroupsBean.PriceInfoBean> list, ArrayList showRules, List<PayPage.GroupsBean.PriceInfoBean> zfbList) {
        super(context, hasZfbGroup, isWeChatPay, list, zfbList);
    }
}
