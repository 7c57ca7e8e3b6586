/*
 * Shows the device's videos from MediaStore in a four-column grid, grouped under date headers, and
 * lets the user delete selected ones. The base CursorLoaderFragment calls createLoader and later
 * passes the finished cursor to bindCursor. bindCursor turns the rows into a flat list of header
 * and video items and counts the headers in ignoredCount. Selection is shared with
 * VideoSelectActivity through the FileSelection singleton. onItemClick writes the list and the
 * running totals into it, and onActivityResult reads the totals back under request code 123.
 * Deletion removes MediaStore rows that match each selected file path.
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

import app.core.feature.filescan.R;
import app.cleaner.feature.audit.ui.scan.select.VideoSelectActivity;
import phone.optimize.feature.audit.bean.GalleryItem;

public class VideoListFragment extends CursorLoaderFragment {
    @Override
    public int getLoaderId() {
        // Identifies this fragment's cursor loader to the base class.
        return 2;
    }

    public static VideoListFragment newInstance() {
        Bundle args = new Bundle();

        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ScanMediaAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code used when onItemClick opens VideoSelectActivity.
        if (requestCode == 123) {//更新列表
            if (getAdapter() != null) {
                // The selection may have changed in the other activity, so the counts are read
                // back from FileSelection before the list, delete button and check-all state are
                // refreshed.
                selectedCount = FileSelection.getInstance().getSelectedSize();
                selectedSize = FileSelection.getInstance().getSize();
                getAdapter().notifyDataSetChanged();
                updateDeleteButton();
                updateCheckAllState();
            }
        }
    }

    @Override
    public CursorLoader createLoader() {
        // bindCursor reads these columns by name. The newest-first sort on DATE_MODIFIED puts
        // videos from the same day next to each other, which the header grouping relies on.
        String[] projections = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE};
        // 使用CursorLoader异步读取本地系统视频数据
        return new CursorLoader(getActivity(),
                getObservedUri(),
                projections, null, null,
                MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 is a video and takes one cell, while headers and other types span
                // all four columns.
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }
        });
        return layoutManager;
    }

    @Override
    public Uri getObservedUri() {
        // Also the table that onDeleteConfirmed deletes from.
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getDialogMessage() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，" +
                "您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的视频吗";
    }

    @Override
    public String[] getPermissions() {
        // API 33 and above use the media-specific video permission, and older versions ask for the
        // broad storage read and write permissions.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        }else{
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * Called when the final warning dialog is accepted.
     */
    @Override
    public void onDeleteConfirmed() {
        // Type 0 items are videos and are deleted from MediaStore. Other types, such as headers,
        // are only counted down from ignoredCount. Every selected item is removed from the
        // adapter.
        List<GalleryItem> list = adapter.getSelectedItems();
        for (GalleryItem item : list) {
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getObservedUri(),
                        MediaStore.Video.Media.DATA + "=?", new String[]{item.filePath});
            }else{
                ignoredCount--;
            }
            getAdapter().remove(item);
        }
        // Resets the running totals because everything selected has just been removed.
        selectedCount = 0;
        selectedSize = 0;
        updateDeleteButton();
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor data) {
        List<GalleryItem> dataList = new ArrayList<>();
        int ignoredCount = 0;

        // Binds only a cursor that has not been read yet (position -1), so a cursor that was
        // already iterated is left alone.
        if (data != null && data.getPosition() == -1) {
            String temp = null;
            while (data.moveToNext()) {
                long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                // Zero-size rows are skipped before any header is added, so a day made up only of
                // empty files gets no header.
                if (size == 0) {
                    continue;
                }

                // DATE_MODIFIED is in seconds, hence the multiplication by 1000 for Date.
                long millis = data.getLong(data.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                String date = UserManager.formatDate(new Date(millis * 1000), "yyyy-MM-dd");

                // For example, three videos from one day followed by one from an earlier day give:
                // header, three items, header, one item, with ignoredCount at 2.
                if (!date.equals(temp)) {//新增一个日期header
                    ignoredCount++;
                    dataList.add(new GalleryItem().groupTitle(date));
                    temp = date;
                }
                String title = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                String videoLabel = "视频：" + title;
                if (!QfqStringUtil.isStringEmpty(title)) {
                    // Only the last extension is stripped, so "clip.final.mp4" becomes
                    // "clip.final".
                    int lastPointPos = title.lastIndexOf(".");
                    if (lastPointPos != -1)
                        title = title.substring(0, lastPointPos);
                }
                String path = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));//得到文件完整路径

                GalleryItem item = new GalleryItem();
                item.title = title;
                item.id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                item.imagePath = path;
                item.filePath = path;
                item.fileSize = size;
                // DURATION is in milliseconds, so 95500 becomes 95 seconds before formatting.
                long durationS = data.getLong(data.getColumnIndex(MediaStore.Video.Media.DURATION)) / 1000;
                item.desc = UserManager.formatDuration(durationS);

                dataList.add(item);
            }
            // With no usable rows the list holds a single no-data placeholder, and ignoredCount
            // stays 0.
            if (dataList.isEmpty()) {
                dataList.add(new GalleryItem().noData("当前手机无视频文件"));
            }
            // The local counter shadows the field and is copied over only after the whole cursor
            // has been read.
            this.ignoredCount = ignoredCount;
            getAdapter().setNewData(dataList);
        }
    }

    @Override
    public ScanMediaAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ScanMediaAdapter();
            adapter.setSelectListener(this::onItemSelected);
            adapter.setOnItemClickListener((adapter, view, position) ->
                    onItemClick(adapter, view, position));
        }
        return adapter;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Headers and placeholders do not open the selection screen.
        if (getAdapter().getItem(position).isIgnoreType()) {
            return;
        }
        // Hands the whole adapter list and the current totals to the singleton, so the position
        // passed below indexes into that same list.
        FileSelection.getInstance().setSelectedItems((ArrayList) adapter.getData(), selectedSize, selectedCount);
        Intent intent = new Intent(getActivity(), VideoSelectActivity.class);
        intent.putExtra("pos", position);
        startActivityForResult(intent, 123);
    }
}
