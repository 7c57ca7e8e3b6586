package app.pub.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.IntCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.scan.aurorameasure.R;
import weather.app.core.bean.MenuItem;

/**
 * Lists the daily tools one per row; a click reports the tool's type.
 */
public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ToolViewHolder> {

    private List<MenuItem> items;
    private IntCallback listener;

    public void setItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        return new ToolViewHolder(view);
    }

    /** The layout of one row. */
    protected int getItemLayoutId() {
        return R.layout.pub_identify_4_item_tool_list;
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        final MenuItem item = items.get(position);
        holder.container.setBackgroundResource(item.getBgColorResId());
        holder.icon.setImageResource(item.getIconResId());
        holder.typeName.setText(item.getTitle());
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (listener != null) {
                listener.onResult(item.getType());
            }
        });
    }

    public static class ToolViewHolder extends RecyclerView.ViewHolder {

        private final View container;
        private final ImageView icon;
        private final TextView typeName;

        public ToolViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_content);
            icon = itemView.findViewById(R.id.iv_icon);
            typeName = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
