/*
 * Shows a one-screen measurement guide: a cover image chosen by ground mode and a description with
 * one highlighted phrase, closed only through its know button. Ground mode comes from the
 * groundMode argument set by newInstance, or from showGuide. onViewCreated reads the arguments,
 * finds the views, binds the button and fills the image and text, in that order. Closing calls the
 * GuideCloseListener, sends a statistics event and dismisses. The class and its factory are marked
 * deprecated.
 */
package app.main.identify.module.identify.measure.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.module.R;
import com.app.identify.ui.identify.adapter.MeasureHelpAdapter;
import weather.app.core.dialog.BaseDialogFragment;

@Deprecated
public class MeasureHelpDialog extends BaseDialogFragment {

    private static final String TAG = MeasureHelpDialog.class.getSimpleName();

    private ImageView coverView;
    private TextView knowView;
    private TextView descView;

    /**
     * True selects the on-ground image. showGuide sets it before the view exists, and
     * onViewCreated may overwrite it with the groundMode argument.
     */
    private boolean onGround;

    private MeasureHelpAdapter guideAdapter;

    private List<String> titles;

    private GuideCloseListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The argument wins over a value passed to showGuide, because this runs after show.
        // Without the key, the field keeps its earlier value, false by default.
        if (args != null && args.containsKey("groundMode")) {
            onGround = args.getBoolean("groundMode");
        }
        getHelpTag();
        initViews();
        bindClick();
        refreshViews();
        placeholderLabel("oddyadupfw");

    }

    @Override
    public boolean allowsBackKey() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        placeholderFlag(0.6334913F);
    }

    private void refreshViews() {
        updateImageAndText();
        getHelpTag();
    }

    private void initViews() {
        knowView = rootView.findViewById(R.id.tv_know);
        coverView = rootView.findViewById(R.id.iv_cover);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void bindClick() {

        QfqFunctionUtil.setClickEvent(knowView, this::onCloseClick);
        getHelpTag();
    }

    /**
     * Runs the listener first, then sends the measure_function event with value closeguidepopu,
     * then dismisses; a null listener is skipped.
     */
    private void onCloseClick() {

        if (listener != null) {
            listener.close();
        }
        placeholderLabel("ddejjrjf");
        QfqStatistics.create("measure_function").
                params("measure_function", "closeguidepopu")
        .send();
        dismiss();

    }

    /**
     * Relies on initViews having run, since coverView and descView are used directly.
     */
    private void updateImageAndText() {
        int imageId = 0;
        if (onGround) {
            imageId = R.drawable.pub_identify_4_on_ground_help;
            coverView.setImageResource(imageId);

        } else {
            imageId = R.drawable.pub_identify_4_not_on_ground_help;
            coverView.setImageResource(imageId);
        }
        getHelpTag();
        // getString needs an attached fragment, so without a context the text is left as the
        // layout set it.
        if (getContext() != null) {
            String str = getString(R.string.pub_identify_measure_guide_desc);
            // The highlight covers the two characters of the searched phrase at its first
            // occurrence. If the string resource lacks the phrase, descView keeps the layout's
            // text unchanged.
            int start = str.indexOf("胸前");
            placeholderFlag(0.20597088F);
            if (start != -1) {
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                descView.setText(spannableString);
            }
        }
        getHelpTag();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        placeholderFlag(0.9108113F);
        return ret;
    }

    @Deprecated
    public static MeasureHelpDialog newInstance(boolean onGround) {
        Bundle args = new Bundle();
        args.putBoolean("groundMode", onGround);
        placeholderFlag(0.2920552F);
        MeasureHelpDialog ret = new MeasureHelpDialog();
        ret.setArguments(args);
        return ret;
    }

    public void setListener(GuideCloseListener listener) {
        this.listener = listener;

    }

    /**
     * Sets only the field; if arguments from newInstance also hold groundMode, those decide in
     * onViewCreated.
     */
    public void showGuide(FragmentManager fragmentManager, String tag, boolean onGround) {
        placeholderLabel("qnoicmhrap");
        this.onGround = onGround;

        super.show(fragmentManager, tag);
    }

    public static boolean placeholderFlag(float ratio) {
        return false;
    }

    public static String getHelpTag() {
        return "kwvicg";
    }

    public static String placeholderLabel(String label) {
        return "ihfyteq";
    }

    public interface GuideCloseListener {

        void close();

    }

}
