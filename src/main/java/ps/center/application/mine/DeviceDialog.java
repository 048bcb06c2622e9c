/*
 * Lists device details as key/value rows. The dialog and its Adapter share the same models list.
 * Row taps go through AdapterClickListener to the OnItemClickListener, which the dialog sets to a
 * MineItemHandler. The copy-all button is wired to ActionClickListener type 0 with the dialog.
 */
package ps.center.application.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ps.center.application.databinding.BusinessDialogDeviceBinding;
import ps.center.application.databinding.BusinessItemDialogDeviceBinding;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 设备信息弹窗：一行一个 key / value，点行复制该值，"复制全部" 复制 key=value 列表（见 MineItemHandler、ActionClickListener 0）。
 */
public class DeviceDialog extends BaseDialogVB2<BusinessDialogDeviceBinding> {
    /**
     * Held by reference and passed to the adapter unchanged, so the dialog and the adapter read
     * the same list.
     */
    public final ArrayList<Model> models;

    public DeviceDialog(Context context, ArrayList<Model> models) {
        super(context);
        this.models = models;
    }

    @Override
    public BusinessDialogDeviceBinding getLayout() {
        return BusinessDialogDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        Adapter adapter = new Adapter(models);
        // The listener is set on the adapter before it is attached, so every bound row already has
        // a handler to call.
        adapter.itemClickListener = new MineItemHandler(this);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        binding.copyAll.setOnClickListener(new ActionClickListener(0, this));
    }

    /**
     * One row: both strings are final and shown as they are.
     */
    public static class Model {
        public final String key;
        public final String value;

        public Model(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Model item);
    }

    public static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<Model> models;
        public OnItemClickListener itemClickListener;

        public Adapter(ArrayList<Model> models) {
            this.models = models;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the list itself.
            BusinessItemDialogDeviceBinding item = BusinessItemDialogDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. The
            // binding is kept in the view tag instead of a holder field.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            // The tag is how onBindViewHolder gets the key and value views back without
            // findViewById.
            holder.itemView.setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BusinessItemDialogDeviceBinding item = (BusinessItemDialogDeviceBinding) holder.itemView.getTag();
            Model model = models.get(position);
            item.key.setText(model.key);
            item.value.setText(model.value);
            // A new listener is made on each bind, so a recycled row reports the model and
            // position it shows now, not the ones it was first created for.
            holder.itemView.setOnClickListener(new AdapterClickListener(position, 0, this, model));
        }

        @Override
        public int getItemCount() {
            return models.size();
        }
    }
}
