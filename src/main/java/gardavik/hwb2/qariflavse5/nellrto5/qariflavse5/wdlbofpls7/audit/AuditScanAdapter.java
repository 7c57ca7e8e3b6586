/*
 * Shows a grid of GridItem entries, each an icon and a title, and tells one ScanListener whenever
 * any entry is tapped. The listener comes from the constructor and can be swapped later with
 * setListener, while setItems supplies the entries and redraws. Every row reports the same onClick
 * with no item or position, so the receiver cannot tell which entry was tapped.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.audit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import weather.app.core.bean.GridItem;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    /**
     * Null until setItems is first called; getItemCount then returns zero and no row is bound.
     */
    private List<GridItem> items;
    private ScanListener listener;

    public AuditScanAdapter(ScanListener listener) {
        this.listener = listener;
    }


    /**
     * Reads the listener at click time, so a listener set after binding is still the one called; a
     * null listener turns clicks into no-ops.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AuditScanViewHolder holder, int position) {
        GridItem data = items.get(position);
        // An empty title writes an empty string explicitly, so a recycled row never keeps its
        // earlier title.
        if (StringUtils.isEmpty(data.getTitle())) {
            holder.typeView.setText("");
        } else {
            holder.typeView.setText(data.getTitle());
        }
        // Zero means no icon, and the image view is then cleared, so a recycled holder does not
        // keep the icon of its earlier row.
        if (data.getIconRes() != 0) {
            holder.iconView.setImageResource(data.getIconRes());
        } else {
            holder.iconView.setImageDrawable(null);
        }
        QfqFunctionUtil.setClickEvent(holder.itemView, this::notifyListener);
    }


    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list object itself, not a copy.
     */
    public void setItems(List<GridItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface ScanListener {
        void onClick();
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView typeView;

        public AuditScanViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeView = itemView.findViewById(R.id.tv_type);
        }
    }
}
