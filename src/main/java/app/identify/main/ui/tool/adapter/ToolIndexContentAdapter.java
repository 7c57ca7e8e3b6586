/*
 * Lists TimedTask entries whose status badge shows either remaining time or a ready state, and
 * acts on a tap only once the remaining time is zero. A full bind fills the title, description,
 * status and click handler. A partial bind carrying the refresh-time payload redraws only the
 * status, so a caller can update the countdown with notifyItemChanged(position, payload) without
 * rebinding the rest of the row. Tapping a ready row passes the task's type id to the callback
 * given at construction.
 */
package app.identify.main.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.IntCallback;

import app.camera2.TimeFormatter;

import org.jetbrains.annotations.NotNull;

import app.identify.main.R;
import com.app.converter.data.tool.TimedTask;

public class ToolIndexContentAdapter extends RecyclerView.Adapter<ToolIndexContentAdapter.ToolIndexContentViewHolder> {

    /**
     * Null is treated as an empty list, so getItemCount returns zero.
     */
    private List<TimedTask> items;
    private IntCallback listener;

    public ToolIndexContentAdapter(List<TimedTask> items, IntCallback listener) {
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
    public ToolIndexContentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index_content, parent, false);
        return new ToolIndexContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ToolIndexContentViewHolder holder, int position) {
        final TimedTask timedTask = items.get(position);
        // A null entry keeps its row but gets no text, status or click handler.
        if (timedTask == null) {
            return;
        }
        holder.titleView.setText(timedTask.getTitle());
        holder.descView.setText(timedTask.getDesc());
        bindRemainTime(holder, timedTask);
        holder.itemView.setOnClickListener(view -> onItemClick(timedTask, view));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ToolIndexContentViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Without payloads this is a normal full rebind, because the base implementation forwards
        // to the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        for (Object payload : payloads) {
            // Only a String payload equal to this constant does any work. Any other payload object
            // is ignored, and the row stays as it was.
            if (payload instanceof String && payload.equals("刷新时间")) {
                final TimedTask timedTask = items.get(position);
                // No null check is needed here, because bindRemainTime returns early for a null
                // task.
                bindRemainTime(holder, timedTask);
            }
        }
    }

    private void bindRemainTime(ToolIndexContentViewHolder holder, TimedTask timedTask) {
        if (timedTask == null) {
            return;
        }
        // Zero marks the ready state. For example, a task with remaining time 0 shows the
        // to-complete string on one background. A value such as 90 is formatted through
        // TimeFormatter and shown on the other background, and its row ignores taps.
        if (timedTask.getRemainTime() == 0) {
            holder.statusView.setText(holder.itemView.getContext().getString(R.string.pub_identify_to_complete));
            holder.statusView.setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_ffc44e_to_ff9126_bg);
        } else {
            holder.statusView.setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_41e6a5_to_1fc86c_bg);
            String remainTimeText = TimeFormatter.formatMinutesSeconds(timedTask.getRemainTime());
            holder.statusView.setText(remainTimeText);
        }
    }

    private void onItemClick(TimedTask timedTask, View view) {
        // Uses the same zero check as bindRemainTime, so a row whose badge still shows remaining
        // time cannot fire the callback when tapped.
        if (timedTask.getRemainTime() != 0) {
            return;
        }
        if (listener != null) {
            listener.onResult(timedTask.getTypeId());
        }
    }

    public class ToolIndexContentViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView descView;
        /**
         * This badge's text and background are the only parts that the refresh payload updates.
         */
        private TextView statusView;

        public ToolIndexContentViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }
}
