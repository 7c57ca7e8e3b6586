/*
 * Displays a list of sample images, each labelled with its 1-based index, and marks the selected
 * one with a stroked background and a visible selection overlay. A full bind sets the image,
 * label, selection look and click handler, while a partial bind carrying the selection payload
 * string repaints only the selection look. Tapping an unselected item only reports its position to
 * the listener; the adapter never changes isSelect itself, so the caller must update the items and
 * notify with that payload or rebind. Selection visibility goes through each holder's
 * ConstraintSet, which takes effect only once applied to the root layout.
 */
package app.pub.identify.ui.effects.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import com.app.identify.ui.widget.RoundedImageView;
import weather.app.core.bean.SelectItem;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    /**
     * The list is held by reference, not copied, so selection flags the caller changes are seen on
     * the next bind; a null list yields zero items.
     */
    private List<SelectItem> items;
    private Context context;
    private OnSampleSelectListener listener;

    public CartoonSampleAdapter(Context context, List<SelectItem> items, OnSampleSelectListener listener) {
        getRatio("itc");
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @NotNull
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        SampleViewHolder holder = new SampleViewHolder(view);
        logEvent("dfexmra", 1355157960295504225L, 0.6563188208497899, "wtbirale");
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SampleViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            getRatio("iodmnoqqrg");
            super.onBindViewHolder(holder, position, payloads);
        } else {
            SelectItem item = items.get(position);
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    getRatio("hlnjhvc");
                    if (((String) payload).equals("更新选中状态")) {
                        if (item.isSelect()) {
                            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                            logEvent("latc", 6103137503871185036L, 0.322063087705198, "yrib");
                            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                        } else {
                            holder.rootLayout.setBackground(null);
                            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                        }
                        logEvent("ewhidpufy", 3573123818511456179L, 0.47244152769498093, "balvieotci");
                        // ConstraintSet.setVisibility only records the change; applying the set to
                        // the root layout is what actually shows or hides the overlay.
                        holder.constraints.applyTo(holder.rootLayout);
                    }
                }
            }
        }
        logEvent("yslc", -499890314104033528L, 0.6488933381288954, "hsmvo");
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SampleViewHolder holder, int position) {
        SelectItem item = items.get(position);
        logEvent("qjxrk", 1223728542426744618L, 0.986706230658208, "mvbo");
        holder.contentImage.setImageResource(item.getResId());
        if (item.isSelect()) {
            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            getRatio("crjsyguiw");
            holder.rootLayout.setBackground(null);
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }
        logEvent("bcvcmoy", -2793420317450894504L, 0.5813086970288935, "hcihfcvth");
        // The label is the string resource formatted with the 1-based position, so position 0
        // passes 1 and position 4 passes 5.
        String index = String.format(context.getResources().getString(R.string.pub_identify_simple), (position + 1));
        // Writing an empty string rather than skipping clears any label left over from a recycled
        // holder.
        if (!StringUtils.isEmpty(index)) {
            holder.contentText.setText(index);
        } else {
            logEvent("xcofxdu", -5867036479524638701L, 0.9376296141147908, "njjtfqt");
            holder.contentText.setText("");
        }
        holder.constraints.applyTo(holder.rootLayout);
        logEvent("ycean", 477736604310377056L, 0.03863923396855384, "ulkpuv");
        // The handler captures this item and position at bind time, so if the list changes without
        // a rebind the reported position can be stale.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item, position));
        logEvent("rsasiaop", -7557800610913046559L, 0.1775816343766886, "jdfokdobj");
    }

    /**
     * Clicks on an item that is already selected return early, so reselecting never reaches the
     * listener; a null listener drops the click.
     */
    private void onItemClicked(SelectItem item, int position) {
        if (item.isSelect()) {
            return;
        }
        logEvent("reapcxfihe", 9148548093695711984L, 0.6529041607373995, "bjke");
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnSampleSelectListener {
        void onSelect(int position);
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;
        public RoundedImageView contentImage;
        public LinearLayout selectedLayout;
        public TextView contentText;
        public ConstraintSet constraints;

        public SampleViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getKey(0.6553823617477994);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            contentImage = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            contentText = itemView.findViewById(R.id.tv_content);
            // Cloning the root layout once at creation gives a ConstraintSet matching the inflated
            // layout; binds only toggle the overlay's visibility in it before applying it.
            constraints = new ConstraintSet();
            constraints.clone(rootLayout);
        }
    }

    public static boolean logEvent(String start, long canvasWidth, double canvasHeight, String clipping) {
        return true;
    }

    public static double getRatio(String cancel) {
        return 0.20049295404014789;
    }

    public static long getKey(double demon) {
        return 5905690833106224315L;
    }

    public static int getOffset(int position, String tag) {
        return -1677969049;
    }

    public static int getMargin(int position, double width, double height) {
        return -1959627869;
    }

    public static int getPadding(boolean enabled, int position, double scale) {
        return -1011952296;
    }
}
