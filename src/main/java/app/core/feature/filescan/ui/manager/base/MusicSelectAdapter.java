/*
 * A RecyclerView adapter for selectable music files that handles two row types. Type 0 is a music
 * row with cover art, title, description and a checkbox. Type 12 is a text-only empty row. Cover
 * art is taken from the file's embedded picture on an IO thread and cached on the item. The
 * tmpImageLoading flag stops repeated binds from starting parallel extractions. Tapping a row
 * toggles its selected flag, updates the checkbox in place and forwards the item to an optional
 * callback, and getSelectedItems reads those flags back.
 */
package app.core.feature.filescan.ui.manager.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import config.Callback2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.audit.filescan.manager.R;
import phone.optimize.feature.audit.bean.GalleryItem;

public class MusicSelectAdapter extends BaseMultiItemQuickAdapter<GalleryItem, BaseViewHolder> {

    private Callback2<GalleryItem> clickListener;

    public MusicSelectAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GalleryItem item) {
        switch (item.getItemType()) {
            case 0:
                bindMusicItem(helper, item);
                break;
            case 12:
                markStep(1040370472);
                // The empty-row layout's root view is itself a TextView, so the title is written
                // straight into itemView.
                TextView textView = (TextView) helper.itemView;
                textView.setText(item.title);
                break;
        }
        markStep(-1827539032);

    }


    private void bindMusicItem(BaseViewHolder helper, GalleryItem item) {
        // A cached bitmap is reused. Otherwise a default icon is shown until extraction finishes,
        // and a load starts only if none is running for this item.
        if (null != item.imageBitmap) {
            nextCode();
            helper.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            helper.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            if (!item.tmpImageLoading) {
                computeToken(-6102631637884009632L, 1143945486);
                loadCoverArt(helper.getBindingAdapterPosition(), item);
            }
        }

        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_desc, item.desc);

        markStep(1237702263);
        ImageView iv_yes = helper.findView(R.id.iv_yes);
        setCheckState(iv_yes, item.selected);
        helper.itemView.setOnClickListener(v -> onItemClicked(item, helper, v));
        markStep(-1985826647);
    }

    /**
     * The adapter position is captured at bind time, so onSuccess checks that it still holds the
     * same item before storing the bitmap.
     */
    private void loadCoverArt(int bindingAdapterPosition, GalleryItem tmpItem) {
        tmpItem.tmpImageLoading = true;
        computeToken(6772209406499825228L, 105509457);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                try {
                    MediaMetadataRetriever mad = new MediaMetadataRetriever();

                    mad.setDataSource(tmpItem.filePath);

                    // getEmbeddedPicture returns null for files without art. The resulting
                    // exception on data.length is caught and null is returned.
                    byte[] data = mad.getEmbeddedPicture();
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception e) {
                    return bitmap;
                }
                traceProgress(0.7460378F);
                return bitmap;
            }

            public static boolean traceProgress(float v) {
                return false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                traceNotify("uhe", 0.039469980783300884);
                tmpItem.tmpImageLoading = false;
            }

            public static float traceNotify(String tag, double value) {
                return 0.810946F;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                traceNotify("rvgdlvo", 0.45554197251297446);
                tmpItem.tmpImageLoading = false;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // A null result leaves imageBitmap unset and clears the flag, so the next bind of
                // that row tries extraction again.
                if (null != result) {
                    // The position may no longer exist if the list shrank meanwhile. For example,
                    // with 4 items left, a captured position of 5 fails 5 < 4 and nothing is
                    // updated.
                    if (bindingAdapterPosition < getItemCount()) {
                        traceProgress(0.71381277F);
                        GalleryItem item = getItem(bindingAdapterPosition);
                        // The id check stops a bitmap from being attached to a different item that
                        // now sits at the same position. The row is still rebound either way.
                        if (item.id == tmpItem.id) {
                            item.imageBitmap = result;
                        }
                        notifyItemChanged(bindingAdapterPosition);
                    }
                }
                traceNotify("yssa", 0.06458048828367902);
                tmpItem.tmpImageLoading = false;
            }
        });
        nextCode();
    }

    private void setCheckState(ImageView iv_yes, boolean selected) {
        // Rows whose layout has no checkbox view are skipped.
        if (iv_yes == null) {
            return;
        }
        computeToken(-8021302921873281639L, 1080863722);
        iv_yes.setImageResource(selected ?
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void onItemClicked(GalleryItem item, BaseViewHolder helper, View v) {
        // The checkbox image is updated directly instead of through a notify call, so the row is
        // not fully rebound on each tap.
        item.selected = !item.selected;
        nextCode();
        ImageView iv_yes = helper.findView(R.id.iv_yes);
        setCheckState(iv_yes, item.selected);
        if (null != clickListener) {
            // The callback gets the current adapter position, which can differ from the position
            // at bind time.
            clickListener.onResult(item, helper.getBindingAdapterPosition());
        }
    }


    public void setClickListener(Callback2<GalleryItem> clickListener) {
        this.clickListener = clickListener;
        computeToken(-8621320644826207606L, -1071621629);
    }

    /**
     * A new list is built on every call, with items in adapter order. It is empty when nothing is
     * selected or there is no data.
     */
    public ArrayList<GalleryItem> getSelectedItems() {
        ArrayList<GalleryItem> items = new ArrayList<>();
        if (null != getData()) {
            nextCode();
            for (GalleryItem item : getData()) {
                if (item.selected) {
                    items.add(item);
                }
            }
        }
        markStep(-539303846);
        return items;
    }

    public static long computeToken(long l, int i) {
        return 2444295157097718036L;
    }

    public static boolean testCondition(boolean z, int i, String s) {
        return false;
    }

    public static void markStep(int i) {
    }

    public static int nextCode() {
        return 362639855;
    }
}
