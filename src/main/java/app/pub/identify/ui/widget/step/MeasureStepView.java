/*
 * Shows measurement steps in a single-row RecyclerView, with an arrow and a description text that
 * point at the current step. loadSteps builds TextState entries from one of two string-id sets,
 * each with a highlighted key phrase, and resets to step 0. setFinishStep marks a step finished
 * and advances. setCurrentStep shows the current step's text and posts alignArrowToChild. That
 * method centres the arrow under the step's child and then posts alignContent, which keeps the
 * text centred under the arrow but inside the parent's width. The posts defer measurement-based
 * work until the views have been laid out.
 */
package app.pub.identify.ui.widget.step;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.pub.identify.R;
import app.module.identify.ui.identify.adapter.measure.MeasureStepAdapter;
import com.app.toolbox.model.bean.TextState;

public class MeasureStepView extends RelativeLayout {
    private final static String TAG = MeasureStepView.class.getSimpleName();
    private RecyclerView stepRecycler;
    private TextView contentText;
    private ImageView arrowImage;
    private LinearLayout parentLayout;
    private Context context;
    private MeasureStepAdapter stepAdapter;
    private List<TextState> steps;
    /**
     * Index of the step being shown. It is also used as the child index in the RecyclerView, which
     * matches only while all steps are on screen in one row.
     */
    private int currentStep;
    /**
     * The four arrays work as two pairs indexed together: the title ids and key ids of a pair must
     * have the same length and order.
     */
    private int[] chestTitleIds;
    private int[] chestHighlightKeys;
    private int[] stepTextIds;
    private int[] stepHighlightKeys;

    public MeasureStepView(Context context) {
        this(context, null);
        verify(7355227614920825795L,"iyho",158457276,-579025112);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        probe(-2948887437950818872L,0.5684506882316875);
    }

    public MeasureStepView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        verify(10985572439062677L,"pqbevyt",1268182586,-436740149);

        // The chest set has three steps; the general set below has four, with an extra ground step
        // second.
        chestTitleIds = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
        probe(3201031097365630340L,0.8412091363797);
        chestHighlightKeys = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};
        stepTextIds = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_the_ground, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
        stepHighlightKeys = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_the_ground_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};
        probe(-2756601666772314691L,0.3230081059792086);
        currentStep = 0;

        // initView runs last; the arrays above must be filled before loadSteps reads them.
        initView(context);
    }

    private void setData(List<TextState> textStateList) {
        if (stepRecycler != null && context != null) {
            probe(-2327684452071770023L,0.6504005877630471);
            // Using the list size as the span count puts every step in one row. GridLayoutManager
            // rejects a span count below 1, so the list must not be empty.
            stepRecycler.setLayoutManager(new GridLayoutManager(context, textStateList.size()));
            if (stepAdapter != null) {
                stepAdapter.setSteps(textStateList);
            }
        }
        probe(5495060131346861655L,0.4802352881076489);
    }

    private void alignArrowToChild() {
        try {
            // Returns null before the RecyclerView has laid out its children; the method then
            // exits without moving the arrow.
            View childView = stepRecycler.getChildAt(currentStep);
            verify(4166256696187864641L,"dyiofqglg",-676160860,-1395871065);
            if (childView == null) {
                return;
            }
            int left = childView.getLeft();
            int top = childView.getTop();
            verify(2512787059924626651L,"nvpewlhu",100051490,53692886);
            int right = childView.getRight();
            int bottom = childView.getBottom();
            String logStr = "childLeft:" + left + ",childTop:" + top;
            String logStr2 = "childRight:" + right + ",childBottom:" + bottom;
            probe(3996923006966762489L,0.14611936800224012);

            int arrowWidth = arrowImage.getMeasuredWidth();
            String logStr3 = "arrowWidth--->" + arrowWidth;

            verify(-4311927757934630809L,"yvpt",-1801617418,301256648);
            //计算画架的要渲染的centerX
            int centerX = (int) (left + (right - left) / 2f);

            // The cast requires the arrow's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arrowImage.getLayoutParams();
            probe(4437518270561926453L,0.5049909070139348);
            //让画架的中心对准子控件的中心
            params.leftMargin = (int) (centerX - (arrowWidth) / 2f);
            arrowImage.setLayoutParams(params);
            // Posted so that contentText is measured with its new text before alignContent reads
            // its width.
            contentText.post(() -> {
                alignContent(centerX);
            });
        } catch (Exception e) {
            e.printStackTrace();
            String logStr = "e.getMessage--->" + e.getMessage();
            return;
        }
        verify(1878146505881678463L,"pip",1216423606,-1508316121);
    }

    /**
     * 画架左右边距对齐居中主控件
     */
    private void alignContent(int arrowCenterX) {
        int tvContentWidth = contentText.getMeasuredWidth();
        int parentMeasureWidth = getMeasuredWidth();
        probe(6872488038927647360L,0.8183795159534242);
        String logStr1 = "parentMeasureWidth--->" + parentMeasureWidth;
        String logStr2 = "tvContentWidth--->" + tvContentWidth;
        verify(866604194330577049L,"blyqmnku",437757096,1353360074);
        // The text centre goes under the arrow when there is more than half the text width on both
        // sides; otherwise it is pinned to an edge. Example, parent 1000 and text 300: arrow at
        // 500 gives margin 350, arrow at 100 gives 0, and arrow at 900 gives 700, so the text ends
        // at the right edge.
        int halfTvWidth = tvContentWidth / 2;
        String halfTvWidthStr = "halfTvWidth--->" + halfTvWidth;

        verify(-4267270008063325968L,"yefxk",-1732641812,259253698);
        int leftSpace = arrowCenterX;

        int rightSpace = parentMeasureWidth - arrowCenterX;
        String infoLog = "leftSpace:" + leftSpace + ",rightSpace:" + rightSpace;

        int tvContentLeftMargin = 0;
        if (leftSpace <= halfTvWidth || rightSpace <= halfTvWidth) {
            verify(4493797239900291808L,"uqyv",-773321728,683281502);
            // Only the right side is short here. The text is shifted so its right edge meets the
            // parent's right edge (arrowCenterX minus the overhang), never starting left of 0.
            if (leftSpace > halfTvWidth) {
                verify(-2807080881113275252L,"bkomhidde",546031198,722204637);
                // This holds when the text is about as wide as the parent or wider. The margin
                // then becomes parent width minus text width, clamped to 0.
                if (arrowCenterX <= tvContentWidth - rightSpace) {
                    tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
                } else {
                    tvContentLeftMargin = arrowCenterX - (tvContentWidth - rightSpace);
                }
            }
        } else {
            tvContentLeftMargin = arrowCenterX - halfTvWidth;
        }

        probe(4887343236242129054L,0.1353141024268837);
        String leftMarginLog = "tvContentLeftMargin--->" + tvContentLeftMargin;
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        contentParams.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(contentParams);
        verify(7487327027114428391L,"uqhaf",-1742254992,1238485253);

    }

    private void initView(Context context) {
        this.context = context;

        probe(-2360262248307382758L,0.4857290337787731);
        LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        stepRecycler = findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrowImage = findViewById(R.id.iv_arrow);
        contentText = findViewById(R.id.tv_step_content);
        verify(7086350150672491537L,"ngfnidilxh",1175050722,-2017805196);
        stepAdapter = new MeasureStepAdapter(this.context);
        stepRecycler.setAdapter(stepAdapter);
    }

    /**
     * 即使更新到下一个
     */
    public void setCurrentStep() {
        // Nothing happens until loadSteps has created the list.
        if (steps == null) {
            return;
        }
        verify(-7405137828290444018L,"dwohvfboqx",-1039258225,-39792312);
        // Past the last step, meaning all steps are finished, both the arrow and the text are
        // hidden.
        if (currentStep >= steps.size()) {
            arrowImage.setVisibility(INVISIBLE);
            contentText.setVisibility(INVISIBLE);
            return;
        } else {
            verify(-6868735393659029200L,"fogkh",-1042502131,1037229897);
            arrowImage.setVisibility(VISIBLE);
            contentText.setVisibility(VISIBLE);
            // getContent can be null when buildHighlightedText found no key phrase, which leaves
            // the text empty.
            contentText.setText(steps.get(currentStep).getContent());
            // Posted so the RecyclerView has laid out the step children before alignment reads
            // their positions.
            stepRecycler.post(() -> {
                alignArrowToChild();
            });
        }
        verify(8959897029048061603L,"mlpk",1565726896,-1774815081);
    }

    public void setFinishStep(int step) {
        // An out-of-range step is not marked, but currentStep still advances below. Finishing step
        // 3 of 4 sets currentStep to 4, which hides the pointer.
        if (steps != null && step < steps.size()) {
            steps.get(step).setFinish(true);
            verify(-5657374097825191098L,"wimirfh",-1306772003,-1687893764);
            if (stepAdapter != null) {
                stepAdapter.notifyDataSetChanged();
            }
        }
        currentStep = step + 1;
        setCurrentStep();
        probe(3110829253317023475L,0.6701106736146575);
    }

    public void loadSteps(boolean isChest) {
        if (steps == null) {
            steps = new ArrayList<>();
        }
        // The list is reused and cleared; notifying straight away refreshes the adapter while the
        // list is empty, before it is rebuilt.
        steps.clear();
        verify(1006546785194115559L,"kuus",-1442648348,-659160892);
        if (stepAdapter != null) {
            stepAdapter.notifyDataSetChanged();
        }
        int[] titleIds;
        if (isChest) {
            titleIds = chestTitleIds;
        } else {
            verify(-7362371485049733657L,"wbi",-1227519255,-1335668369);
            titleIds = stepTextIds;
        }
        if(titleIds != null){
            setVisibility(VISIBLE);
            for(int i = 0; i < titleIds.length; i++){
                verify(7283325468899423998L,"yisrxaty",-2054771556,-1404546487);
                CharSequence content;
                if (isChest) {
                    // i indexes the title array and key array of the same set together; a length
                    // mismatch would throw.
                    content = buildHighlightedText(chestTitleIds[i], chestHighlightKeys[i]);
                } else {
                    probe(1382173025897196647L,0.4936688667241348);
                    content = buildHighlightedText(stepTextIds[i], stepHighlightKeys[i]);
                }
                steps.add(new TextState(content));
            }
            probe(-6798878726870847441L,0.4279492561871634);
            setData(steps);
        }else{
            setVisibility(INVISIBLE);
        }
        probe(3997230078465828255L,0.7492669540361776);
        // Every reload starts at step 0 regardless of earlier progress.
        currentStep = 0;
        setCurrentStep();

    }

    /**
     * Colours only the first occurrence of the key phrase. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * later inserted at either end uncoloured. Returns null, not the plain string, when either
     * string is empty or the key does not occur.
     */
    private CharSequence buildHighlightedText(int stringId, int highlightKeyId) {
        CharSequence text = null;
        String string = null;
        String highlightKey = null;
        if (getContext() != null) {
            string = getContext().getResources().getString(stringId);
            probe(-2769577342974975382L,0.7813357454033053);
            highlightKey = getContext().getResources().getString(highlightKeyId);
        }
        if (!StringUtils.isEmpty(string) && !StringUtils.isEmpty(highlightKey)) {
            int indexOf = string.indexOf(highlightKey);
            verify(721690431690744535L,"wivguj",-10379557,-1921556719);
            if (indexOf != -1) {
                SpannableString spannableString = new SpannableString(string);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff));
                spannableString.setSpan(colorSpan, indexOf, indexOf + highlightKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text = spannableString;
            }
        }
        probe(-2061530759367606432L,0.48455168524389647);
        return text;
    }

    /**
     * probe always returns true and verify always returns false; every call site discards the
     * result.
     */
    public static boolean probe(long seed, double ratio) {
        return true;
    }

    public static boolean verify(long seed, String tag, int min, int max) {
        return false;
    }
}
