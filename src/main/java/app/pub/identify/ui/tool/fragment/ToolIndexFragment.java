/*
 * Lists three tools in a three-column grid, with a matching list of timed knowledge cards below
 * it. Parallel arrays indexed by position describe each tool, so all six must keep the same order
 * and be at least as long as toolIds. Tapping a tool opens ToolDetailActivity with its id. The
 * content adapter calls resetTimeRemaining with a type id, which refills that card's time and
 * restarts one shared CountDownTimer that decrements every card each second; the timer is
 * cancelled in onDestroyView.
 */
package app.pub.identify.ui.tool.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.base.ui.fragment.BaseFragment;
import com.toolkit.identify.R;
import app.module.identify.ui.tools.activity.ToolDetailActivity;
import app.identify.main.ui.tool.adapter.ToolIndexContentAdapter;
import app.identify.main.ui.tool.adapter.ToolIndexAdapter;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import com.app.converter.data.tool.TimedTask;
import com.app.converter.data.tool.ToolItem;

public class ToolIndexFragment extends BaseFragment {

    private RecyclerView toolsRecycler;
    private RecyclerView contentRecycler;

    private List<ToolItem> toolItems;
    private List<TimedTask> contentItems;
    private ToolIndexContentAdapter contentAdapter;

    // 工具类型 id：水平仪、指南针、对焦
    private int[] toolIds = {
            4,
            3,
            12,
    };

    private int[] toolIcons = {
            R.drawable.pub_identify_4_gradienter_icon_2,
            R.drawable.pub_identify_4_compass_icon_2,
            R.drawable.pub_identify_4_focus_icon,
    };

    private int[] toolNameRes = {
            R.string.pub_identify_gradienter_baike,
            R.string.pub_identify_compass_knowledge,
            R.string.pub_identify_focus_moment,
    };

    private int[] toolKnowTitleRes = {
            R.string.pub_identify_know_gradienter,
            R.string.pub_identify_know_compass,
            R.string.pub_identify_focus_moment,
    };

    private int[] toolKnowDescRes = {
            R.string.pub_identify_know_gradienter_desc,
            R.string.pub_identify_know_compass_desc,
            R.string.pub_identify_finish_focus_function,
    };

    /**
     * Timer lengths are in seconds, not milliseconds: 60L * 2 is 120, and startCountdown
     * multiplies by 1000.
     */
    private long[] toolDurations = {
            60L * 2,//>“水平仪”所需计时时间，2分钟
            60L * 5,//>“指南针”所需计时时间，5分钟
            60L * 25,//>“对焦”所需计时时间，25分钟
    };

    public static ToolIndexFragment newInstance() {
        Bundle args = new Bundle();
        ToolIndexFragment fragment = new ToolIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupLists();
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            // Cancelled here so no tick touches contentAdapter or contentItems after the view is
            // gone.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    private void initViews() {
        toolsRecycler = findViewById(R.id.rv_tool);
        contentRecycler = findViewById(R.id.rv_content);
    }

    private void setupLists() {
        //> 工具列表
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        // Cleared before refilling, so a second call does not duplicate entries.
        toolItems.clear();
        for (int i = 0; i < toolIds.length; i++) {
            // toolIds.length drives the loop, so an icon or name array shorter than toolIds would
            // throw ArrayIndexOutOfBoundsException.
            toolItems.add(new ToolItem(toolIds[i], toolIcons[i], getString(toolNameRes[i])));
        }

        toolsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ToolIndexAdapter toolAdapter = new ToolIndexAdapter(toolItems, this::onToolClicked);
        toolsRecycler.setAdapter(toolAdapter);


        //> 内容列表
        if (contentItems == null) {
            contentItems = new ArrayList<>();
        }
        contentItems.clear();
        for (int i = 0; i < toolIds.length; i++) {
            contentItems.add(new TimedTask(toolIds[i],
                    getString(toolKnowTitleRes[i]),
                    getString(toolKnowDescRes[i]),
                    toolDurations[i]));
        }

        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // 添加间距
        contentRecycler.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15f), 1, false));
        // The adapter reports a card's type id through resetTimeRemaining, which is what starts
        // the countdown.
        contentAdapter = new ToolIndexContentAdapter(contentItems, this::resetTimeRemaining);
        contentRecycler.setAdapter(contentAdapter);
    }

    private CountDownTimer countDownTimer;

    private void startCountdown(long totalTime) {
        // Only one timer runs, and a restart replaces the old one. Cards keep their progress
        // because remaining time lives in the TimedTask objects, not in the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The timer lasts totalTime + 1 seconds with one-second ticks. totalTime is the longest
        // remaining time, so 1500 gives a 1501000 ms timer, with enough ticks for that card to
        // reach 0.
        countDownTimer = new CountDownTimer((totalTime + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (int i = 0; i < contentItems.size(); i++) {

                    TimedTask Task = contentItems.get(i);
                    // Only cards with time left are decremented and redrawn. The payload passed
                    // with notifyItemChanged lets the adapter do a partial rebind.
                    if (Task.getRemainTime() > 0) {
                        Task.setRemainTime(Task.getRemainTime() - 1);
                        contentAdapter.notifyItemChanged(i, "刷新时间");
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };

        countDownTimer.start();
    }

    private void resetTimeRemaining(int typeId) {
        for (TimedTask task : contentItems) {
            if (typeId == task.getTypeId()) {
                // Every card with a matching type id is refilled to its total; other cards keep
                // counting from where they were.
                task.setRemainTime(task.getTotalTime());
            }
        }
        //>获取最大的剩余时间
        long maxRemainTime = 0;
        for (TimedTask task : contentItems) {
            if (maxRemainTime < task.getRemainTime()) {
                maxRemainTime = task.getRemainTime();
            }
        }
        //>调起倒计时
        if (maxRemainTime != 0) {
            // A zero maximum means no card has time left, so no timer is started.
            startCountdown(maxRemainTime);
        }
    }

    private void onToolClicked(int toolId) {
        // 跳转到对应工具详情页
        switch (toolId) {
            // Only ids 4, 3 and 12 open a detail page; any other id is ignored.
            case 4: {
                ToolDetailActivity.start(getContext(), 4);
                break;
            }

            case 3: {
                ToolDetailActivity.start(getContext(), 3);
                break;
            }

            case 12: {
                ToolDetailActivity.start(getContext(), 12);
                break;
            }
        }
    }
}
