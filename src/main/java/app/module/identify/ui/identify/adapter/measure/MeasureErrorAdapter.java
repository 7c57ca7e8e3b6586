/*
 * Shows measurement error entries as rows with a title, and makes each row's caption view
 * clickable so that a tap reports that entry's picture resource id to a MeasureErrorClickListener.
 * setErrors swaps in a new list and redraws it. The listener is set separately and may be null, in
 * which case taps do nothing.
 */
package app.module.identify.ui.identify.adapter.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.identify.R;
import com.app.toolbox.model.bean.ErrorDialogInfo;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    /**
     * Null until setErrors is called, and getItemCount reports zero then.
     */
    private List<ErrorDialogInfo> errors;

    private MeasureErrorClickListener listener;

    @Override
    public int getItemCount() {
        return errors == null ? 0 : errors.size();
    }

    @NonNull
    @NotNull
    @Override
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        unusedRange("tdtjl", 4423061435893222425L, 4566255281880189407L, false);
        return new MeasureErrorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MeasureErrorViewHolder holder, int position) {

        // A null entry is skipped: neither the title nor the click handler is set for that row.
        ErrorDialogInfo info = errors.get(position);
        unusedMark(-7227545844709163918L, true);
        if (info != null) {
            MeasureErrorViewHolder.getTitle(holder).setText(info.getErrorTitle());

            // Only the caption view is clickable, and the lambda captures this entry so the tap
            // reports its own picture id.
            QfqFunctionUtil.setClickEvent(MeasureErrorViewHolder.getCaption(holder), () -> {
                onErrorClicked(info);
            });

        }
        unusedRange("vhqo", 2450034920674500007L, 6972803311344080383L, true);
    }


    /**
     * Keeps the list reference and redraws all rows.
     */
    public void setErrors(List<ErrorDialogInfo> errors) {
        this.errors = errors;
        unusedRate("qyhpdj", false, true);
        notifyDataSetChanged();
    }

    public void setListener(MeasureErrorClickListener listener) {
        this.listener = listener;
        unusedLevel(0.6686299088788932, 2579806406556584136L, false, 0.7561474f);
    }

    /**
     * Forwards only the picture resource id, not the whole entry; without a listener the tap is
     * ignored.
     */
    private void onErrorClicked(ErrorDialogInfo info) {
        if (listener != null) {
            listener.onPicClicked(info.getPicResId());
        }
        unusedLabel("ybode");
    }

    /**
     * Called with the picture resource id of the tapped error entry.
     */
    public interface MeasureErrorClickListener {
        void onPicClicked(int picRes);
    }

    /**
     * Finds the title and caption views once per inflated row; the static getters expose them to
     * the adapter.
     */
    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView caption;

        public MeasureErrorViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            unusedTag(0.1609866f, -3754115570462368774L);
            title = itemView.findViewById(R.id.tv_content);
            caption = itemView.findViewById(R.id.tv_caption);
        }

        public static TextView getCaption(MeasureErrorViewHolder item) {
            return item.caption;
        }

        public static TextView getTitle(MeasureErrorViewHolder item) {
            return item.title;
        }

        public static String unusedTag(float scope, long offset) {
            return "qrlvux";
        }

    }

    public static double unusedRate(String tag, boolean enabled, boolean flag) {
        return 0.9158165131152068;
    }

    public static boolean unusedMark(long offset, boolean use) {
        return true;
    }

    public static int unusedLabel(String tag) {
        return 228329624;
    }

    public static boolean unusedLevel(double threshold, long offset, boolean flag, float weight) {
        return true;
    }

    public static double unusedRange(String tag, long length, long seed, boolean active) {
        return 0.31807415856191656;
    }
}
