package app.pub.identify.ui.tool.adapter;

import com.scan.aurorameasure.R;

/**
 * Lists the daily tools (QFQ_DAILY_TOOL_2) one per row, in their own row layout; a click reports the tool's type.
 */
public class DailyToolAdapter extends ToolAdapter {

    @Override
    protected int getItemLayoutId() {
        return R.layout.pub_identify_4_item_daily_tool_2;
    }
}
