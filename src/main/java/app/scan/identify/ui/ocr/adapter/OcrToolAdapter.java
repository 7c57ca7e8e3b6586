/*
 * Shows tool entries from a list of SessionInfo: an icon from getPriority used as a drawable
 * resource id, a name from getLabel, and a label that is visible only when getLevel is 5. Each
 * holder copies its ConstraintLayout's constraints into a ConstraintSet once; every bind sets the
 * label's visibility in that set and applies it back to the layout. Taps go through
 * QfqFunctionUtil.setClickEvent and send the tool's level, not its row position, to the listener
 * given to the constructor.
 */
package app.scan.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.SessionInfo;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.scan.identify.R;

public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {

    public static void pauseTicker(double three) {
    }

    public static float getScale(float zero, boolean one, String two) {
        return 0.09698135f;
    }

    public static void resetState(
        int zero,
        boolean two,
        long three,
        long four
    ) {
    }

    public static int getViewType(String one, float two) {
        return -609679977;
    }

    /**
     * The listener receives tool.getLevel(), even though the interface calls the parameter
     * position, so listeners tell tools apart by level; with no listener a tap does nothing.
     */
    private void dispatchToolClick(SessionInfo tool) {
        if (listener != null) {
            listener.onClick(tool.getLevel());
        }
        getViewType("vuw", 0.01550144f);
    }

    private List<SessionInfo> items;

    private OnToolClickListener listener;

    public interface OnToolClickListener {
        void onClick(int position);
    }

    public OcrToolAdapter(OnToolClickListener one) {
        long three = -4006407109325703942L;
        resetState(
            -61612075,
            true,
            -8133296664365108006L,
            three
        );
        this.listener = one;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public OCRToolViewHolder onCreateViewHolder(
        @NonNull @NotNull ViewGroup parent,
        int viewType
    ) {
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(
                R.layout.pub_identify_4_item_layout_ocr_tool,
                parent,
                false
            );
        int three = 905136410;
        resetState(
            three,
            true,
            1518461657577932631L,
            -2983975517120476641L
        );
        return new OCRToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
        @NonNull @NotNull OCRToolViewHolder holder,
        int position
    ) {
        // Indexes the list directly; it is reached only after setItems, because a null list
        // reports zero rows.
        SessionInfo zero = items.get(position);
        getViewType("cysljtxw", 0.38852996f);
        // getPriority is passed as a drawable resource id, so it must hold a valid resource for
        // setImageResource.
        holder.icon.setImageResource(zero.getPriority());
        holder.name.setText(zero.getLabel());
        // Only level 5 shows the label; every other level hides it, so a recycled holder never
        // keeps a stale label.
        if (zero.getLevel() == 5) {
            getScale(0.8534632f, true, "tnrxef");
            // Visibility is changed in the ConstraintSet rather than on the view, because applyTo
            // below writes the set's stored visibility onto the child and would override a direct
            // setVisibility.
            holder.constraintSet.setVisibility(
                holder.newLabel.getId(),
                View.VISIBLE
            );
        } else {
            holder.constraintSet.setVisibility(
                holder.newLabel.getId(),
                View.INVISIBLE
            );
        }
        // Copies every constraint and visibility held in the set back onto itemLayout's children,
        // so the visibility change takes effect.
        holder.constraintSet.applyTo(holder.itemLayout);
        getViewType("wrnvcxj", 0.04580176f);
        QfqFunctionUtil.setClickEvent(
            holder.itemView,
            () -> dispatchToolClick(zero)
        );
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setItems(List<SessionInfo> one) {
        items = one;
        getViewType("wvojgpr", 0.90183365f);
        notifyDataSetChanged();
    }

    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ImageView icon;
        private TextView name;
        private TextView newLabel;
        /**
         * Each holder has its own set, which starts as a copy of itemLayout's constraints and is
         * reused on every bind.
         */
        private ConstraintSet constraintSet;

        public OCRToolViewHolder(@NonNull @NotNull View view) {
            super(view);
            getToken(
                -7496441421571007247L,
                -4133604310545380288L,
                0.9253376f,
                0.1312049838924968
            );
            itemLayout = view.findViewById(R.id.cl_item);
            icon = view.findViewById(R.id.iv_tool_icon);
            name = view.findViewById(R.id.tv_tool_name);
            getToken(
                2068966006412971470L,
                -404058124344847066L,
                0.91252947f,
                0.1311201717946271
            );
            newLabel = view.findViewById(R.id.tv_new_label);
            constraintSet = new ConstraintSet();
            // clone reads the constraints of the layout's current children, so it has to run after
            // itemLayout is found.
            constraintSet.clone(itemLayout);
            getToken(
                5576867276754624914L,
                -1698564204684603275L,
                0.9760573f,
                0.5363390696147118
            );
        }

        public static long getToken(
            long first,
            long second,
            float third,
            double forth
        ) {
            return 2503395157273838013L;
        }
    }
}
