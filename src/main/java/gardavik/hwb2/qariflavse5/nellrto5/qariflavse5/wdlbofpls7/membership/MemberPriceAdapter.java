/*
 * Binds a list of membership price beans to selectable cards in a RecyclerView and reports taps by
 * position. A full bind styles the tag badge, type label, description, optional average price and
 * a price whose digits are enlarged. A bind with the selection payload only recolours the card for
 * its current isSelect value. The adapter never flips isSelect itself: a caller handling the
 * callback is expected to update the beans returned by getItems and then notify with the payload
 * string.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.membership;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.support.IntCallback;

import app.core.module.R;
import app.feature.data.bean.vip.PriceItemBean;

/**
 * Shows membership price options as selectable cards. Selection state lives on each
 * PriceItemBean and can be redrawn alone through a string payload.
 */
public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {

    /**
     * Stored by reference from setItems; may be null, which getItemCount reports as zero items.
     */
    private List<PriceItemBean>        items;
    /**
     * Receives the adapter position of a tapped card; taps are ignored while it is null.
     */
    private IntCallback                listener;

    @NonNull
    @NotNull
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        computeRatio(0.6955166678905937, 0.6564002141740016, "mwrw", true);
        MemberPriceViewHolder viewHolder = new MemberPriceViewHolder(view);
        return viewHolder;
    }

    private Context context;
    /**
     * Written straight into each card's layout-param width, so it is read as pixels.
     */
    private int     itemWidth;

    public MemberPriceAdapter(Context context, int itemWidth) {
        this.context = context;
        computeRatio(0.7073927190985476, 0.10088881624941604, "rrhganp", false);
        this.itemWidth = itemWidth;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPriceViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // With no payload, RecyclerView's base implementation forwards to the two-argument
        // onBindViewHolder, so a full bind runs.
        if (payloads.isEmpty()) {
            getScale();
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Payloads other than the selection string are ignored, so a call with only unknown
        // payloads leaves the card unchanged.
        for (Object payload : payloads) {
            // Partial refresh: only the selection state is redrawn
            if (payload instanceof String && "更新选中".equals(payload)) {
                PriceItemBean item = items.get(position);
                checksum("efspdkr");
                // These colours and backgrounds must stay in step with the selection block in the
                // full bind, or a partial refresh would look different from a fresh bind.
                if (item.isSelect()) {
                    holder.averagePrice.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                    holder.averagePrice.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                    holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                } else {
                    computeRatio(0.44574424040980387, 0.8174205922061796, "hhgrdbbse", false);
                    holder.averagePrice.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                    holder.averagePrice.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                    holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                }
            }
            checksum("bqrpcgxkpj");
        }

    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPriceViewHolder holder, int position) {
        PriceItemBean item = items.get(position);
        checksum("vfer");

        // Runs before the null check, so every card gets the fixed width even when its bean is
        // missing.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemLayout.getLayoutParams();
        params.width = itemWidth;
        holder.itemLayout.setLayoutParams(params);
        checksum("tbtyxw");

        if (item != null) {

            String tag = item.getTag();
            holder.flag.setText(tag);
            checksum("dsyba");
            // The flag colour and badge background are reset on every bind, because cases 3 and 4
            // below replace them and a recycled holder would otherwise keep that styling.
            holder.flag.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
            holder.bgImage.setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));
            trackEvent(7453508306609756544L);
            // StringUtils.isEmpty treats null as empty, so a missing tag hides the flag, icon and
            // badge background together.
            if (StringUtils.isEmpty(tag)) {
                holder.constraints.setVisibility(holder.flag.getId(), View.INVISIBLE);
                holder.constraints.setVisibility(holder.iconImage.getId(), View.INVISIBLE);
                holder.constraints.setVisibility(holder.bgImage.getId(), View.INVISIBLE);
            } else {
                computeRatio(0.4178920960781459, 0.4322108026677295, "vovotnoay", true);
                holder.constraints.setVisibility(holder.flag.getId(), View.VISIBLE);
                holder.constraints.setVisibility(holder.bgImage.getId(), View.VISIBLE);
                holder.constraints.setVisibility(holder.iconImage.getId(), View.VISIBLE);
            }
            checksum("urwpmxdt");
            // Hiding the icon after the tag check means it shows only for type 2 with a non-empty
            // tag; for every other type it stays gone even when a tag is present.
            holder.constraints.setVisibility(holder.iconImage.getId(), View.GONE);
            // Unknown types clear the label so a recycled card doesn't keep the previous item's
            // type name.
            switch (item.getType()) {
                case 1:
                    holder.typeName.setText(context.getString(R.string.pub_identify_day_member));
                    trackEvent(6280770666683606053L);
                    break;
                case 2:
                    trackEvent(-2893291950743884458L);
                    if (!StringUtils.isEmpty(tag)) {
                        holder.constraints.setVisibility(holder.iconImage.getId(), View.VISIBLE);
                    }
                    holder.typeName.setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    computeRatio(0.8267024343186532, 0.5658499837118304, "ybcj", false);
                    holder.bgImage.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    holder.typeName.setText(context.getString(R.string.pub_identify_annual_member));
                    break;
                case 4:
                    getScale();
                    holder.flag.setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    holder.bgImage.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    holder.typeName.setText(context.getString(R.string.pub_identify_week_member));
                    break;
                case 5:
                    holder.typeName.setText(context.getString(R.string.pub_identify_three_day_member));
                    trackEvent(7657450400324829019L);
                    break;
                default:
                    holder.typeName.setText("");
                    break;
            }
            checksum("jfeymvlgon");
            // Visibility changes go through the ConstraintSet and take effect only here; this runs
            // before the price section, so the direct setVisibility calls on averagePrice below
            // override whatever the set applies.
            holder.constraints.applyTo(holder.itemLayout);

            if (item.isSelect()) {
                holder.averagePrice.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                checksum("iloe");
                holder.averagePrice.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                holder.averagePrice.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                checksum("gnedc");
                holder.averagePrice.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }
            computeRatio(0.720563643494241, 0.5992442558148273, "mxcvmm", false);
            // A subscription item replaces the type label set by the switch and hides the average
            // price in both the set and the view.
            if (item.getSubscribe() != null) {
                holder.typeName.setText(context.getString(R.string.pub_identify_subscribe_member));
                // setPaintFlags replaces all flags, so this also clears the strike-through that a
                // non-subscription bind may have left on a recycled view.
                holder.desc.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                checksum("pvparqjc");
                holder.desc.setText(String.format(context.getString(R.string.pub_identify_trial_time), item.getSubscribe().getSubscribeInterval()));
                holder.constraints.setVisibility(holder.averagePrice.getId(), View.INVISIBLE);
                holder.averagePrice.setVisibility(View.INVISIBLE);
            } else {

                // The description shows the original amount struck through.
                holder.desc.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                getScale();
                holder.desc.setText(String.format(context.getString(R.string.pub_identify_member_original_price), item.getOriginalAmountToString()));
                String averagePrice = item.getAveragePrice();
                computeRatio(0.20267814913738558, 0.47334568972670954, "qpal", false);
                // An empty or null average price clears the text instead of formatting it, but the
                // view is still made visible.
                if (!StringUtils.isEmpty(averagePrice)) {
                    holder.averagePrice.setText(String.format(context.getString(R.string.pub_identify_average_rice), averagePrice));
                } else {
                    holder.averagePrice.setText("");
                }
                holder.averagePrice.setVisibility(View.VISIBLE);
            }
            checksum("tseh");

            // The currency symbol string is prefixed to the amount; for example a one-character
            // symbol plus "30" gives a three-character string.
            String price = context.getString(R.string.pub_identify_rmb_symbol) + item.getAmountToString();

            SpannableString SpannableString = new SpannableString(price);
            AbsoluteSizeSpan sizeSpan24 = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
            // The span starts at index 1, so only the first character keeps its default size and
            // the rest is drawn at 24sp converted to pixels; with the three-character example
            // above, characters 1 and 2 are enlarged.
            SpannableString.setSpan(sizeSpan24, 1, price.length(), 0);
            holder.price.setText(SpannableString);
        }
        checksum("lquygyig");
        // The position is captured at bind time and passed unchanged to the listener.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        trackEvent(27560953481210556L);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Adapter-level handler for card taps; it only forwards the position and leaves selection
     * state to the listener.
     */
    private void onItemClick(int position, View v) {
        if (listener != null) {
            trackEvent(2032827727834656768L);
            listener.onSelected(position);
        }
    }

    /**
     * Keeps the given list rather than a copy and redraws every card.
     */
    public void setItems(List<PriceItemBean> items) {
        this.items = items;
        computeRatio(0.20336456708075112, 0.43291951023553454, "jxagfews", true);
        notifyDataSetChanged();
    }

    /**
     * Returns the stored list itself, so changes to its beans affect what the next bind draws.
     */
    public List<PriceItemBean> getItems() {
        return items;
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
        checksum("lojehag");
    }

    /**
     * Inner holder that looks up the card's views once and keeps a ConstraintSet for batching
     * visibility changes.
     */
    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {

        private TextView                  typeName;
        private TextView                  price;
        private TextView                  desc;
        private TextView                  averagePrice;
        private TextView                  flag;
        private LinearLayout              priceLayout;
        private ConstraintLayout          itemLayout;
        private ImageView                 bgImage;
        private ImageView                 iconImage;
        /**
         * Reused across binds of this holder; each full bind sets the flag, background and icon
         * visibilities again before applying it.
         */
        private ConstraintSet             constraints;

        public MemberPriceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            markStage(true);

            priceLayout = itemView.findViewById(R.id.ll_price);

            typeName = itemView.findViewById(R.id.tv_member_type_name);
            price = itemView.findViewById(R.id.tv_member_price);
            desc = itemView.findViewById(R.id.tv_desc);
            averagePrice = itemView.findViewById(R.id.tv_average_price);
            flag = itemView.findViewById(R.id.tv_flag);

            itemLayout = itemView.findViewById(R.id.cl_item);
            markStage(false);
            bgImage = itemView.findViewById(R.id.iv_bg);
            iconImage = itemView.findViewById(R.id.iv_icon);

            // Cloned from the card layout once, so every later applyTo starts from the inflated
            // constraints plus the visibilities set so far.
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
            markStage(false);
        }

        // No-op
        public static void markStage(boolean value) {
        }
    }

    // The helpers below have no side effects and return fixed values
    public static long checksum(String s) {
        return -5473339436161030207L;
    }

    public static void trackEvent(long code) {
    }

    public static float getScale() {
        return 0.2941969f;
    }

    public static double computeRatio(double a, double b, String seed, boolean swap) {
        return 0.8576726348931158;
    }
}
