/*
 * Card-style price list that switches between a WeChat list and an Alipay list. shown() picks the
 * list at bind time. Each card's look is decided by the data's is_top flag, and taps only report
 * an index to itemCallback.
 */
package ps.center.application.pay;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.pay.ui.IndexListener;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.LoginPageConfig;
import ps.center.application.databinding.BusinessItemCardPayListBinding;
import ps.center.centerinterface.bean.PayPage;

/**
 * 卡片类型价格列表（3 个及以上价格）：显示所选支付方式的价格，is_top 为 "1" 的选中，选中 / 未选中按 ApplicationConfig 的样式；点击回调索引。
 */
public class CardPayAdapter extends RecyclerView.Adapter<CardPayAdapter.Holder> {
    private final Context context;
    /**
     * Fixed at construction: without an Alipay group, zfbList is never shown.
     */
    private final boolean hasZfbGroup;
    private final List<PayPage.GroupsBean.PriceInfoBean> list, zfbList;
    /**
     * Public and mutable. After changing it the caller must call notifyDataSetChanged, since
     * shown() reads it only when rows are bound.
     */
    public boolean isWeChatPay;
    /**
     * May be null. Clicks are ignored until it is set.
     */
    public IndexListener itemCallback;

    public CardPayAdapter(Context context, String action, boolean hasZfbGroup, boolean isWeChatPay, List<PayPage.GroupsBean.PriceInfoBean> list, ArrayList showRules, List<PayPage.GroupsBean.PriceInfoBean> zfbList) {
        this.context = context;
        this.hasZfbGroup = hasZfbGroup;
        this.isWeChatPay = isWeChatPay;
        this.list = list;
        this.zfbList = zfbList;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final BusinessItemCardPayListBinding binding;

        Holder(BusinessItemCardPayListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * For example, hasZfbGroup true and isWeChatPay false gives zfbList. Every other combination
     * gives list.
     */
    private List<PayPage.GroupsBean.PriceInfoBean> shown() {
        return hasZfbGroup && !isWeChatPay ? zfbList : list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(BusinessItemCardPayListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PayPage.GroupsBean.PriceInfoBean info = shown().get(position);
        holder.binding.topLabel.setText(info.top_label);
        // INVISIBLE rather than GONE keeps the label's space, so cards with and without a label
        // stay the same height.
        holder.binding.topLabel.setVisibility(info.top_label.equals("") ? View.INVISIBLE : View.VISIBLE);
        holder.binding.typeName.setText(info.type_name);
        holder.binding.price.setText(info.price);
        holder.binding.bottomLabel.setText(info.bottom_label);
        LoginPageConfig config = ApplicationConfig.getSettingConfig();
        // The selected style comes only from is_top, not from taps. Clicking a card does not
        // restyle it here.
        boolean selected = "1".equals(info.is_top);
        holder.binding.rootLayout.setBackgroundResource(selected ? config.paySelectedBg : config.payUnselectedBg);
        holder.binding.typeName.setTextColor(Color.parseColor(selected ? config.paySelectedTextColor : config.payTitleColor));
        holder.binding.price.setTextColor(Color.parseColor(selected ? config.payPriceColor : config.payOriginalPriceColor));
        holder.binding.bottomLabel.setTextColor(Color.parseColor(selected ? config.payHighlightColor : config.paySubtitleColor));
        holder.binding.rootLayout.setOnClickListener(v -> {
            // The position is read at click time, so it stays correct after items move. It can be
            // RecyclerView.NO_POSITION (-1) while a row is being removed.
            if (itemCallback != null) itemCallback.onIndexSelected(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return shown() == null ? 0 : shown().size();
    }
}
