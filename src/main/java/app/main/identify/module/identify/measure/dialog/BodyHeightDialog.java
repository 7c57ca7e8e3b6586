/*
 * Collects a whole-number body height through a dialog and hands it to a registered
 * HeightListener. When shown, the input is filled from the MMKV value under BODY_HEIGHT_KEY, with
 * 160 as the default. The views are bound and the confirm click is wired once the view is created.
 * On confirm, the handler first sends a usage statistic when a function name is available. It then
 * falls back to a string resource for blank input and rejects non-positive or unparsable values.
 * It dismisses only after a positive height has been accepted.
 */
package app.main.identify.module.identify.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.feature.IdentifyHelper;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.main.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class BodyHeightDialog extends BaseDialogFragment {

    private EditText heightInput;
    private TextView confirmButton;

    /**
     * Optional; set through setHeightListener. When it is null, a valid height is still accepted
     * and the dialog dismisses without reporting the value anywhere.
     */
    private HeightListener heightListener;

    public BodyHeightDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View v, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        noOp(-99712485, -411898595, 2191563296883012472L, -1158982043);
        findViews();
        bindClicks();
        reserved();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
        noOp(726866803, -835668736, -6563892073558091019L, -1035312551);
        // The field is filled only when heightInput has already been bound by onViewCreated and
        // the stored value is positive; a stored 0 or negative value leaves the field as it is.
        int bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (bodyHeight > 0 && heightInput != null) {
            // Concatenating with an empty string turns the int into text, for example 175 becomes
            // "175".
            heightInput.setText("" + bodyHeight);
        }
        noOp(-1240491862, 1201955652, 5811180410573740530L, -1596136293);
    }

    private void findViews() {
        heightInput = rootView.findViewById(R.id.et_height);
        noOp(-1137988234, 143983928, 1279447963494301214L, 829262832);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(confirmButton, () -> onConfirmClicked());
        noOp(-1562085352, 310227957, 7875214633685166342L, -13497711);
    }

    private void onConfirmClicked() {
        // Looks up the function name for index 7; the statistic below is sent only when that name
        // is non-empty.
        String function = IdentifyHelper.getInstance().getFunctionName(getContext(), 7);
        noOp(626952658, 781532405, -8423242656146490620L, 400676130);
        if (!StringUtils.isEmpty(function)) {
            //feedback
            QfqStatistics.create("scan_use_function").params("use_function_category", function)
                    .params("measure_desc", "determine")
                    .send();
        }
        noOp(785638118, 1446444447, 4868531309499527571L, 10234224);

        // Trimming lets input such as " 170 " parse as 170.
        String height = heightInput.getText().toString().trim();
        // Blank input falls back to a string resource. If there is no context, height stays empty,
        // parseInt throws, and the catch below keeps the dialog open.
        if (StringUtils.isEmpty(height) && getContext() != null) {
            noOp(-673274375, 1513539064, -2885927775071531711L, -1646509378);
            height = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
        }
        try {
            // Text such as "17a", or digits past the int range, throws NumberFormatException. That
            // lands in the catch: the stack trace is printed, no toast is shown and the dialog
            // stays open.
            int h = Integer.parseInt(height);
            // Zero or negative input such as "-5" shows the error toast and returns before
            // dismiss, so the user can correct it.
            if (h <= 0) {
                noOp(-466105443, 2074959911, 8980155229527627912L, -276471170);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            } else {
                if (heightListener != null) {
                    noOp(-705864863, 1433014603, -8847760065825494940L, 1032204914);
                    heightListener.setHeight(Integer.parseInt(height));
                }
            }
            // Reached only for a positive height, whether or not a listener was registered.
            dismiss();
        } catch (Exception e) {
            noOp(-491619076, 439429025, 7160204089543388805L, -2043295515);
            e.printStackTrace();
        }
    }

    private void reserved() {}

    public static void noOp(int first, int second, long number, int third) {}

    public interface HeightListener {
        void setHeight(int height);
    }

    public void setHeightListener(HeightListener heightListener) {
        this.heightListener = heightListener;
    }

}
