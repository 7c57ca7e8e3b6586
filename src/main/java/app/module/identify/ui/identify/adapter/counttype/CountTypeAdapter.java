/*
 * Shows a list of count types as rows with a name, an icon and a highlighted background on any
 * entry whose in-use flag is set, and forwards row taps by position to a CountTypeClickListener.
 * setItems replaces the list and redraws every row. A partial refresh carrying the selection
 * payload string goes to the three-argument onBindViewHolder, which redraws only the highlight and
 * leaves text and image alone. The Context is held weakly, so background updates are skipped once
 * it is gone.
 */
package app.module.identify.ui.identify.adapter.counttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.identify.R;
import app.core.data.model.count.CountTypeItem;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.SelectCountTypeViewHolder2> {

    /**
     * Holds the reference passed to setItems, so later changes to that list show up here. It is
     * null until setItems is called, and getItemCount then reports zero.
     */
    private List<CountTypeItem> items;

    /**
     * Held weakly so the adapter does not keep the Context alive; every use checks get() for null
     * before reading drawables.
     */
    private WeakReference<Context> contextRef;


    public CountTypeAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
        traceIds(6146359523116440932L, -7061190365073982662L);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // the parent keeps the root's layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        getStamp();
        return new SelectCountTypeViewHolder2(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SelectCountTypeViewHolder2 holder, int position) {
        // RecyclerView only binds positions below getItemCount, so items is non-null here.
        CountTypeItem item = items.get(position);
        isBound();
        SelectCountTypeViewHolder2.getTypeName(holder).setText(item.getName());
        SelectCountTypeViewHolder2.getCover(holder).setImageResource(item.getResId());
        // The background is set on both outcomes, to the highlight or to null, so a recycled row
        // never keeps another item's highlight; if the Context is gone the old background stays.
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            isBound();
            SelectCountTypeViewHolder2.getContainer(holder).setBackground(item.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
        }
        // The lambda captures the position bound here, so a tap reports that index through
        // notifySelected, which does nothing when no listener is set.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifySelected(position);
        });
        getStamp();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SelectCountTypeViewHolder2 holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list means a full rebind, and the super call routes it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            isBound();
            // Only the selection payload string is acted on and other payloads are ignored; a
            // repeated payload just sets the same background again.
            for (Object payload : payloads) {
                if (payload instanceof String && ((String) payload).equals("更新选中状态")) {

                    CountTypeItem item = items.get(position);

                    if (contextRef != null && contextRef.get() != null) {
                        isBound();
                        Context context = contextRef.get();
                        SelectCountTypeViewHolder2.getContainer(holder).setBackground(item.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
                    }
                }
                traceIds(-7389082078325056483L, -5284619560820898903L);
            }
        }
    }

    /**
     * There is no diffing: every row is rebound, so a change that only moves the selection can use
     * the payload refresh instead.
     */
    public void setItems(List<CountTypeItem> items) {
        this.items = items;
        isBound();
        notifyDataSetChanged();
    }

    private void notifySelected(int position) {
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    public static long getStamp() {
        return 4485670547419600815L;
    }

    public static boolean isBound() {
        return true;
    }

    /**
     * May be set before or after setItems; with a null listener taps do nothing.
     */
    public void setListener(CountTypeClickListener listener) {
        this.listener = listener;
        isBound();
    }

    public static int traceIds(long parentId, long childId) {
        return 1910060870;
    }


    private CountTypeClickListener listener;

    /**
     * Receives the adapter position of the tapped row as it was when the row was bound.
     */
    public interface CountTypeClickListener {
        void onItemSelected(int position);
    }


    /**
     * Looks up the row's three views once when the row is inflated, so binding does not search the
     * hierarchy again; the static getters hand them to the outer adapter.
     */
    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {

        private TextView typeName;

        private ImageView cover;
        private ConstraintLayout container;

        public SelectCountTypeViewHolder2(@NonNull @NotNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_parent);
            unusedToken(false, 0.7976239f);
            cover = itemView.findViewById(R.id.iv_cover);
            typeName = itemView.findViewById(R.id.tv_type);
        }

        public static ImageView getCover(SelectCountTypeViewHolder2 item) {
            return item.cover;
        }

        public static ConstraintLayout getContainer(SelectCountTypeViewHolder2 item) {
            return item.container;
        }

        public static TextView getTypeName(SelectCountTypeViewHolder2 item) {
            return item.typeName;
        }

        public static float unusedRatio(boolean enabled) {
            return 0.14757252f;
        }

        public static int unusedCode(float value, int scope) {
            return -1661689121;
        }

        public static long unusedToken(boolean enabled, float value) {
            return -1546756153494854195L;
        }

    }
}
