/*
 * Lists the device's audio files newest first in a single column. It uses the same
 * CursorLoaderFragment hooks as the image tab, but against the external audio MediaStore table.
 * bindCursor turns each non-empty row into one item whose description joins size and day, with no
 * day titles. A lazily created MusicSelectAdapter reports selections to the base class's
 * onItemSelected. Confirmed deletes remove the selected files' MediaStore rows by path, drop them
 * from the adapter and reset the shared counters.
 */
package app.core.feature.filescan.ui.manager.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.UserManager;

import vch.qqf.common.utils.QfqStringUtil;

import pub.audit.filescan.manager.R;
import phone.optimize.feature.audit.bean.GalleryItem;

public class MusicScanFragment extends CursorLoaderFragment {

    public static MusicScanFragment newInstance() {
        Bundle args = new Bundle();
        debugEnabled();
        MusicScanFragment fragment = new MusicScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLoaderId() {
        // Loader id 1, distinct from the image tab's 3.
        return 1;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public CursorLoader createLoader() {
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE
        };
        // Newest modification first, so the list reads from the most recently changed file.
        String orderBy = MediaStore.Audio.Media.DATE_MODIFIED + " desc";
        debugEnabled();
        return new CursorLoader(getActivity(), getObservedUri(), projection, null, null, orderBy);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor data) {
        List<GalleryItem> dataList = new ArrayList<>();
        debugEnabled();
        if (data != null) {
            String message = "pos:" + data.getPosition();
            // Only a cursor still before its first row is read, so a cursor that has already been
            // walked is not bound again.
            if (data.getPosition() == -1) {
                while (data.moveToNext()) {
                    debugEnabled();
                    long fileSize = data.getLong(data.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    // skip empty files
                    if (fileSize == 0) {
                        continue;
                    }
                    String displayName = data.getString(data.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    debugEnabled();
                    String label = "音频：" + displayName;
                    if (!QfqStringUtil.isStringEmpty(displayName)) {
                        // Only the last extension is cut: "song.mp3" becomes "song", and a name
                        // with no dot is kept whole.
                        int index = displayName.lastIndexOf(".");
                        if (index != -1) {
                            debugEnabled();
                            displayName = displayName.substring(0, index);
                        }
                    }
                    String filePath = data.getString(data.getColumnIndex(MediaStore.Audio.Media.DATA));
                    debugEnabled();
                    GalleryItem item = new GalleryItem();
                    item.title = displayName;
                    item.id = data.getString(data.getColumnIndex(MediaStore.Audio.Media._ID));
                    // Size is formatted by the platform Formatter with a unit, followed by a space
                    // and the yyyy-MM-dd day; DATE_MODIFIED is in seconds, hence the factor 1000.
                    item.desc = Formatter.formatFileSize(getApplicationContext(), fileSize) + " "
                            + UserManager.formatDate(new Date(data.getLong(data.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000L), "yyyy-MM-dd");
                    debugEnabled();
                    // No imagePath is set here; the file path is what onDeleteConfirmed matches
                    // against.
                    item.filePath = filePath;
                    item.fileSize = fileSize;
                    dataList.add(item);
                }
                // An empty result still shows one hint row instead of a blank list.
                if (dataList.isEmpty()) {
                    dataList.add(new GalleryItem().noData("当前手机无音频文件"));
                }
                debugEnabled();
                getAdapter().setNewData(dataList);
            }
        }
        debugEnabled();
    }

    @Override
    public void onDeleteConfirmed() {
        // Reads the field directly, so getAdapter must already have created the adapter.
        List<GalleryItem> selectedItems = adapter.getSelectedItems();
        debugEnabled();
        for (GalleryItem item : selectedItems) {
            // Only type 0 rows have their MediaStore row deleted; no ignoredCount bookkeeping is
            // done here, since this list has no title rows.
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getObservedUri(), MediaStore.Audio.Media.DATA + "=?", new String[]{item.filePath});
            }
            debugEnabled();
            getAdapter().remove(item);
        }
        selectedCount = 0;
        selectedSize = 0;
        updateDeleteButton();
    }

    /**
     * Created on the first getAdapter call and reused; only selection is wired, with no row click
     * handler.
     */
    private MusicSelectAdapter adapter;

    @Override
    public MusicSelectAdapter getAdapter() {
        if (adapter == null) {
            debugEnabled();
            adapter = new MusicSelectAdapter();
            adapter.setClickListener(this::onItemSelected);
        }
        return adapter;
    }

    @Override
    public Uri getObservedUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getPermissions() {
        // Android 13 and later need the audio-only media permission; older versions ask for the
        // external storage read and write pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            debugEnabled();
            return new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        }
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    @Override
    public String getDialogMessage() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的音乐吗";
    }

    /**
     * Always returns false and does nothing else.
     */
    public static boolean debugEnabled() {
        return false;
    }

}
