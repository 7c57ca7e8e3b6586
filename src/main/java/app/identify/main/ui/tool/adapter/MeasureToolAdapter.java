/*
 * Lists MenuItem entries as icon-and-name rows that all use one common item layout. setTools swaps
 * in a new list and redraws it. Each bound row forwards a tap to the listener set through
 * setListener, passing the item's type value.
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
import weather.app.core.bean.MenuItem;

public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {

    /**
     * Null is treated as an empty list, so getItemCount returns zero.
     */
    private List<MenuItem> tools;
    private IntCallback listener;

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (tools != null) {
            // View types still come from each MenuItem, but onCreateViewHolder ignores them and
            // always inflates the common layout. Distinct values therefore only sort holders into
            // separate recycling pools.
            return tools.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @NotNull
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        return new MeasureToolViewHolder(view);
    }

    public void setTools(List<MenuItem> tools) {
        this.tools = tools;
        // Full refresh. The list is kept by reference, so later edits to it only show after
        // another setTools call or a notify call.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MeasureToolViewHolder holder, int position) {
        final MenuItem menuItem = tools.get(position);
        holder.iconView.setImageResource(menuItem.getIconResId());
        holder.nameView.setText(menuItem.getTitle());
        // A new listener is set on every bind, so a recycled row reports the item now at its
        // position rather than the one it showed before.
        holder.itemView.setOnClickListener(view -> onItemClick(menuItem, view));
    }

    private void onItemClick(MenuItem menuItem, View view) {
        // With no listener set, taps do nothing.
        if (listener != null) {
            listener.onResult(menuItem.getType());
        }
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;

        public MeasureToolViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
