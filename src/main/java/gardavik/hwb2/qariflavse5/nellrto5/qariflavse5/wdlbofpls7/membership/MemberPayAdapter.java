/*
 * Lists payment channels as selectable RecyclerView rows, each with a channel icon, a label and a
 * selected or unselected status icon. A constructor flag picks one of two row layouts and matching
 * drawable sets, used in both creation and binding. Tapping a row reports its position through the
 * callback set by setCallback. The adapter does not change selection itself, so the caller updates
 * the beans' select flags and notifies the adapter. A partial rebind carrying the string payload
 * checked in the payload overload redraws only the status icon, while any other change goes
 * through the full bind.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.membership;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.pay.PayHandler;

import org.jetbrains.annotations.NotNull;

import app.support.IntCallback;

import vch.qqf.common.utils.Base64Utils;

import com.obnevia.app.R;
import app.feature.data.bean.vip.PayChannelBean;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {
    private List<PayChannelBean> payItems;
    private IntCallback callback;
    /**
     * Decides both the inflated layout and which icon drawables are used. It is fixed for the
     * adapter's life.
     */
    private boolean useAltLayout;

    public MemberPayAdapter(boolean useAltLayout) {
        this.useAltLayout = useAltLayout;
    }

    @Override
    public int getItemCount() {
        return payItems == null ? 0 : payItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPayViewHolder holder, int position) {
        PayChannelBean bean = payItems.get(position);
        // A null entry skips all binding, so the row keeps whatever content and click listener it
        // was last bound with.
        if (bean != null) {
            String payKey = bean.getPayChannel();
            // An empty channel key, or one matching neither known constant, leaves the icon and
            // label as they were.
            if (!StringUtils.isEmpty(payKey)) {
                if (payKey.equals(PayHandler.Constants.KEY_PAY_TYPE)) {
                    if (useAltLayout) {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    } else {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }
                    // The label is read from a string resource and passed through
                    // Base64Utils.decodeStr before display.
                    holder.getPayText().setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay)));
                } else if (payKey.equals(PayHandler.Constants.KEY_ORDER_INFO)) {
                    if (useAltLayout) {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                    } else {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                    }
                    holder.getPayText().setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(R.string.pub_identify_alipay)));
                }
            }
            // Selected rows use a layout-specific drawable, while unselected rows share one
            // drawable in both layouts.
            if (bean.isSelect()) {
                if (useAltLayout) {
                    holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_select_status);
                } else {
                    holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }
            } else {
                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_unselect_status);
            }

            // The listener is replaced on each bind and forwards the bound position to
            // onItemClick.
            holder.itemView.setOnClickListener(view -> onItemClick(position, view));
        }
    }

    private void onItemClick(int position, View view) {
        // With no callback set, taps are ignored.
        if (callback != null) {
            callback.onSelected(position);
        }
    }

    public void setItems(List<PayChannelBean> payItems) {
        this.payItems = payItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPayViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full update, and the base implementation forwards it
            // to the two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial update: only the selection state is refreshed
            for (Object obj : payloads) {
                // Non-string payloads, and strings other than the marker compared below, are
                // ignored. Several matching payloads in one update each rerun the same refresh.
                if (obj instanceof String) {
                    String action = (String) obj;
                    if ("更新选中".equals(action)) {
                        // Reads the select flag straight from the list, so the caller must set it
                        // before notifying with this payload.
                        if (payItems.get(position).isSelect()) {
                            if (useAltLayout) {
                                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_select_status);
                            } else {
                                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_pay_select_status);
                            }
                        } else {
                            holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }
            }
        }
    }

    public void setCallback(IntCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @NotNull
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view;
        // viewType is not consulted, so the layout depends only on the constructor flag.
        if (useAltLayout) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }
        return new MemberPayViewHolder(view);
    }

    public class MemberPayViewHolder extends RecyclerView.ViewHolder {
        private TextView payText;
        private ImageView payIcon;
        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull @NotNull View view) {
            super(view);
            payText = view.findViewById(R.id.tv_pay);
            payIcon = view.findViewById(R.id.iv_pay_icon);
            statusIcon = view.findViewById(R.id.iv_status);
        }

        public TextView getPayText() {
            return payText;
        }

        public ImageView getStatusIcon() {
            return statusIcon;
        }

        public ImageView getPayIcon() {
            return payIcon;
        }
    }
}
