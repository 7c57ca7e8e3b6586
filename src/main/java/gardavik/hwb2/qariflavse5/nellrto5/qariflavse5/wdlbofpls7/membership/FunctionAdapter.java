/*
 * Renders a comparison table of privileges as RecyclerView rows. A row flagged as head shows
 * column titles, and every other row shows one function's description beside a fixed member label
 * and an icon. The adapter holds its Context only weakly and reads colors and strings from it at
 * bind time, while setItems replaces the list and rebinds everything. Each holder keeps a
 * ConstraintSet cloned from its layout, which binding edits for the normal-user column and the
 * icon before applying it. Row backgrounds alternate by position.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.membership;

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

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.obnevia.app.R;
import app.feature.data.bean.vip.FunctionItemBean;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionContentViewHolder> {
    public FunctionAdapter(Context context) {
        // Held weakly so the adapter does not keep the Context alive. Once the Context is cleared,
        // binding does nothing.
        contextRef = new WeakReference<>(context);
    }

    private List<FunctionItemBean> functionItems;
    private WeakReference<Context> contextRef;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached before setItems
        // supplies data.
        return functionItems == null ? 0 : functionItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FunctionContentViewHolder holder, int position) {
        FunctionItemBean item = functionItems.get(position);
        Context context = contextRef.get();
        // Without a Context no resources can be read, so the row is left as it was last bound.
        if (context != null) {
            if (item.isHead()) {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff666666));
                holder.functionText.setText(context.getString(R.string.pub_identify_function_privilege));
                holder.memberText.setText(context.getString(R.string.pub_identify_member_user));
                holder.normalText.setText(context.getString(R.string.pub_identify_normal_user));
                holder.constraintSet.setVisibility(holder.normalText.getId(), View.VISIBLE);
                // The header row shows the normal-user column text and hides the icon. INVISIBLE
                // keeps the icon's space in the layout, unlike GONE.
                holder.constraintSet.setVisibility(holder.notIcon.getId(), View.INVISIBLE);
            } else {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                holder.memberText.setText(context.getString(R.string.pub_identify_un_limit_ad));
                holder.functionText.setText(item.getFunctionDesc());
                // Data rows swap this: the text goes invisible and the icon shows. Both branches
                // set both views because the holder's ConstraintSet survives recycling and would
                // otherwise keep the other branch's state.
                holder.constraintSet.setVisibility(holder.normalText.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.notIcon.getId(), View.VISIBLE);
            }
            // Visibility edits made through the set reach the views only once applied to the
            // layout it was cloned from.
            holder.constraintSet.applyTo(holder.parentLayout);
            // Alternate row background colors
            if (position % 2 == 0) {
                holder.parentLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            } else {
                holder.parentLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false);
        return new FunctionContentViewHolder(view);
    }


    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private TextView functionText;
        private TextView memberText;
        private TextView normalText;
        private ImageView notIcon;
        private ConstraintSet constraintSet;

        public FunctionContentViewHolder(@NonNull @NotNull View view) {
            super(view);
            parentLayout = view.findViewById(R.id.cl_parent);
            functionText = view.findViewById(R.id.tv_function);
            memberText = view.findViewById(R.id.tv_member);
            normalText = view.findViewById(R.id.tv_normal);
            notIcon = view.findViewById(R.id.iv_not);
            constraintSet = new ConstraintSet();
            // Cloned once from the inflated layout, so every bind starts from the same set and
            // reapplies it.
            constraintSet.clone(parentLayout);
        }
    }

    /**
     * A null list is accepted and shows as empty.
     */
    public void setItems(List<FunctionItemBean> functionItems) {
        this.functionItems = functionItems;
        notifyDataSetChanged();
    }
}
