/*
 * Lets the user pick photos from the device's image library in a three-column grid and returns the
 * picks to the calling activity. A caller starts it through launch with a limit and the paths it
 * already chose. onInit reads those extras, then init sets up the grid and starts a one-time
 * cursor load of all external images, newest first. Each row becomes an AlbumItem in albumList,
 * and any item whose path matches a preselected one starts checked. Taps toggle items in
 * selectedPics, whose order sets each item's 1-based number, and the import button returns that
 * list as the result.
 */
package app.pub.identify.ui.ocr.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.pub.identify.R;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.scan.identify.ui.ocr.adapter.AlbumAdapter;
import com.app.converter.data.bean.AlbumItem;

/**
 * 相册选择界面
 */
public class AlbumSelectActivity extends BaseActivity {
    private static final String TAG = AlbumSelectActivity.class.getSimpleName();

    // 上一个界面传递过来的参数
    private int maxSelectCount = 10;
    /**
     * When the isSingle extra is missing, onInit sets this to false, not to this initial true.
     */
    private boolean isSingle = true;
    private List<String> picPaths;
    /**
     * Filled in cursor order and handed to the adapter, so a tapped grid position is used directly
     * as an index here.
     */
    private List<AlbumItem> albumList;
    /**
     * The order of this list decides the number shown on each checked item.
     */
    private List<AlbumItem> selectedPics = new ArrayList<>();

    // ui
    private ImageView backButton;
    private RecyclerView albumRecycler;
    private TextView numberText;
    private TextView importButton;
    private RelativeLayout bottomLayout;

    // adapter
    private AlbumAdapter adapter;

    // dataLoader
    private LoaderManager loaderManager;
    /**
     * Identifies the image query; onCreateLoader builds a loader only for this id.
     */
    private int loaderId = 12;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Falls back to the field's 10 when the extra is absent.
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            isSingle = getIntent().getBooleanExtra("isSingle", false);
            picPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (picPaths != null) {
                // The limit grows by the number of preselected paths, so a limit of 10 with 3
                // prior picks allows 13 checked items in total.
                maxSelectCount += picPaths.size();
            }
        }
        // Views must be found before listeners are attached and before init uses them.
        initViews();
        initListeners();
        init();
    }

    private void onBackClick() {
        finish();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        // 相册展示
        albumRecycler = findViewById(R.id.rv_album);
        numberText = findViewById(R.id.tv_number);
        importButton = findViewById(R.id.tv_import);
        bottomLayout = findViewById(R.id.rl_bottom);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(importButton, () -> confirmSelect());
    }

    private void init() {
        // Three columns; the spacing decoration below receives this same span count with 5 dp
        // gaps.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        albumRecycler.setLayoutManager(layoutManager);
        adapter = new AlbumAdapter();
        // The reported position indexes albumList in toggleSelect.
        adapter.setListener(position -> toggleSelect(position));
        albumRecycler.setAdapter(adapter);
        GridSpacingDecoration decoration = new GridSpacingDecoration(SizeUtils.dp2px(5f), layoutManager.getSpanCount(), false);
        albumRecycler.addItemDecoration(decoration);

        albumList = new ArrayList<>();
        // The counter starts at the preselected count over the enlarged limit, e.g. 3/13.
        numberText.setText(picPaths == null ? "0/" + maxSelectCount : picPaths.size() + "/" + maxSelectCount);
        loadAlbums();
    }

    private void loadAlbums() {
        loaderManager = LoaderManager.getInstance(this);
        // initLoader calls onCreateLoader the first time this id is used and passes the resulting
        // cursor to onLoadFinished.
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NotNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @org.jetbrains.annotations.Nullable Bundle args) {
                if (id == loaderId) {
                    // Reads the file path, date added and display name of every external image,
                    // sorted by date added descending so the newest photo comes first.
                    return new CursorLoader(AlbumSelectActivity.this,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA,
                                    MediaStore.Images.Media.DATE_ADDED,
                                    MediaStore.Images.Media.DISPLAY_NAME},
                            null,
                            null,
                            MediaStore.Images.Media.DATE_ADDED + " desc");
                }
                // Any other id gets null.
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NotNull Loader<Cursor> loader, Cursor cursor) {
                // A null cursor leaves the grid empty and the loader in place.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String[] columnNames = cursor.getColumnNames();
                        for (String filed : columnNames) {
                            int columnIndex = cursor.getColumnIndex(filed);//取出游标中指定的列的项的索引
                            String columnVal = cursor.getString(columnIndex);
                        }
                        // Only the DATA column, the file path, is kept for each item.
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        AlbumItem albumItem = new AlbumItem(path);
                        // A matching preselected path checks the item and numbers it by its
                        // 1-based place in picPaths. It also joins selectedPics in cursor order,
                        // so after any later toggle the numbers follow gallery order, not the
                        // caller's order.
                        if (picPaths != null) {
                            for (int i = 0; i < picPaths.size(); i++) {
                                String path2 = picPaths.get(i);
                                if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(path2)) {
                                    if (path.equals(path2)) {
                                        albumItem.setCheck(true);
                                        albumItem.setPosition(i + 1);
                                        selectedPics.add(albumItem);
                                    }
                                }
                            }
                        }

                        albumList.add(albumItem);
                    }
                    // The adapter gets the items only after the whole cursor has been read. The
                    // cursor is then closed and the loader destroyed, so the query runs once.
                    adapter.setItems(albumList);
                    cursor.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull @NotNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Flips the item at this grid position and updates the counter and numbering.
     */
    private void toggleSelect(int position) {
        AlbumItem albumItem = albumList.get(position);
        if (albumItem.isCheck()) {
            albumItem.setCheck(false);
            selectedPics.remove(albumItem);
        } else {
            // The limit applies only when checking an item; unchecking is always allowed. With 13
            // checked and a limit of 13, another tap shows the toast and changes nothing.
            if (selectedPics.size() >= maxSelectCount) {
                ToastUtils.showShort(String.format(getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }
            albumItem.setCheck(true);
            selectedPics.add(albumItem);
        }
        // The counter and numbers are refreshed after either change.
        numberText.setText(selectedPics.size() + "/" + maxSelectCount);
        updatePositions();
    }

    private void updatePositions() {
        // Numbers follow selectedPics order: unchecking the second of three picks makes the third
        // become 2.
        for (int i = 0; i < selectedPics.size(); i++) {
            AlbumItem albumItem = selectedPics.get(i);
            albumItem.setPosition(i + 1);
        }
        // Refreshes the whole grid, because removing one pick can change the number shown on any
        // other item.
        adapter.notifyDataSetChanged();
    }

    // 确认选中
    private void confirmSelect() {
        // Acts only once init has created the adapter.
        if (adapter != null) {
            Intent intent = new Intent();
            // Returns the checked AlbumItem list under selectAlbumData with result code 9001. The
            // list is empty if nothing is checked.
            intent.putExtra("selectAlbumData", (Serializable) selectedPics);
            setResult(9001, intent);
            finish();
        }
    }


    // 进入相册选择界面
    public static void launch(Activity activity, int maxSelectCount, boolean isSingle, List<String> picPaths) {
        // A null activity is ignored.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AlbumSelectActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("picPath", (Serializable) picPaths);
        // Request code 9000; the caller then receives result code 9001 from confirmSelect.
        activity.startActivityForResult(intent, 9000);
    }

    /**
     * These static accessors expose the given instance's private fields to other classes. They
     * return the live fields themselves, and albumList stays null until init runs.
     */
    public static AlbumAdapter getAdapter(AlbumSelectActivity albumSelectActivity) {
        return albumSelectActivity.adapter;
    }

    public static LoaderManager getLoaderManager(AlbumSelectActivity albumSelectActivity) {
        return albumSelectActivity.loaderManager;
    }

    public static int getLoaderId(AlbumSelectActivity albumSelectActivity) {
        return albumSelectActivity.loaderId;
    }

    public static List getAlbumList(AlbumSelectActivity albumSelectActivity) {
        return albumSelectActivity.albumList;
    }

    public static List getSelectedPics(AlbumSelectActivity albumSelectActivity) {
        return albumSelectActivity.selectedPics;
    }

    public static List getPicPaths(AlbumSelectActivity albumSelectActivity) {
        return albumSelectActivity.picPaths;
    }
}
