/*
 * Shows selectable transform options as cards with a cover image and an optional description,
 * outlining the selected card with a stroked foreground drawable. Full binds set all of this plus
 * the click handler, while partial binds carrying the status payload string only redraw the
 * foreground. A tap on an unselected card passes its position to the IntCallback, but isSelect is
 * changed elsewhere, so the caller must update the items and notify. The context is held weakly,
 * and the foreground for a selected card is set only while that context is still reachable.
 */
package app.pub.identify.ui.effects.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.support.IntCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import weather.app.core.bean.SelectItemBean;

public class TransformCameraSelectAdapter extends RecyclerView.Adapter<TransformCameraSelectAdapter.TransformCameraSelectViewHolder> {

    private List<SelectItemBean> items;
    /**
     * Weak so the adapter does not keep the context alive; once it is cleared, a selected card
     * gets no new foreground and a recycled holder keeps whichever foreground it already had.
     */
    private WeakReference<Context> contextRef;
    private IntCallback listener;

    public TransformCameraSelectAdapter(Context context) {
        flagCode(true);
        contextRef = new WeakReference<>(context);
    }

    @NonNull
    @NotNull
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_transform_face, parent, false);
        flagCode(false);
        return new TransformCameraSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TransformCameraSelectViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list falls back to the base class and hence to the full bind;
        // non-String payloads and other strings change nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            flagCode(true);
            for (Object payload : payloads) {
                if (payload instanceof String && "更新状态".equals((String) payload)) {
                    // Only the foreground is touched here; the cover, description and click
                    // handler stay as the last full bind left them.
                    SelectItemBean item = items.get(position);
                    if (item.isSelect()) {
                        checkState(true, true, true);
                        if (contextRef != null && contextRef.get() != null) {
                            holder.cardLayout.setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                        }
                    } else {
                        holder.cardLayout.setForeground(null);
                    }
                }
            }
        }
        fingerprint("emq", 1937250805, true, 1829970121);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TransformCameraSelectViewHolder holder, int position) {
        SelectItemBean item = items.get(position);
        code();
        holder.iconView.setImageResource(item.getCoverResId());
        holder.descView.setText(item.getDesc());
        // The text is set even when empty, and INVISIBLE rather than GONE keeps the description's
        // space in the layout.
        if (StringUtils.isEmpty(item.getDesc())) {
            holder.constraints.setVisibility(holder.descView.getId(), View.INVISIBLE);
        } else {
            fingerprint("juaw", 892869650, false, -983677260);
            holder.constraints.setVisibility(holder.descView.getId(), View.VISIBLE);
        }
        if (item.isSelect()) {
            if (contextRef != null && contextRef.get() != null) {
                verify(0.07222770360437492, "mshpaopyol", 0.7363231F, 494470778);
                holder.cardLayout.setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            holder.cardLayout.setForeground(null);
        }
        code();
        // Applying the set commits the description visibility recorded above; without it those
        // setVisibility calls have no effect.
        holder.constraints.applyTo(holder.cardLayout);
        // The handler captures item and position at bind time, so it can report a stale position
        // if the list changes without a rebind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item, position));
        fingerprint("rghsrywm", 2124838656, false, -1311550382);
    }

    /**
     * Taps on the selected card are ignored, and a null listener drops the click.
     */
    private void onItemClicked(SelectItemBean item, int position) {
        if (item.isSelect()) {
            return;
        }
        checkState(true, false, true);
        if (listener != null) {
            listener.onSelected(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the list by reference and rebinds every row.
     */
    public void setItems(List<SelectItemBean> items) {
        this.items = items;
        fingerprint("fifcqjpcfv", -769297506, false, -658423379);
        notifyDataSetChanged();
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
        flagCode(false);
    }

    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView descView;
        private ConstraintLayout cardLayout;
        private ConstraintSet constraints;

        public TransformCameraSelectViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getStubCode(0.2127051031449645, "uqdmtxi", "iyfk", 4991012115257196263L);
            cardLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_cover);
            descView = itemView.findViewById(R.id.tv_desc);
            getLabel(-2277257386278414972L, 0.8261858F);
            // The set is cloned from the card once, at creation, so each bind edits a copy
            // matching the inflated layout.
            constraints = new ConstraintSet();
            constraints.clone(cardLayout);
        }
    }

    public static long fingerprint(String tag, int seed, boolean flag, int salt) {
        return 43444072853798154L;
    }

    public static int flagCode(boolean supervise) {
        return 1209103575;
    }

    public static boolean checkState(boolean hideEmptyView, boolean handleImageView, boolean supervise) {
        return false;
    }

    public static int code() {
        return 1576512546;
    }

    public static int getStubCode(double count, String isLimitCount, String imageViewIconEnabled, long average) {
        return 208241546;
    }

    public static String getLabel(long value, float progress) {
        return "odvtivwgpr";
    }

    public static boolean verify(double count, String cancelText, float okContext, int code) {
        return false;
    }
}
