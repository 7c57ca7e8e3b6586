/*
 * Shows ToolItem entries as icon-and-name rows from one layout. Both the list and the click
 * callback are fixed at construction. Binding skips null entries, and a tap passes the tool's id
 * to the callback.
 */
package app.identify.main.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.IntCallback;

import org.jetbrains.annotations.NotNull;

import app.identify.main.R;
import com.app.converter.data.tool.ToolItem;

public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexViewHolder> {

    /**
     * Null is accepted and shown as an empty list.
     */
    private List<ToolItem> items;
    private IntCallback listener;

    public ToolIndexAdapter(List<ToolItem> items, IntCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public ToolIndexViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index, parent, false);
        return new ToolIndexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ToolIndexViewHolder holder, int position) {
        final ToolItem toolItem = items.get(position);
        // A null entry counts as a row but gets no icon, name or click handler.
        if (toolItem == null) {
            return;
        }
        holder.iconView.setImageResource(toolItem.getResIconId());
        holder.nameView.setText(toolItem.getToolName());
        // The handler is replaced on each bind, which ties a tap to the item currently at this
        // position.
        holder.itemView.setOnClickListener(view -> onItemClick(toolItem, view));
    }

    private void onItemClick(ToolItem toolItem, View view) {
        if (listener != null) {
            // Reports the tool's id rather than its position. The caller can act on the tool
            // without looking it up in the list.
            listener.onResult(toolItem.getId());
        }
    }

    public class ToolIndexViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;

        public ToolIndexViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
