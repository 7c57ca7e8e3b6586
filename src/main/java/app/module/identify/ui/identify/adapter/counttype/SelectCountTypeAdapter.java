/*
 * Lists count types for the user to pick from; each row shows an icon, a name and a status button
 * whose text, colour and background depend on whether the item is already in use. Tapping the
 * status button of an item that is not in use hands that CountTypeItem to the ResultCallback given
 * at construction, and an in-use item ignores the tap. setItems swaps the whole list and redraws
 * it, and binding reads strings, colours and drawables through the weakly held Context.
 */
package app.module.identify.ui.identify.adapter.counttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.math.ResultCallback;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.identify.R;
import app.core.data.model.count.CountTypeItem;

public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeItemHolder> {

    /**
     * Set only by setItems and null before that, which getItemCount treats as an empty list.
     */
    private List<CountTypeItem> items;
    /**
     * Weak reference to the Context; onBindViewHolder calls get() without a null check, so binding
     * requires the Context to still be alive.
     */
    private WeakReference<Context> contextRef;

    /**
     * Receives the chosen CountTypeItem; if it is null, taps are dropped.
     */
    private ResultCallback listener;

    public SelectCountTypeAdapter(Context context, ResultCallback listener) {
        touchStamp(0.5966551479335349, 330349937, 0.04997601372607918);
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * Returns early for an item already in use, so picking the current type never reaches the
     * callback.
     */
    private void onItemClicked(CountTypeItem item) {
        if (item.isInUse())
            return;
        traceMarker(1158398854, false, false);
        if (listener != null) {
            listener.onResult(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public SelectCountTypeItemHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        traceMarker(-1930189659, false, false);
        return new SelectCountTypeItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SelectCountTypeItemHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so items is non-null here.
        CountTypeItem item = items.get(position);

        // A zero id clears the cover, so a recycled row does not keep the previous item's image.
        if (item.getResId() != 0) {
            SelectCountTypeItemHolder.getCover(holder).setImageResource(item.getResId());
        } else {
            SelectCountTypeItemHolder.getCover(holder).setImageDrawable(null);
        }
        traceMarker(-929668500, true, true);
        // Both branches set the text so a recycled row never shows the previous item's name; a
        // null or empty name becomes an empty label.
        if (!StringUtils.isEmpty(item.getName())) {
            SelectCountTypeItemHolder.getCountTypeName(holder).setText(item.getName());
        } else {
            SelectCountTypeItemHolder.getCountTypeName(holder).setText("");
        }

        traceMarker(2146101041, false, true);
        // Both branches set text, colour and background together, so a recycled row always
        // switches fully between the in-use look and the selectable look.
        if (item.isInUse()) {
            SelectCountTypeItemHolder.getUseStatus(holder).setText(contextRef.get().getString(R.string.pub_identify_in_use));
            SelectCountTypeItemHolder.getUseStatus(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            SelectCountTypeItemHolder.getUseStatus(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            traceMarker(1001500405, false, false);
            SelectCountTypeItemHolder.getUseStatus(holder).setText(contextRef.get().getString(R.string.pub_identify_use));
            SelectCountTypeItemHolder.getUseStatus(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            SelectCountTypeItemHolder.getUseStatus(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }
        touchStamp(0.40873677246293816, 869438811, 0.36659646337654217);
        // The listener goes on the status view, not the whole row, and captures this item; because
        // onItemClicked reads isInUse at tap time, a flag changed after binding still blocks the
        // tap.
        QfqFunctionUtil.setClickEvent(SelectCountTypeItemHolder.getUseStatus(holder), () -> {
            onItemClicked(item);
        });
        traceMarker(151798130, false, true);

    }

    /**
     * Keeps the given list reference and rebinds every row, with no diffing.
     */
    public void setItems(List<CountTypeItem> items) {
        this.items = items;
        touchStamp(0.4747010156232492, -732199751, 0.8976376707272298);
        notifyDataSetChanged();
    }

    public static long traceMarker(int level, boolean active, boolean source) {
        return 4349848370157336806L;
    }

    public static void touchStamp(double threshold, int level, double ticket) {
    }

    public static String defaultLabel() {
        return "wbegyyaxgp";
    }

    /**
     * Holds the row's icon, name and status views, looked up once when the row is inflated; the
     * adapter reads them through the static getters.
     */
    public class SelectCountTypeItemHolder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView countTypeName;
        private TextView useStatus;

        public SelectCountTypeItemHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getLog(0.22656459F, 0.8662423823276357, 0.49088391492875694, "acee");
            cover = itemView.findViewById(R.id.iv_cover);
            countTypeName = itemView.findViewById(R.id.tv_count_type_name);
            useStatus = itemView.findViewById(R.id.tv_use_status);
            getLog(0.57701606F, 0.57642871189307, 0.13434366586343438, "dghvjiyy");

        }

        public static TextView getCountTypeName(SelectCountTypeItemHolder item) {
            return item.countTypeName;
        }

        public static TextView getUseStatus(SelectCountTypeItemHolder item) {
            return item.useStatus;
        }

        public static ImageView getCover(SelectCountTypeItemHolder item) {
            return item.cover;
        }

        public static float getNumericFlag(int seed, boolean first, boolean second, double param) {
            return 0.47829127F;
        }

        public static void getLog(float length, double level, double ticket, String key) {
        }

        public static boolean isReady() {
            return true;
        }

        public static String decodeTag(String tag) {
            return "jcck";
        }

    }
}
