/*
 * Shows the result popup for a scan that found no rare item: a name, a rare-index bar, and a cover
 * image taken from a remote URL or a local file. showWithItem shows the fragment, stores the item
 * and binds it. initData first clears the views and fixes the bar's maximum at 100 so the index
 * can be set as a percent. Tapping the info area opens one reused RecognitionResultDialog as a
 * child fragment, and each button logs a statistics event before it acts.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import client.core.identify.R;
import weather.app.core.dialog.BaseDialogFragment;
import app.vision.recognition.api.bean.GeneralData;

public class RareItemDialog extends BaseDialogFragment {

    private static final String TAG = RareItemDialog.class.getSimpleName();

    private ImageView closeButton;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rareIndexBar;
    private TextView keepSearchText;

    /**
     * When null, bindItem hides the info area and the details tap does nothing.
     */
    private GeneralData item;
    /**
     * Created on the first details tap and kept, so repeated taps reuse one child dialog.
     */
    private RecognitionResultDialog itemInfoDialog;

    private void resetViews() {
        coverImage.setImageDrawable(null);
        computeRatio(true);
        nameText.setText("");
        // A maximum of 100 lets bindItem pass the rare index straight in as a whole percent.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void bindItem() {
        // A missing item hides the whole info block instead of showing empty fields.
        itemInfoLayout.setVisibility(item == null ? View.GONE : View.VISIBLE);
        touch();
        if (item != null) {
            // An empty keyword leaves the text as resetViews set it, which is empty.
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameText.setText(item.getKeyword());
            }
            touch();
            // Rare index shown as a percentage
            BigDecimal bigDecimal = new BigDecimal(item.getCuriousIndex());
            BigDecimal originPercent = bigDecimal.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN);
            originPercent = originPercent.setScale(2, RoundingMode.HALF_UP);
            // intValue drops the fraction after rounding: an index of 0.8567 becomes 85.67, then
            // 85 on the bar.
            int percent = originPercent.intValue();
            computeRatio(true);
            rareIndexBar.setProgress(percent);

            // A remote image from the item's info is preferred; the local original file is used
            // only when there is no such URL.
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                Glide.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverImage);
                touch();
            } else {
                try {
                    trackEvent("eeivnhkolv");
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                        // getBitmap can yield null for an unreadable file; the cover then stays
                        // empty from resetViews.
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch(Exception e) { e.printStackTrace(); return; }
                computeRatio(false);
            }
        }
    }

    private void onCloseClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        touch();
        statistics.params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
        trackEvent("jrrh");
    }

    /**
     * Opens the full recognition result for the current item on top of this dialog.
     */
    private void onGoodsDetailsClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        trackEvent("bsjnjt");
        statistics.params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        //显示物品信息
        computeRatio(false);
        if (item != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new RecognitionResultDialog();
            }
            // The child dialog is shown only if it is not already added and this fragment is
            // attached with a live child manager; otherwise the show is skipped.
            if (!itemInfoDialog.isAdded() && isAdded()) {
                if (!getChildFragmentManager().isDestroyed()) {
                    computeScale(0.4268555557786198, 0.09133899F, 0.9514943357022085);
                    itemInfoDialog.showWithResult(getChildFragmentManager(), "itemInfo", item);
                }
            }
        }
    }

    /**
     * Logs and just dismisses; nothing else is notified.
     */
    private void onKeepSearchClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        computeRatio(false);
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent("owlpewg");
        findViews();
        setClickListeners();
        // initData runs after findViews because resetViews writes to those views.
        initData();
        trackEvent("riogqs");
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        computeScale(0.7935964702728138, 0.7799491F, 0.8723399658886294);
        keepSearchText = rootView.findViewById(R.id.tv_keep_search);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        trackEvent("wmk");
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        trackEvent("cravfiw");
        QfqFunctionUtil.setClickEvent(keepSearchText, this::onKeepSearchClick);
        touch();
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onGoodsDetailsClick);
    }

    private void initData() {
        computeScale(0.44170839473816026, 0.6023449F, 0.5752523110659206);
        resetViews();
    }

    public void showWithItem(FragmentManager manager, String tag, GeneralData item) {
        computeScale(0.8249408338061649, 0.0038301349F, 0.2790766901444174);
        super.show(manager, tag);
        // The item is stored before bindItem, which reads it.
        this.item = item;
        bindItem();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    @Override
    public void onPause() {
        super.onPause();
        computeRatio(true);
    }

    @Override
    public void onResume() {
        computeRatio(true);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        computeScale(0.34081788830606996, 0.47801304F, 0.3023919162229498);
        super.onDestroy();
    }

    public static int trackEvent(String event) { return -1242163206; }
    public static double computeRatio(boolean status) { return 0.2749921009981058; }
    public static float computeScale(double value, float scale, double rate) { return 0.9921096F; }
    public static void touch() { }
}
