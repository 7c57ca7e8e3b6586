/*
 * Shows a list of MenuItem entries as tiles in a staggered grid, where each item's view type is
 * also the layout resource inflated for it. setToolItems replaces the whole list and redraws it.
 * Binding fills each tile's background, icon and title, and decides whether the tile spans the
 * full row. A tap is passed to the IntCallback registered through setListener as the item's type
 * value.
 */
package app.identify.main.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import app.settings.IntCallback;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.main.R;
import weather.app.core.bean.MenuItem;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyTool3ViewHolder> {

    /**
     * Kept by reference as passed to setToolItems. Null acts as an empty list: getItemCount
     * returns zero, so no position is ever bound.
     */
    private List<MenuItem> toolItems;
    private IntCallback listener;

    @Override
    public int getItemCount() {
        return toolItems == null ? 0 : toolItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (toolItems != null) {
            // This value is also used as a layout resource id, because onCreateViewHolder inflates
            // viewType directly. A MenuItem must therefore return an inflatable layout here.
            return toolItems.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @NotNull
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new DailyTool3ViewHolder(view);
    }

    public void setToolItems(List<MenuItem> toolItems) {
        this.toolItems = toolItems;
        // Signals a full reload, so every visible tile is rebound against the new list however
        // little changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DailyTool3ViewHolder holder, int position) {
        final MenuItem item = toolItems.get(position);
        holder.container.setBackgroundResource(item.getBgColorResId());
        holder.icon.setImageResource(item.getIconResId());
        holder.typeName.setText(item.getTitle());
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; with any other
        // layout manager the params have a different type and the cast throws.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if (item.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            layoutParams.setFullSpan(true);     // 占满一行
        } else {
            // Set explicitly in both branches because holders are recycled. Otherwise a holder
            // last bound to the full-row layout would keep spanning the row.
            layoutParams.setFullSpan(false);
        }
        // The handler captures the item bound at this position, so each rebind replaces it and a
        // tap reports the item the tile currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemClick(item));
    }

    private void handleItemClick(final MenuItem item) {
        if (listener != null) {
            // Taps before setListener is called, or after it is set to null, are dropped.
            listener.onResult(item.getType());
        }
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout container;
        private ImageView icon;
        private TextView typeName;

        public DailyTool3ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_content);
            icon = itemView.findViewById(R.id.iv_icon);
            typeName = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
