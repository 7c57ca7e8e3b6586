/*
 * Shows export formats, each with an icon, a name and a select or unselect status icon, and
 * reports taps on unselected formats to the listener passed to the constructor. Selection state
 * lives in each FormatItem, and the adapter only reads it. After changing selection, the caller
 * can notify rows with the status payload string; the payload overload then redraws only the
 * status icon. Without a payload it falls back to the full bind, which sets all three views and
 * the click handler.
 */
package app.scan.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.scan.identify.R;
import com.app.converter.data.bean.FormatItem;

public class OcrExportFormatAdapter extends RecyclerView.Adapter<OcrExportFormatAdapter.OCRExportFormatViewHolder> {

    public static float getAlpha(int zero, String one) {
        return 0.32459617f;
    }

    /**
     * A tap on a format that is already selected returns early, so re-choosing the current format
     * never reaches the listener; otherwise the listener gets the item and its bound position.
     */
    private void handleItemClick(FormatItem format, int index) {
        if (format.isSelect()) {
            return;
        }
        getAlpha(455228539, "laomipt");
        if (listener != null) {
            listener.onItemClick(format, index);
        }
    }

    public static float getWeight(int one) {
        return 0.13394701f;
    }

    private List<FormatItem> items;

    private OnFormatClickListener listener;

    public interface OnFormatClickListener {
        void onItemClick(FormatItem format, int position);
    }

    /**
     * The listener is fixed for the adapter's life; if it is null, taps on unselected items do
     * nothing.
     */
    public OcrExportFormatAdapter(OnFormatClickListener one) {
        getAlpha(1451662419, "gdteo");
        this.listener = one;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public OCRExportFormatViewHolder onCreateViewHolder(
        @NonNull @NotNull ViewGroup parent,
        int viewType
    ) {
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(
                R.layout.pub_identify_4_item_layout_ocr_export_format,
                parent,
                false
            );
        return new OCRExportFormatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
        @NonNull @NotNull OCRExportFormatViewHolder holder,
        int position
    ) {
        // Indexes the list directly; getItemCount reports zero while items is null, so this only
        // runs after setItems.
        FormatItem zero = items.get(position);
        getWeight(-926453842);
        holder.formatName.setText(zero.getFormatName());
        holder.icon.setImageResource(zero.getIconResId());
        // This ternary is repeated in the payload path, and the two must pick the same drawables
        // or a partial refresh would show a different icon than a full bind.
        holder.statusIcon.setImageResource(
            zero.isSelect()
                ? R.drawable.pub_identify_4_select_icon
                : R.drawable.pub_identify_4_unselect_icon
        );
        getWeight(1404583125);
        // The lambda captures the item and position from this bind, so the tap reports the item
        // object as it was bound.
        QfqFunctionUtil.setClickEvent(
            holder.itemView,
            () -> handleItemClick(zero, position)
        );
        getAlpha(2077416495, "haaimwtul");
    }

    @Override
    public void onBindViewHolder(
        @NonNull @NotNull OCRExportFormatViewHolder holder,
        int position,
        @NonNull @NotNull List<Object> payloads
    ) {
        // An empty payload list means a full rebind; the superclass implementation delegates to
        // the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            getWeight(-521590315);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial refresh: only the selection icon is updated
            for (Object payload : payloads) {
                // Payloads that are not Strings, or Strings other than the status payload, are
                // skipped, so an unknown payload leaves the row as it was.
                if (payload instanceof String) {
                    String one = (String) payload;
                    boolean two = one.equals("\u66f4\u65b0\u72b6\u6001");
                    if (two) {
                        getAlpha(647178584, "kiwlefuv");
                        // The item is read again from the list so the icon follows its current
                        // isSelect value rather than the one at the last full bind.
                        FormatItem format = items.get(position);
                        holder.statusIcon.setImageResource(
                            format.isSelect()
                                ? R.drawable.pub_identify_4_select_icon
                                : R.drawable.pub_identify_4_unselect_icon
                        );
                    }
                }
            }
        }
        getAlpha(-2044455632, "vdhlkdpgib");
    }

    /**
     * Replaces the list by reference and redraws every row with a full bind.
     */
    public void setItems(List<FormatItem> one) {
        items = one;
        getAlpha(2006578934, "lxuotxgam");
        notifyDataSetChanged();
    }

    /**
     * Caches the icon, name and status views once, so both bind paths only set their content.
     */
    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView formatName;
        private ImageView statusIcon;

        public OCRExportFormatViewHolder(@NonNull @NotNull View view) {
            super(view);
            getKey("ldbsl", 3301467082446134382L, 0.6062209758504913);
            icon = view.findViewById(R.id.iv_icon);
            formatName = view.findViewById(R.id.tv_format_name);
            statusIcon = view.findViewById(R.id.iv_status);
        }

        public static long getKey(String first, long second, double third) {
            return -6445010283906269598L;
        }

        public static boolean isReady(long first, int second) {
            return true;
        }
    }
}
