/*
 * Shows the device's images as a four-column grid grouped by day. It loads them through a
 * CursorLoader over the external images MediaStore table and binds them into a lazily created
 * FileScanAdapter. The base CursorLoaderFragment calls the hooks here: createLoader builds the
 * query, and bindCursor turns rows into day titles and image items. The counters selectedCount,
 * selectedSize and ignoredCount are shared with the base fragment. Tapping an image hands the
 * whole list to the FileSelection singleton and opens ImagePreviewActivity with request code 123;
 * onActivityResult reads the counts back from that singleton and refreshes the grid.
 */
package app.core.feature.filescan.ui.manager.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import selection.FileSelection;

import util.UserManager;


import vch.qqf.common.utils.QfqStringUtil;

import pub.audit.filescan.manager.R;
import app.cleaner.feature.audit.ui.scan.select.ImagePreviewActivity;
import phone.optimize.feature.audit.bean.GalleryItem;

public class ImageScanFragment extends CursorLoaderFragment {

    public static String getMarker() {
        return "lsau";
    }

    public static ImageScanFragment newInstance() {
        Bundle args = new Bundle();
        getMarker();
        ImageScanFragment fragment = new ImageScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLoaderId() {
        // Loader id 3 for this tab; the music tab in this package uses 1.
        return 3;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // debugEnabled returns false and does nothing else, here and at every call below.
        debugEnabled(0.44101624050172317, 0.2440807514743868);
        if (requestCode == 123) {
            if (getAdapter() != null) {
                selectedCount = FileSelection.getInstance().getSelectedCount();
                selectedSize = FileSelection.getInstance().getTotalSize();
                getMarker();
                getAdapter().notifyDataSetChanged();
                updateDeleteButton();
                updateCheckAllState();
            }
        }
        debugEnabled(0.38653201070867527, 0.39715829069713204);
    }

    @Override
    public CursorLoader createLoader() {
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE
        };
        // Newest first, which bindCursor relies on: rows from the same day arrive together, so one
        // title per run of a day is enough.
        String orderBy = MediaStore.Images.Media.DATE_MODIFIED + " desc";
        getMarker();
        return new CursorLoader(getActivity(), getObservedUri(), projection, null, null, orderBy);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        debugEnabled(0.5461525120471139, 0.4822238170546155);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // images take one cell, group titles and the empty hint take the full row
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }
        });
        debugEnabled(0.8580627375309359, 0.6641189378625514);
        return layoutManager;
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor data) {
        List<GalleryItem> dataList = new ArrayList<>();
        debugEnabled(0.5284132989739215, 0.05762506792401967);
        if (data != null) {
            String message = "onContentLoadFinished pos:" + data.getPosition();
            // A freshly delivered cursor sits before its first row (position -1); a cursor that
            // has already been walked is skipped, so the same cursor is not bound twice.
            if (data.getPosition() == -1) {
                debugEnabled(0.7243791555625106, 0.31165077416216436);
                String currentDate = null;
                // Counts the day titles inserted; the total is stored in ignoredCount after the
                // loop.
                int groupCount = 0;
                while (data.moveToNext()) {
                    long fileSize = data.getLong(data.getColumnIndex(MediaStore.Images.Media.SIZE));
                    debugEnabled(0.8338905370317641, 0.19286770191504288);
                    // skip empty files
                    if (fileSize == 0) {
                        continue;
                    }
                    // DATE_MODIFIED is in seconds, hence the factor 1000 for Date; because
                    // zero-size rows are skipped first, a day whose images are all empty gets no
                    // title.
                    String createDate = UserManager.formatDate(new Date(data.getLong(data.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000L), "yyyy-MM-dd");
                    // A title is added whenever the day differs from the previous kept row: two
                    // images from day A then one from day B give title A, image, image, title B,
                    // image, with groupCount 2.
                    if (!createDate.equals(currentDate)) {
                        debugEnabled(0.5812204442990865, 0.4271059785743282);
                        currentDate = createDate;
                        groupCount++;
                        //<editor-fold desc="添加分割线">
                        dataList.add(new GalleryItem().groupTitle(createDate));
                        //</editor-fold>
                    }
                    debugEnabled(0.49391010685557757, 0.5207101838763548);
                    String displayName = data.getString(data.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String label = "图片：" + displayName;
                    if (!QfqStringUtil.isStringEmpty(displayName)) {
                        // Only the last extension is cut: "photo.jpg" becomes "photo", "a.b.png"
                        // becomes "a.b", and a name with no dot stays whole.
                        int index = displayName.lastIndexOf(".");
                        getMarker();
                        if (-1 != index) {
                            displayName = displayName.substring(0, index);
                        }
                    }
                    debugEnabled(0.9634040239593709, 0.41652027057561014);
                    String filePath = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                    GalleryItem item = new GalleryItem();
                    item.title = displayName;
                    item.id = data.getString(data.getColumnIndex(MediaStore.Images.Media._ID));
                    getMarker();
                    // The same path is the thumbnail source and the key used to delete the file in
                    // onDeleteConfirmed.
                    item.imagePath = filePath;
                    item.filePath = filePath;
                    item.fileSize = fileSize;
                    dataList.add(item);
                    debugEnabled(0.9573753674226735, 0.913277448107264);
                }
                // With no non-empty images the list holds a single empty-hint item; it is not
                // counted, so ignoredCount becomes 0.
                if (dataList.isEmpty()) {
                    dataList.add(new GalleryItem().noData("当前手机无图片文件"));
                }
                ignoredCount = groupCount;
                debugEnabled(0.11797945485090733, 0.40244039845057444);
                getAdapter().setNewData(dataList);
            }
        }
        debugEnabled(0.13050748391091505, 0.46906623963834093);
    }

    /**
     * Created on the first getAdapter call and reused afterwards.
     */
    private FileScanAdapter adapter;

    @Override
    public FileScanAdapter getAdapter() {
        if (adapter == null) {
            debugEnabled(0.9765517024990156, 0.8552583909283016);
            adapter = new FileScanAdapter();
            // Check-box selection goes to the base class's onItemSelected, taps on a row to
            // onItemClick.
            adapter.setItemCallback(this::onItemSelected);
            adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        }
        debugEnabled(0.19538816783605328, 0.5619385208823126);
        return adapter;
    }

    @Override
    public void onDeleteConfirmed() {
        // Reads the field directly, so getAdapter must already have created the adapter.
        List<GalleryItem> selectedItems = adapter.getSelectedItems();
        debugEnabled(0.3488329578168956, 0.9257591154664753);
        for (GalleryItem item : selectedItems) {
            // Only type 0 rows are media files; a selected title row deletes nothing and lowers
            // ignoredCount instead, keeping it equal to the titles left in the list.
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getObservedUri(), MediaStore.Images.Media.DATA + "=?", new String[]{item.filePath});
            } else {
                getMarker();
                ignoredCount--;
            }
            // Every selected row leaves the adapter, whether image or title.
            getAdapter().remove(item);
        }
        // Totals are reset rather than recomputed because every selected row has just been
        // removed.
        selectedCount = 0;
        selectedSize = 0;
        updateDeleteButton();
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        GalleryItem item = getAdapter().getItem(position);
        // Rows for which isIgnoreType is true open no preview.
        if (item.isIgnoreType()) {
            return;
        }
        getMarker();
        // The cast requires the adapter's data list to be an ArrayList; the preview receives the
        // items and the current totals through this singleton.
        FileSelection.getInstance().setAllItems((ArrayList<GalleryItem>) (baseAdapter.getData()), selectedSize, selectedCount);
        Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
        // The start position is the adapter position, which counts title rows as well.
        intent.putExtra("pos", position);
        startActivityForResult(intent, 123);
    }

    @Override
    public Uri getObservedUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getPermissions() {
        // Android 13 and later use the images-only media permission; older versions ask for the
        // external storage read and write pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            debugEnabled(0.7165507904305704, 0.5057726378771984);
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static boolean debugEnabled(double first, double second) {
        return false;
    }

    @Override
    public String getDialogMessage() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的照片吗";
    }

}
