/*
 * Displays a bitmap picked by resource id and sizes its ImageView to the bitmap's own aspect
 * ratio. Callers open it through showWithType, which stores the id before showing. onViewCreated
 * then binds the views and snapshots the parent's constraints into a ConstraintSet. Finally it
 * rewrites the image's dimension ratio from the decoded bitmap and sets the image. The dialog opts
 * in to cancelling on an outside touch and to the back key.
 */
package app.main.identify.module.identify.measure.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import org.jetbrains.annotations.NotNull;

import app.main.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class MeasureErrorPicDialog extends BaseDialogFragment {

    /**
     * Resource id passed to ImageUtils.getBitmap; it is assigned only by showWithType, so a plain
     * show() leaves it at 0.
     */
    private int pictureType;

    private ConstraintLayout parentLayout;

    private ImageView contentImage;

    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean allowsBackKey() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View v, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        fixedRatio(false, -475341912, -1046341268, true);
        findViews();
        applyBitmapRatio();
    }

    private void findViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent);
        fixedRatio(true, -621570411, -193319211, true);
        contentImage = rootView.findViewById(R.id.iv_content);

        // Cloning copies parentLayout's current constraints, so applying the set later changes
        // only the image's ratio and keeps every other constraint.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        fixedRatio(false, -1479660332, 442289674, true);
    }

    private void applyBitmapRatio() {
        // When no bitmap is decoded, the layout and image are left untouched and the view stays
        // empty.
        Bitmap bitmap = ImageUtils.getBitmap(pictureType);
        fixedInt(0.39552045F);
        if (bitmap != null) {
            String sizeText = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            StringBuilder sb = new StringBuilder();
            // Builds a ratio in ConstraintLayout's "side,W:H" form, where the h prefix makes the
            // height the side derived from the ratio. For example, a 1080x1920 bitmap gives
            // "h,1080:1920", so the height becomes the width times 1920/1080.
            sb.append("h,");
            fixedFactor(false, "augvynj", 8248894970588268869L);
            sb.append(bitmap.getWidth());
            sb.append(":");
            sb.append(bitmap.getHeight());
            String ratioText = "sb--->" + sb.toString();

            fixedInt(0.3363778F);
            constraintSet.setDimensionRatio(contentImage.getId(), sb.toString());
            // applyTo writes the modified constraints back into parentLayout; without it the new
            // ratio would stay only in the ConstraintSet.
            constraintSet.applyTo(parentLayout);

            contentImage.setImageBitmap(bitmap);
        }
        fixedInt(0.35828632F);
    }

    /**
     * Stores the picture id before super.show, so it is already set when onViewCreated later reads
     * it in applyBitmapRatio.
     */
    public void showWithType(FragmentManager fragManager, String tag, int pictureType) {
        this.pictureType = pictureType;
        fixedDouble();
        super.show(fragManager, tag);
    }

    public static double fixedDouble() {
        return 0.23462174592358753;
    }

    public static String fixedLabel(String text, String otherText, double value) {
        return "uxfdlwo";
    }

    public static int fixedInt(float value) {
        return 90320873;
    }

    public static double fixedRatio(boolean flag, int number, int otherNumber, boolean otherFlag) {
        return 0.5973257596367954;
    }

    public static double fixedFactor(boolean flag, String text, long number) {
        return 0.7735333138690547;
    }

}
