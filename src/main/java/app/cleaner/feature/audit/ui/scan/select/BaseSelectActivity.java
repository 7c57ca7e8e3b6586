/*
 * Hosts a full-screen browser over gallery items with a horizontal strip of the items the user has
 * picked, letting them toggle the item on screen and delete every picked item. A subclass fills
 * items before calling onCreateView, which drops ignored items, builds the parallel filePaths list
 * and seeds the strip with items already flagged selected. currentIndex tracks the viewed item in
 * items: the choose button toggles it, strip clicks and selectPosition move it.
 * deleteSelectedItems removes picked entries from items, filePaths and the media store under the
 * subclass's content Uri, and reports each one through onItemRemoved and onItemDeleted.
 */
package app.cleaner.feature.audit.ui.scan.select;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.BaseDialog;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.cleaner.feature.audit.R;
import phone.optimize.feature.audit.bean.GalleryItem;

public abstract class BaseSelectActivity extends BaseActivity {

    /**
     * Parallel to items after onCreateView: entry k is the path of items[k], and deletion trims
     * both lists together.
     */
    public ArrayList<String> filePaths;
    /**
     * Index into items of the item being viewed; deleteSelectedItems clamps it back into range
     * after a deletion.
     */
    public int currentIndex = 0;

    private TextView optimizeButton;
    public TextView chooseView;
    private Drawable checkedIcon;
    private Drawable uncheckedIcon;

    /**
     * Must be set by the subclass before onCreateView runs, or the activity finishes at once.
     */
    public ArrayList<GalleryItem> items;
    public RecyclerView recyclerView;

    private ImageSelectAdapter adapter;

    private void initRecyclerView(ArrayList<GalleryItem> imageItems) {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ImageSelectAdapter(imageItems);
        adapter.setItemClickCallback(this::onItemClicked);
        recyclerView.setAdapter(adapter);

        // An empty strip starts hidden; onChooseClick shows it again once an item is picked.
        if (imageItems.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void onChooseClick(View v) {
        // Guards against an empty list or an index outside it.
        if (items == null || items.size() <= 0 || items.size() <= currentIndex || currentIndex < 0) {
            return;
        }
        GalleryItem item = items.get(currentIndex);
        item.selected = !item.selected;

        // A newly picked item goes to the end of the strip and is scrolled into view; an unpicked
        // one is removed from the strip.
        if (item.selected) {
            adapter.appendItem(item);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.deselectItem(item);
        }

        // Keeps the strip visible exactly when it has entries.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }

        updateChooseState(item.selected);

        // onItemDeleted is called after each toggle, whether the item was picked or unpicked.
        onItemDeleted(item);
    }

    private BaseDialog confirmDialog;

    private void onOptimizeClick() {
        // Nothing to delete when the strip is empty.
        if (adapter.getItemCount() <= 0) {
            return;
        }
        // The dialog is built once, made non-cancelable and reused on later clicks.
        if (confirmDialog == null) {
            confirmDialog = new BaseDialog(activityRef.get()) {

                @Override
                public void initContent() {
                    titleView.setText(getConfirmMessage());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onPositiveAction() {
                    deleteSelectedItems();
                }

                @Override
                public void onNegativeAction() {
                }
            };
            confirmDialog.setCancelable(false);
        }
        confirmDialog.show();
    }

    private void onBackKey() {
        onBackPressed();
    }

    @Override
    public void onCreateView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Subclasses set items before calling super; with nothing to show, the activity closes.
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }
        filePaths = new ArrayList<>();

        ArrayList<GalleryItem> selectedItems = new ArrayList<>();
        // The starting position comes from the "pos" intent extra, defaulting to 0, and indexes
        // the list before filtering.
        currentIndex = getIntent().getIntExtra("pos", 0);
        int size = items.size();
        int j = 0;
        // Runs once per original entry while j walks the shrinking list: removing at j slides the
        // next entry into j, so j advances only for kept items. currentIndex drops by one for each
        // ignored item before it, e.g. pos 3 with entry 1 ignored ends at 2; if the viewed item
        // itself is ignored, the index lands on the item that slides into its place.
        for (int i = 0; i < size; i++) {
            String sp = "i:" + i + " j:" + j;
            GalleryItem item = items.get(j);
            if (item.isIgnoreType()) {
                items.remove(j);
                if (currentIndex > j) {
                    currentIndex--;
                }
                continue;
            }
            filePaths.add(item.filePath);
            // tmpIndex records the item's position in the filtered items, so a strip click can map
            // back to it.
            item.tmpIndex = j;
            j++;
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        // The strip starts with items already flagged selected, in list order.
        initRecyclerView(selectedItems);

        chooseView = findViewById(R.id.tv_choose);
        chooseView.setOnClickListener(this::onChooseClick);
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::onOptimizeClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::onBackKey);
    }


    public void updateChooseState(boolean isSelected) {
        // Each icon is loaded once and given bounds from its minimum size, which
        // setCompoundDrawables needs in order to draw it.
        if (isSelected && checkedIcon == null) {
            checkedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        }
        if (!isSelected && uncheckedIcon == null) {
            uncheckedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        }

        chooseView.setCompoundDrawables(isSelected ? checkedIcon : uncheckedIcon, null, null, null);
        // The button shows the strip count over the total, e.g. 3 picked of 10 gives 删除 (3/10).
        setTextById(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), items.size()));
    }

    /**
     * 滑动切换视频
     */
    public void selectPosition(int pos) {
        // pos indexes items; the strip highlights that item only if it is in the strip.
        GalleryItem item = items.get(pos);
        adapter.focusItem(item);
        updateChooseState(item.selected);
    }

    public abstract String getConfirmMessage();

    public abstract Uri getContentUri();

    public void deleteSelectedItems() {
        // Starts at the strip count and falls by one for each picked item passed on the way
        // backwards.
        int deletedCount = adapter.getItemCount();
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);

        List<Integer> deletedIndexes = new ArrayList<>();
        // Walks backwards so removals don't shift indexes still to visit, and onItemRemoved gets
        // indexes from highest to lowest. While the strip holds exactly the picked items,
        // deletedCount at a kept item equals the picked items before it: with A(picked) B
        // C(picked) D, D's tmpIndex 3 becomes 1 and B's 1 becomes 0.
        for (int i = items.size() - 1; i >= 0; i--) {
            GalleryItem item = items.get(i);
            if (item.selected) {
                item.selected = false;
                deletedIndexes.add(i);
                // A deleted current item moves the current index to the one before it, and a
                // deleted item before it shifts it down by one. The result is clamped below.
                if (currentIndex >= i) {
                    currentIndex--;
                }
                items.remove(item);
                filePaths.remove(i);
                // Deletes the media store row whose _data column equals the file path, under the
                // subclass's content Uri.
                getContentResolver().delete(getContentUri(), "_data=?", new String[]{item.filePath});
                deletedCount--;
                onItemDeleted(item);
                onItemRemoved(i, item);
            } else {
                item.tmpIndex -= deletedCount;
            }
        }
        // When every item was deleted, the index goes below zero and is reset to 0 with items
        // empty, which onChooseClick's guard rejects.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= items.size()) {
            currentIndex = items.size() - 1;
        }
        // Nothing remains picked, so the choose icon shows unchecked.
        updateChooseState(false);
    }

    public void onItemClicked(GalleryItem item, int pos) {
        // tmpIndex, not the strip position pos, gives the item's place in items.
        currentIndex = item.tmpIndex;
        updateChooseState(item.selected);
    }

    @Override
    public int getDefaultMode() {
        return 0;
    }

    /**
     * Called for each deleted entry with its former index in items, highest index first.
     */
    public abstract void onItemRemoved(int i, GalleryItem selectedItem);

    /**
     * Called for each deleted item and also after every choose toggle.
     */
    public abstract void onItemDeleted(GalleryItem deletedItem);
}
