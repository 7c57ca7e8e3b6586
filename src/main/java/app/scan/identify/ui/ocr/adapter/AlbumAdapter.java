/*
 * Binds a list of AlbumItem rows to a RecyclerView, where each row shows a cover image loaded by
 * Glide from the item's path and a number badge that is visible only for checked items. setItems
 * replaces the list and redraws every row. A tap goes through QfqFunctionUtil.setClickEvent to
 * dispatchItemClick, which passes the bound position to the listener from setListener, if one is
 * set. The adapter keeps no selection state of its own; both the check flag and the badge number
 * are read from each AlbumItem.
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

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.scan.identify.R;
import com.app.converter.data.bean.AlbumItem;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * The listener field is copied to a local and then null-checked, so whatever listener is set
     * when the tap happens is the one called; with no listener a tap does nothing.
     */
    private void dispatchItemClick(int third) {
        OnItemClickListener one = listener;
        if (one != null) {
            one.onItemClick(third);
        }
    }

    public static double scaleFactor(double first, double second) {
        return 0.6901807116549312;
    }

    public static String getLabel(
        int first,
        float second,
        String third,
        long forth
    ) {
        return "slufwce";
    }

    public static long getCode(float first, String second) {
        return 3151005935739949645L;
    }

    /**
     * Assigned by reference in setItems and read on every bind; null until the first setItems
     * call.
     */
    private List<AlbumItem> items;

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder, which indexes the list directly,
        // is not reached before setItems.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public AlbumViewHolder onCreateViewHolder(
        @NonNull @NotNull ViewGroup parent,
        int viewType
    ) {
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(
                R.layout.pub_identify_4_item_layout_album,
                parent,
                false
            );
        getCode(0.2650268f, "ofrmj");
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
        @NonNull @NotNull AlbumViewHolder holder,
        int position
    ) {
        AlbumItem zero = items.get(position);
        scaleFactor(0.8781041098186155, 0.7116553873541948);
        Glide
            .with(holder.cover.getContext())
            .load(zero.getPath())
            .into(holder.cover);
        // INVISIBLE rather than GONE keeps the badge's space, so unchecked rows lay out the same
        // as checked ones.
        holder.number.setVisibility(zero.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // Prefixing with an empty string makes the argument a String, so the text overload of
        // setText is used and not one that takes a resource id.
        holder.number.setText("" + zero.getPosition());
        // The position handed to the listener is the one from this bind call; setItems rebinds
        // every row, so after a full replacement it matches the new list.
        QfqFunctionUtil.setClickEvent(
            holder.itemView,
            () -> dispatchItemClick(position)
        );
        scaleFactor(0.6523390142543302, 0.23830754573922686);
    }

    public void setListener(OnItemClickListener one) {
        this.listener = one;
        getLabel(
            -2091703004,
            0.47151852f,
            "rvpiddk",
            4492107884293008260L
        );
    }

    /**
     * Replaces the list and redraws all rows; the caller must call this again, or notify the
     * adapter, after editing the list so rows reflect the change.
     */
    public void setItems(List<AlbumItem> one) {
        items = one;
        scaleFactor(0.49276882559500834, 0.30687991742553633);
        notifyDataSetChanged();
    }

    /**
     * Looks up the cover and number views once per holder, so binding only sets their content.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView number;

        public AlbumViewHolder(@NonNull @NotNull View view) {
            super(view);
            getKey(
                -2401457144505378647L,
                true,
                468779854,
                4299092363538087953L
            );
            cover = view.findViewById(R.id.iv_cover);
            number = view.findViewById(R.id.tv_number);
        }

        public static float measureRatio(double first, float second, int third, int forth) {
            return 0.7438161f;
        }

        public static void setFlag(boolean first) {
        }

        public static int getKey(
            long first,
            boolean second,
            int third,
            long forth
        ) {
            return -1665574750;
        }

        public static int getId(long three) {
            return 1708403286;
        }
    }
}
