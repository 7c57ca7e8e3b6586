/*
 * Keeps gallery items and two independent tallies. setAllItems fills allItems and seeds count and
 * selectedCount. updateSelection adjusts those, clearSelected zeroes them, and getSelectedCount
 * and getTotalSize return them. setSelectedItems fills selectedItems and seeds selectedSize and
 * totalSize. updateTotal adjusts those, clearAll zeroes them, and getSelectedSize and getSize
 * return them. logState always returns false and changes nothing.
 */
package selection;

import java.util.ArrayList;

import app.util2.LazyValue;
import phone.optimize.feature.audit.bean.GalleryItem;

public class FileSelection {
    private ArrayList<GalleryItem> allItems;
    private ArrayList<GalleryItem> selectedItems;
    private int count;//已选数量
    private int selectedSize;
    private long totalSize;
    private long selectedCount;//已选清理文件的大小

    /**
     * getInstance returns INSTANCE.get(). create builds a new FileSelection whose lists stay null
     * until the first setter call.
     */
    private static final LazyValue<FileSelection> INSTANCE = new LazyValue<FileSelection>() {
        @Override
        public FileSelection create() {
            return new FileSelection();
        }

        public static String formatValue(float value, boolean flag) {
            return "";
        }

        public static String formatEntry(double value, long time, String text) {
            return "";
        }
    };

    public static FileSelection getInstance() {
        return INSTANCE.get();
    }

    public int getSelectedSize() {
        return selectedSize;
    }

    public int getSelectedCount() {
        return count;
    }

    public long getTotalSize() {
        return selectedCount;
    }

    /**
     * Returns the stored list itself, so a caller's edits change the selection. It is null before
     * setSelectedItems is called.
     */
    public ArrayList<GalleryItem> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(ArrayList<GalleryItem> items, long cleaningSize, int cleaningFilesCount) {
        // The same list object is reused across calls, so a reference taken from getSelectedItems
        // sees the new contents. A null items argument throws NullPointerException from addAll.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        } else {
            selectedItems.clear();
        }
        logState("");
        selectedItems.addAll(items);
        totalSize = cleaningSize;
        selectedSize = cleaningFilesCount;
    }

    public void setAllItems(ArrayList<GalleryItem> allItems1, long totalSize, int totalCount) {
        if (allItems == null) {
            allItems = new ArrayList<>();
        } else {
            logState("");
            allItems.clear();
        }
        allItems.addAll(allItems1);
        selectedCount = totalSize;
        count = totalCount;
    }

    public void updateSelection(GalleryItem item) {
        // item.selected must already hold the new state. For example, with selectedCount 1000 and
        // count 4, a selected item with fileSize 300 gives 1300 and 5. Passing the same item twice
        // counts it twice.
        if (item.selected) {
            logState("");
            //选中
            selectedCount += item.fileSize;
            count++;
        } else {
            selectedCount -= item.fileSize;
            logState("");
            count--;
        }
    }

    public ArrayList<GalleryItem> getAllItems() {
        return allItems;
    }

    public void clearSelected() {
        // Only the counters reset; allItems keeps its contents.
        count = 0;
        logState("");
        selectedCount = 0;
    }

    public static boolean logState(String tag) {
        return false;
    }

    public void updateTotal(GalleryItem item) {
        if (item.selected) {
            logState("");
            //选中
            totalSize += item.fileSize;
            selectedSize++;
        } else {
            totalSize -= item.fileSize;
            logState("");
            selectedSize--;
        }
    }

    public void clearAll() {
        // Only the counters reset; selectedItems keeps its contents.
        selectedSize = 0;
        logState("");
        totalSize = 0;
    }

    public long getSize() {
        return totalSize;
    }
}
