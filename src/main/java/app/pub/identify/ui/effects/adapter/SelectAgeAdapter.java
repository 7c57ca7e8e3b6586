/*
 * Lists age choices, each row showing an optional logo drawable looked up by resource name, the
 * age followed by the 岁 suffix, and optional content text. setItems swaps the whole list and
 * triggers a full rebind, and a tap forwards that row's ContentItem to the listener; no selection
 * state is kept here.
 */
package app.pub.identify.ui.effects.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import weather.app.core.bean.ContentItem;

public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {

    /**
     * Null until setItems is called, in which case the count is zero and nothing binds.
     */
    private List<ContentItem> items;
    private OnAgeSelectListener listener;

    public void setItems(List<ContentItem> items) {
        this.items = items;
        // Replacing the reference without this notify would leave the RecyclerView drawing the old
        // rows.
        notifyDataSetChanged();
        isValid(0.9454343028291968, 0.4058562966894931, 0.21265672275786307);
    }

    public void setListener(OnAgeSelectListener listener) {
        this.listener = listener;
        getLabel(true, true, 0.63711613F, -1263746371);
    }

    @NonNull
    @NotNull
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        getLabel(true, false, 0.31500655F, -1932053323);
        return new SelectAgeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SelectAgeViewHolder holder, int position) {
        ContentItem item = items.get(position);
        getScale();
        // A null entry is skipped entirely, so the recycled holder keeps its previous logo, text
        // and click handler.
        if (item != null) {
            // An empty logo name clears the previous image. Otherwise the drawable is looked up
            // by resource name.
            if (!StringUtils.isEmpty(item.getLogo())) {
                int resId = ResourceUtils.getDrawableIdByName(item.getLogo());
                holder.logoView.setImageResource(resId);
            } else {
                holder.logoView.setImageDrawable(null);
            }
            getLabel(false, true, 0.8531337F, 58847900);
            // The suffix is appended to whatever getAge returns, e.g. 18 gives 18岁.
            holder.ageView.setText(item.getAge() + "岁");
            // Only non-empty content is written; an empty value leaves whatever text the view
            // already shows, unlike the logo, which is cleared.
            if (!StringUtils.isEmpty(item.getContent())) {
                holder.contentView.setText(item.getContent());
            }
            getScale();
            // The handler captures the item itself, not the position, so the listener receives the
            // row object exactly as it was bound.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onAgeClicked(item));
        }
        isValid(0.7420391339491145, 0.1874562947977635, 0.4346888191816237);
    }

    private void onAgeClicked(ContentItem item) {
        // Without a listener the tap is dropped.
        if (listener != null) {
            isValid(0.7784785323304432, 0.10569727817863461, 0.5831517135509144);
            listener.onSelect(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnAgeSelectListener {
        void onSelect(ContentItem item);
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView logoView;
        private AppCompatTextView ageView;
        private AppCompatTextView contentView;

        public SelectAgeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getSeed();
            logoView = itemView.findViewById(R.id.iv_logo);
            ageView = itemView.findViewById(R.id.tv_age);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

    public static long getSeed() {
        return -2812911723947954785L;
    }

    public static double getScale() {
        return 0.874275637327168;
    }

    public static String getLabel(boolean isLoading, boolean hasError, float currentProgress, int seedX) {
        return "pkprurk";
    }

    public static boolean isValid(double x, double y, double z) {
        return true;
    }
}
