package app.core.identify.widget.ui.crop;

import android.content.Context;
import android.util.AttributeSet;

import app.module.identify.widget.ui.crop.CropImageView;

/**
 * The crop view under the name the core scan screen uses; it is {@link CropImageView}.
 */
public class ImageCropView extends CropImageView {

    public ImageCropView(Context context) {
        super(context);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
