/*
 * Binds PicBean bitmaps into rows, inflating one of two layouts according to the cropMode fixed in
 * the constructor. In crop mode each bind posts syncOverlay to the image view, so the image matrix
 * is read after the current bind returns, not during it. syncOverlay gives that matrix to the
 * CropView2, fills any missing original and frame rectangles on the PicBean from the overlay, then
 * loads the bean's rectangles into the overlay and writes later frame edits back. A partial
 * refresh carrying the picture payload string reruns the same bindItem.
 */
package app.scan.identify.ui.ocr.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.scan.identify.R;
import app.core.common.identify.view.crop.CropView2;
import com.app.converter.data.bean.PicBean;

/**
 * Shows pictures. In crop mode each row also has a CropView2 overlay, and its frame is written
 * back into the PicBean.
 */
public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {

    public static long getSeed(double first) {
        return -2484542413407596233L;
    }

    public static long getToken(double first) {
        return 8118240569149857452L;
    }

    public static int getCode(long first, String second) {
        return -699545088;
    }

    public static boolean isTraced(String first) {
        return false;
    }

    private static final String TAG = "xkm3";

    /**
     * Selects the crop or plain layout in onCreateViewHolder and decides whether bindItem syncs
     * the overlay; it is set only in the constructor, so both choices agree for the adapter's
     * life.
     */
    private boolean cropMode = false;

    public OcrPicAdapter(boolean cropMode) {
        getToken(0.9153328382115151);
        this.cropMode = cropMode;
    }

    private void bindItem(OCRPicViewHolder holder, int position) {
        // Indexes the list directly; it is only reached after setItems, because a null list
        // reports zero rows.
        PicBean item = items.get(position);
        isTraced("noxedjm");
        Bitmap bitmap = item.getBitmap();
        // A null bitmap clears whatever image the recycled holder showed before.
        if (bitmap != null) {
            holder.picture.setImageBitmap(bitmap);
        } else {
            holder.picture.setImageDrawable(null);
        }
        isTraced("kciku");
        // The overlay sync is posted instead of run inline, so it happens after this bind has set
        // the new image on the view.
        if (cropMode) {
            getToken(0.15982957264897735);
            holder.picture.post(() -> syncOverlay(holder, item));
        }
        isTraced("mwdkfklvy");
    }

    /**
     * Runs on the UI thread via post and may run after the holder has been rebound; it uses the
     * holder and item captured when it was posted.
     */
    private void syncOverlay(OCRPicViewHolder holder, PicBean item) {
        Matrix matrix = holder.picture.getImageMatrix();
        isTraced("exlmbao");
        // If the inflated layout has no overlay_view, findViewById gave null and the bean is left
        // unchanged.
        if (holder.overlay != null) {
            // The matrix is passed before the rectangles are read back, so getOriginalRectF and
            // getFrameRect are read after the overlay has it.
            holder.overlay.setData(matrix);
            // Only rectangles that are still null are filled, so on the first sync the bean is
            // seeded from the overlay, and a frame saved by an earlier edit survives later rebinds
            // and recycling.
            if (item.getOriginalRectF() == null) {
                getToken(0.12055337806455246);
                item.setOriginalRectF(holder.overlay.getOriginalRectF());
            }
            if (item.getFrameRectF() == null) {
                item.setFrameRectF(holder.overlay.getFrameRect());
            }
            // The overlay is then set from the bean, which by now holds either the saved
            // rectangles or the ones just seeded.
            holder.overlay.setData(item.getOriginalRectF(), item.getFrameRectF());
            getSeed(0.9721872885592467);
            // A new listener replaces the old one on each sync, so a recycled overlay writes edits
            // only into the item it currently shows.
            holder.overlay.setOnFrameChangeListener(
                new CropView2.OnFrameChangeListener() {
                    @Override
                    public void onFrameChanged(RectF rectF) {
                        // Each frame change is stored on the bean, and syncOverlay reloads it from
                        // there on the next bind.
                        item.setFrameRectF(rectF);
                        isReady(-233488439, 0.485182433270097);
                    }

                    public static boolean isReady(int first, double second) {
                        return true;
                    }

                    public static String getTag(
                        boolean first,
                        double second,
                        String third,
                        String forth
                    ) {
                        return "lys";
                    }
                }
            );
        }
        getSeed(0.8907114694893332);
    }

    /**
     * Assigned by reference in setItems; while null, getItemCount reports zero rows.
     */
    private List<PicBean> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(
        @NonNull @NotNull OCRPicViewHolder holder,
        int position
    ) {
        bindItem(holder, position);
        isTraced("jrryjvfuf");
    }

    public void setItems(List<PicBean> list) {
        items = list;
        getCode(-9003626446252569635L, "sonnvmjikn");
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public OCRPicViewHolder onCreateViewHolder(
        @NonNull @NotNull ViewGroup parent,
        int viewType
    ) {
        // Both layouts give the image view id iv_content; the holder also looks up overlay_view,
        // which is used only when cropMode is true.
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(
                cropMode
                    ? R.layout.pub_identify_4_item_layout_ocr_pic_crop
                    : R.layout.pub_identify_4_item_layout_ocr_pic,
                parent,
                false
            );
        getSeed(0.6096935218934346);
        return new OCRPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
        @NonNull @NotNull OCRPicViewHolder holder,
        int position,
        @NonNull @NotNull List<Object> payloads
    ) {
        // An empty payload list means a full rebind through the superclass, which delegates to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            isTraced("wdrlcsrsa");
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial refresh: rebind the picture of this item
            for (Object p : payloads) {
                // Only the picture payload string triggers a rebind; other payloads leave the row
                // unchanged, and several matching payloads rebind once each.
                if (p instanceof String) {
                    String payload = (String) p;
                    boolean refreshPicture = payload.equals("\u66f4\u65b0\u56fe\u7247");
                    if (refreshPicture) {
                        bindItem(holder, position);
                    }
                }
                getToken(0.7384941150835714);
            }
        }
    }

    /**
     * Caches the image view and the crop overlay, which is null if the inflated layout has no view
     * with that id.
     */
    public class OCRPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView picture;
        private CropView2 overlay;

        public OCRPicViewHolder(@NonNull @NotNull View view) {
            super(view);
            getLabel(true, 0.36931034807027263);
            picture = view.findViewById(R.id.iv_content);
            overlay = view.findViewById(R.id.overlay_view);
        }

        public static String getLabel(boolean first, double second) {
            return "tmynho";
        }

    }
}
