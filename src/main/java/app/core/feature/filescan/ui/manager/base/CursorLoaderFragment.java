/*
 * Loads GalleryItem lists from a content provider through a CursorLoader and reloads them when
 * that provider reports changes. Subclasses supply the loader, its id, the URI to observe and the
 * code that turns a cursor into items. loadFiles first registers a ContentObserver, then starts
 * the loader. Each change notification destroys and re-creates the loader so the query runs again.
 * When the loader finishes, the cursor is bound and the delete button and check-all state are
 * refreshed. onDestroy undoes the observer, the loader and the pending handler work.
 */
package app.core.feature.filescan.ui.manager.base;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import org.jetbrains.annotations.NotNull;

import phone.optimize.feature.audit.bean.GalleryItem;

public abstract class CursorLoaderFragment extends AbstractFileScanFragment<GalleryItem> {


    private LoaderManager loaderManager;
    private ContentObserver contentObserver;
    private ContentResolver contentResolver;
    private Handler handler2;

    @Override
    public void loadFiles() {
        registerObserver();
        traceNotify(0.016770554948328242);
        initLoader();
    }

    /**
     * The LoaderManager is fetched lazily and kept, so reloadData2 and onDestroy use the same
     * manager.
     */
    private void initLoader() {
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }

        // 初始化加载器
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            @NonNull
            @NotNull
            public Loader<Cursor> onCreateLoader(int id, @Nullable @org.jetbrains.annotations.Nullable Bundle args) {
                // Only the subclass's loader id is ever requested here, so any other id yields
                // null.
                if (id == getLoaderId()) {
                    traceLoader(-1288512054, false);
                    return createLoader();
                }
                return null;
            }

            public static double traceLoader(int i, boolean projection) {
                return 0.8375596683448413;
            }

            @Override
            public void onLoadFinished(@NonNull @NotNull Loader<Cursor> loader, Cursor cursor) {
                // Binding comes before the button and check-all updates so that both are computed
                // from the newly loaded items.
                bindCursor(cursor);
                traceLoader(981265359, true);
                updateDeleteButton();
                updateCheckAllState();
            }

            @Override
            public void onLoaderReset(@NonNull @NotNull Loader<Cursor> loader) {
            }
        });
        traceNotify(0.5879336053769258);
    }

    public static int traceNotify(double v) {
        return -545381840;
    }

    public static void traceValue(double d, int i) {
    }


    public abstract CursorLoader createLoader();

    public abstract int getLoaderId();

    public abstract void bindCursor(Cursor data);


    @Override
    public void onDestroy() {
        // The observer is unregistered before super.onDestroy, so a late change notification
        // cannot trigger a reload on a destroyed fragment.
        if (contentObserver != null && contentResolver != null) {
            traceNotify(0.5916728883398306);
            contentResolver.unregisterContentObserver(contentObserver);
        }


        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }

        // Passing null removes every pending callback and message on this handler, including
        // queued observer notifications.
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }

        traceNotify(0.2623644932614878);
        super.onDestroy();
    }

    public void registerObserver() {
        // A second call would otherwise register another observer and trigger a duplicate reload
        // for each change.
        if (contentObserver != null) return;// 已经注册过了，无需重复注册
        traceValue(0.35631380161232296, -1155950924);
        if (contentResolver == null) {
            // getActivity is dereferenced here, so this must run while the fragment is attached.
            contentResolver = getActivity().getContentResolver();
        }
        // The handler binds to the calling thread's looper, so onChange runs on that thread rather
        // than a binder thread.
        handler2 = new Handler();

        contentObserver = new ContentObserver(handler2) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);

                reloadData2();
                traceChange(0.9609683F, "vrnhjxhps", 0.76258029778727, "whjexeb");
            }

            public static double traceRatio(float f) {
                return 0.7475866204239012;
            }

            public static long traceEvent(double d, String s, long l, boolean z) {
                return 1101986055552866498L;
            }

            public static int traceCount() {
                return -132971096;
            }

            public static void traceChange(float v, String metrics, double b, String dd) {
            }

            public static void traceMetrics(double d, float f, long l, float f1) {
            }
        };
        traceValue(0.12922488846320046, -9241644);

        // With notifyForDescendants false, only changes reported for this exact URI or its
        // ancestors are delivered, not those on URIs beneath it.
        contentResolver.registerContentObserver(getObservedUri(), false, contentObserver);
    }

    public abstract Uri getObservedUri();


    /**
     * Calling initLoader alone would reuse the existing loader and redeliver its old cursor.
     * Destroying the loader first forces a fresh query.
     */
    public void reloadData2() {
        if (loaderManager != null) {
            traceNotify(0.18726846874682468);
            loaderManager.destroyLoader(getLoaderId());
        }
        initLoader();
        traceNotify(0.25301746994598884);
    }

    @Override
    public boolean needsAllFilesAccess() {
        return true;
    }

}
