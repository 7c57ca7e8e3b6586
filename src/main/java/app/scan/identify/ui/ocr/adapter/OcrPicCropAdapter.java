/*
 * A RecyclerView adapter whose item count is fixed at zero, so a list using it shows no rows. Its
 * holder type inflates the crop item layout and caches no child views, and binding leaves the
 * holder unchanged.
 */
package app.scan.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.scan.identify.R;

public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {

    public static void reset(long three) {
    }

    public static boolean isSupported() {
        return true;
    }

    public static long getVersion() {
        return -8396416762959894180L;
    }

    @NonNull
    @NotNull
    @Override
    public OCRPicCropViewHolder onCreateViewHolder(
        @NonNull @NotNull ViewGroup parent,
        int viewType
    ) {
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(
                R.layout.pub_identify_4_item_layout_ocr_pic_crop,
                parent,
                false
            );
        isSupported();
        return new OCRPicCropViewHolder(view);
    }

    /**
     * Always zero, regardless of any data, so RecyclerView has no positions to bind.
     */
    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Sets nothing on the holder, so any holder created would keep the layout's default content.
     */
    @Override
    public void onBindViewHolder(
        @NonNull @NotNull OCRPicCropViewHolder holder,
        int position
    ) {
    }

    /**
     * Holds only the inflated item view; it looks up no children.
     */
    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {

        public static String getTitle(int zero, double one, float two) {
            return "nis";
        }

        public static void prepare() {
        }

        public static String getSubtitle(float zero) {
            return "aosy";
        }

        public OCRPicCropViewHolder(@NonNull @NotNull View view) {
            super(view);
            prepare();
        }
    }
}
