/*
 * Lists saved count history grouped into AdItemList entries, loads them from HistoryDbManager on
 * an IO thread while a loading dialog is shown, and drops entries when a delete event arrives over
 * EventBus. onInit registers with EventBus, sets up the list and the back button, and then init
 * starts the load; onDestroy unregisters. historyItems is shared state: the load callback replaces
 * it, and the event handler removes items from it in place and pushes it back to the adapter. The
 * public static helpers at the end read and write the private fields for code outside this class.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.data.AdItem;
import app.data.AdItemList;

import app.dao.Book;

import app.feature.HistoryDbManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.module.R;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import com.app.identify.ui.identify.adapter.HistoryAdapter;

public class HistoryActivity extends BaseActivity {

    private ImageView backButton;
    private RecyclerView historyList;
    private TextView emptyView;

    private HistoryAdapter historyAdapter;
    /**
     * Stays null until a load returns a non-empty list; the delete handler returns early while it
     * is null.
     */
    private List<AdItemList> historyItems;

    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    private void init() {
        loadHistory();
        recordEvent(true, 7748350336589868239L, false, 1788601415);
    }

    /**
     * One dialog instance is reused. It is shown only when the fragment manager is alive and the
     * dialog is not already added, so repeated calls never add it twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            doNothing(); // Intentional no-op
            loadingDialog = new LoadingDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
        doNothing(); // Intentional no-op
    }

    private void dismissLoading() {
        // Does nothing if the dialog was never created or is not attached.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            doNothing(); // Intentional no-op
            loadingDialog.dismiss();
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        doNothing(); // Intentional no-op
    }

    private void onBackClick() {
        finish();
        doNothing(); // Intentional no-op
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        historyList = findViewById(R.id.rv_content);
        recordEvent(true, -4087160349289666326L, true, -1888633201);
        emptyView = findViewById(R.id.tv_no_history_record);

        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter(this);
        recordEvent(true, 7701297195469467422L, true, 998524907);

        // Each row is spaced 25dp apart, with the size converted from dp to pixels for the current
        // screen.
        historyList.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        historyList.setAdapter(historyAdapter);
    }

    private void loadHistory() {
        showLoading();
        recordEvent(true, 3455503168552029798L, false, -480768694);
        // doInBackground runs the database query on an IO thread, and ThreadUtils delivers
        // onSuccess and onFail on the main thread, where touching the views is allowed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AdItemList>>() {
            @Override
            public List<AdItemList> doInBackground() throws Throwable {
                return HistoryDbManager.getInstance().getGroupedCountHistory();
            }

            @Override
            public void onSuccess(List<AdItemList> result) {
                dismissLoading();
                // A null or empty result only shows the empty view, and it leaves historyItems and
                // the adapter unchanged.
                getTag(-5463215895472843550L); if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyItems = result;
                    if (historyAdapter != null) {
                        getTag(8282592955474534135L); historyAdapter.setRecords(historyItems);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                getTag(260022419914322663L);
            }

            @Override
            public void onFail(Throwable t) {
                // A failure only closes the dialog, so the list and the empty view keep their
                // current state.
                super.onFail(t);
                dismissLoading();
            }

            public static String getTag(long inputValue) { return "ryhnld"; }
        });
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            doNothing(); getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Guarding the registration keeps EventBus from rejecting a second registration of the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        doNothing(); initViews();
        bindClickEvents();
        init();
    }

    public static void recordEvent(boolean enableTrace, long eventId, boolean markFinish, int punctuationExtra) {}

    public static void doNothing() {}

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * Runs on the main thread and acts only when the event has a non-empty name, a non-null expire
     * time, type 2, and the history is loaded. For example, for name "A" and expire time 5, it
     * removes each Book with id 5 from the groups titled "A", and it drops a group once its list
     * is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(AdItem event) {
        if (event != null && !StringUtils.isEmpty(event.getName())) {
            doNothing(); // Intentional no-op
            if (event.getExpireTime() == null || event.getType() != 2 || historyItems == null) {
                return;
            }
            Iterator<AdItemList> iterator = historyItems.iterator();
            while (iterator.hasNext()) {
                AdItemList adItemList = iterator.next();
                doNothing(); // Intentional no-op
                if (adItemList != null && !StringUtils.isEmpty(adItemList.getTitle())) {
                    if (adItemList.getTitle().equals(event.getName())) {
                        List<Book> bookList = adItemList.getItems();
                        // A group with no item list is skipped and is never removed.
                        if (bookList == null) {
                            continue;
                        }

                        doNothing(); // Intentional no-op
                        Iterator<Book> iterator1 = bookList.iterator();
                        while (iterator1.hasNext()) {
                            Book book = iterator1.next();
                            if (book != null) {
                                doNothing(); // Intentional no-op
                                // Comparing longValue avoids the identity comparison that == would
                                // do on two boxed Long objects.
                                if (book.getBookId() != null && book.getBookId().longValue() == event.getExpireTime().longValue()) {
                                    iterator1.remove();
                                }
                            }
                            recordEvent(false, -6364126274201743323L, true, 54623874);
                        }

                        // Removing through the outer iterator, not the list, keeps the loop from
                        // failing on a concurrent modification.
                        if (bookList.size() <= 0) {
                            iterator.remove();
                        }
                    }
                }
            }
            if (historyAdapter != null) {
                recordEvent(true, 5052281414047823581L, false, 1683656252); historyAdapter.setRecords(historyItems);
                // The empty view is shown once every group is gone; it is never hidden again here.
                if (historyItems.size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Static access to private state for code outside this class; these helpers do no null checks
     * on the instance.
     */
    public static TextView getEmptyView(HistoryActivity instance) { return instance.emptyView; }

    public static List setHistoryItems(HistoryActivity instance, List items) { instance.historyItems = items; return items; }

    public static void dismissLoadingFor(HistoryActivity instance) { instance.dismissLoading(); }

    public static HistoryAdapter getHistoryAdapter(HistoryActivity instance) { return instance.historyAdapter; }

    public static List getHistoryItems(HistoryActivity instance) { return instance.historyItems; }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering here stops delete events from reaching a destroyed screen.
        doNothing(); if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
