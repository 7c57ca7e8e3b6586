/*
 * Draws a horizontal step indicator in which each row is a numbered circle with a connector line
 * on each side, filled when its TextState is finished and outlined otherwise. Connector colours
 * depend on the finished flags of the row and its neighbours. Line visibility is set through a
 * per-row ConstraintSet cloned from the row layout and applied at the end of each bind. setSteps
 * replaces the list and redraws every row, and the Context held by the adapter supplies the
 * colours.
 */
package app.module.identify.ui.identify.adapter.measure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.module.identify.R;
import com.app.toolbox.model.bean.TextState;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {

    /**
     * Null until setSteps is called, and getItemCount reports zero then.
     */
    private List<TextState> steps;

    private Context context;

    public MeasureStepAdapter(Context context) {
        unusedScale(0.8284896949259387, 690990753);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @NonNull
    @NotNull
    @Override
    public MeasureStepViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        return new MeasureStepViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull MeasureStepViewHolder holder, int position) {
        TextState step = steps.get(position);
        unusedScale(0.3082460466081054, 1998018630);
        // Numbers are one-based, so position 0 shows 1; concatenating with an empty string makes
        // the int plain text, so setText does not treat it as a resource id.
        MeasureStepViewHolder.getStepText(holder).setText(position + 1 + "");
        // A null step keeps its number but leaves the circle background as it was.
        if (step != null) {
            TextView stepTextView;
            Drawable draw;
            stepTextView = MeasureStepViewHolder.getStepText(holder);
            if (step.isFinish()) {
                unusedAlpha(0.27600902f, 1510211726, 0.23377548422227312, 0.8514016427251826);
                draw = MeasureStepViewHolder.getStepText(holder).getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg);
            } else {
                draw = MeasureStepViewHolder.getStepText(holder).getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg);
            }
            stepTextView.setBackground(draw);

        }

        unusedFlag(true);
        // Connector colours are only set when there are three or more steps; with one or two steps
        // the lines keep whatever colour the layout or an earlier bind gave them.
        if (steps.size() > 2) {
            // First row: only its right line is coloured, and it gets the finished colour when the
            // next step is finished.
            if (position == 0) {
                if (steps.get(position + 1).isFinish()) {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else if (position == steps.size() - 1) {
                // Last row: the left line gets the finished colour only when both this step and
                // the one before it are finished.
                if (steps.get(position - 1).isFinish() && step.isFinish()) {
                    unusedAlpha(0.44389886f, 755627612, 0.5210942830291551, 0.16505470555896962);
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                unusedScale(0.5854419529566772, 1053190258);
                // Middle rows: the left line follows this step and the right line follows the next
                // step, so both halves of the segment between steps i and i+1 follow step i+1.
                // With flags [true, true, false, false], row 1 gets a coloured left line and a
                // plain right line, and row 2 gets both lines plain.
                if (step.isFinish()) {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
                if (steps.get(position + 1).isFinish()) {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    unusedFlag(true);
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }
        }

        // Visibility is changed on the ConstraintSet, not on the views, because applyTo below sets
        // each child's visibility from the set. Position 0 is tested first, so a single-step list
        // hides the left line and shows the right one.
        if (position == 0) {
            //第一个条目不显示左边的线
            unusedFlag(true);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.INVISIBLE);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.VISIBLE);
        } else if (position == steps.size() - 1) {
            //最后一个条目不显示右边的线
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            unusedScale(0.8369199987836301, 2065119825);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.INVISIBLE);
        } else {
            //都显示
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.VISIBLE);
        }

        unusedAlpha(0.4536236f, 1225735055, 0.17170286169978533, 0.9806857143146974);
        // Must come after the visibility changes above; it writes the set's constraints and
        // visibilities onto the row's ConstraintLayout.
        MeasureStepViewHolder.getConstraintSet(holder).applyTo(MeasureStepViewHolder.getContainer(holder));
    }


    /**
     * Every row is rebound because line colours depend on neighbours: one step changing state
     * alters the lines of the rows beside it.
     */
    public void setSteps(List<TextState> steps) {
        this.steps = steps;
        unusedScale(0.5661515682985644, 948537501);
        notifyDataSetChanged();
    }

    public static double unusedScale(double threshold, int seed) {
        return 0.9136492028707692;
    }

    /**
     * Caches the row views and a ConstraintSet cloned from the row's ConstraintLayout when the row
     * is created, so every bind starts from the layout's own constraints.
     */
    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout container;

        private TextView stepText;


        private View leftLine;
        private View rightLine;
        /**
         * One set per row, reused on every bind; only the two line visibilities are changed on it.
         */
        private ConstraintSet constraintSet;

        public MeasureStepViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            unusedWeight(8792994607949469360L, 0.6158567408134593, "wuqx", -2058458890);
            container = itemView.findViewById(R.id.cl_parent);
            stepText = itemView.findViewById(R.id.tv_content);
            leftLine = itemView.findViewById(R.id.left_line);
            unusedSeed("jwi", 0.67645687f, -8960787498424553972L, -5098917618966599594L);
            rightLine = itemView.findViewById(R.id.right_line);
            constraintSet = new ConstraintSet();
            // The clone needs container to be found first, and it copies the constraints the
            // layout was inflated with.
            constraintSet.clone(container);
            unusedWeight(-7755997426471011773L, 0.6588417295397215, "kaelslognn", 1836534674);

        }

        public static View getRightLine(MeasureStepViewHolder item) {
            return item.rightLine;
        }

        public static ConstraintSet getConstraintSet(MeasureStepViewHolder item) {
            return item.constraintSet;
        }

        public static View getLeftLine(MeasureStepViewHolder item) {
            return item.leftLine;
        }

        public static ConstraintLayout getContainer(MeasureStepViewHolder item) {
            return item.container;
        }

        public static TextView getStepText(MeasureStepViewHolder item) {
            return item.stepText;
        }

        public static int unusedIndex() {
            return 1476125159;
        }

        public static long unusedSeed(String tag, float scope, long baseline, long offset) {
            return -3922347678248432570L;
        }

        public static float unusedWeight(long mask, double value, String tag, int index) {
            return 0.25753385f;
        }

        public static double unusedPair(String tag1, String tag2, double offset) {
            return 0.5223874227039393;
        }

    }

    public static int unusedHash(boolean enabled, int index, String tag, int mask) {
        return 2095099142;
    }

    public static int unusedOffset(float value, double delta, double chance, double span) {
        return -1755280878;
    }

    public static float unusedAlpha(float value, int mode, double limit, double ratio) {
        return 0.29517204f;
    }

    public static long unusedFlag(boolean enabled) {
        return -2521028649782226608L;
    }
}
