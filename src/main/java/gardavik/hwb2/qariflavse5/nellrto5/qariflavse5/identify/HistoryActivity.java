/*
 * Shows the saved scan history as a list of groups and keeps it in step with deletions announced
 * over EventBus. onSetup builds the views and the back handler first, then loadHistory reads the
 * groups from HistoryDbManager on an IO thread and hands a non-empty result to the adapter.
 * historyList is shared between that load and deleteHistoryMessageEvent, which edits it in place
 * and gives it to the adapter again. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, where it also sets IdentifyHelper's scanEnabledData to true.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify;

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

import app.data.AdGroup;
import app.data.AdItem;

import app.feature.HistoryDbManager;
import app.feature.IdentifyHelper;

import app.dao.Article;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.module.identify.R;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import com.app.identify.ui.identify.adapter.HistoryAdapter2;

/**
 * 历史
 */
public class HistoryActivity extends BaseActivity {
    private ImageView ivBack;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private HistoryAdapter2 adapter;

    /**
     * Holds the last non-empty load result. It stays null until one arrives, and until then
     * deletion events change nothing.
     */
    private List<AdGroup> historyList;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public void onSetup(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. Together with LAYOUT_FULLSCREEN, the
        // content draws behind a status bar with dark icons.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // initViews must run before init, because the load callback uses emptyView and adapter.
        initViews();
        bindClickEvents();
        init();
    }

    @Override
    public int getThemeResId() {
        return -1;
    }

    private void init() {
        loadHistory();
    }

    private void closePage() {
        finish();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> closePage());
    }


    /**
     * 加载所有历史
     */
    private void loadHistory() {
        // SimpleTask runs doInBackground on the IO pool and delivers onSuccess on the main thread,
        // so the views can be touched there.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AdGroup>>() {

            @Override
            public List<AdGroup> doInBackground() throws Throwable {
                return HistoryDbManager.getInstance().getGroupedHistory();
            }

            @Override
            public void onSuccess(List<AdGroup> result) {
                // A null or empty result leaves historyList and the adapter untouched and only
                // shows the empty text.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    if (adapter != null) {
                        adapter.setItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_scan_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter2(this);
        // The 25dp spacing is converted to pixels so that it scales with screen density.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(25.0f),1,false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus.register throws if this subscriber is already registered, so the code checks
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IdentifyHelper.getInstance().scanEnabledData.setValue(true);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Like onSuccess, this is delivered on the main thread, so historyList is only changed there.
     * An event counts only when its type is 1, its name is non-empty and expireTime is set. The
     * name is matched against group labels and expireTime against article ids. Example: group "A"
     * holds ids 5 and 7. An event with name "A", expireTime 7 and type 1 removes 7 and keeps the
     * group. A later event with 5 empties the group, so the group is removed too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(AdItem event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.getName()) && event.getExpireTime() != null
                    && event.getType() == 1) {
                //做个遍历，匹配到了删除
                if (historyList != null) {
                    // Removal goes through the iterators, so both loops continue without
                    // ConcurrentModificationException.
                    Iterator<AdGroup> it = historyList.iterator();
                    while (it.hasNext()) {
                        AdGroup currentGroup = it.next();
                        if (currentGroup != null && !StringUtils.isEmpty(currentGroup.getLabel())
                                && currentGroup.getLabel().equals(event.getName())) {
                            List<Article> itemList = currentGroup.getDialogs();
                            if (itemList != null) {
                                Iterator<Article> childIterator = itemList.iterator();
                                while (childIterator.hasNext()) {
                                    Article currentItem = childIterator.next();
                                    if (currentItem != null && currentItem.getArticleId() != null
                                            && currentItem.getArticleId().longValue() == event.getExpireTime().longValue()) {
                                        childIterator.remove();
                                    }
                                }
                                //这里要看一下是不是空的，如果是空的要删除这一组
                                if (itemList.size() <= 0) {
                                    it.remove();
                                }
                            }
                        }
                    }
                    if (adapter != null) {
                        adapter.setItems(historyList);
                        // Once the last group is removed, the list is empty and the empty text
                        // appears.
                        if (historyList.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        }
    }
}
