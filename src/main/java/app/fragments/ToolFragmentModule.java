/*
 * Maps the module config's name, matched exactly and case-sensitively, to one tool, audit or
 * category fragment. It returns null when the config or its name is missing or the name matches no
 * case. QFQ_MEASURE_TOOL_ITEM also reads a numeric typeId from the ext map and picks one of eleven
 * single measuring-tool fragments, each created with false.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.module.QfqFragmentModule;

import app.pub.identify.ui.tool.fragment.GradienterFragment;
import app.pub.identify.ui.tool.fragment.LumeterFragment;
import app.pub.identify.ui.tool.fragment.MagnifierFragment;
import app.pub.identify.ui.tool.fragment.ToolIndexFragment;
import app.pub.identify.ui.tool.fragment.DailyTool3Fragment;
import app.pub.identify.ui.tool.fragment.MetalDetectorFragment;
import app.pub.identify.ui.tool.fragment.ProtractorFragment;
import app.pub.identify.ui.tool.fragment.RulerFragment;
import app.pub.identify.ui.tool.fragment.PlumbLineFragment;
import app.pub.identify.ui.tool.fragment.FlashlightFragment;
import app.pub.identify.ui.tool.fragment.AccelerationFragment;
import app.pub.identify.ui.tool.fragment.CompassFragment;
import app.pub.identify.ui.tool.fragment.MeasureToolFragment;
import app.pub.identify.ui.tool.fragment.DailyToolFragment;
import app.pub.identify.ui.tool.fragment.DecibelMeterFragment;
import app.pub.identify.ui.tool.fragment.ToolListFragment;
import app.main.module.ui.pages.home.fragment.AiAuditFragment;
import app.main.module.ui.pages.home.fragment.IdentifyAuditFragment;
import app.main.identify.ui.identify.fragment.IdentifyCategoryFragment;

public class ToolFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // With no name to match there is nothing to choose, so null is returned instead of a
        // fragment.
        if (getConfig() == null || StringUtils.isEmpty(getConfig().getName())) {
            return null;
        }
        String configName = getConfig().getName();
        switch (configName) {
            case "QFQ_SCAN_AUDIT" -> {
                return IdentifyCategoryFragment.newInstance();
            }
            case "QFQ_MEASURE_TOOL" -> {
                return MeasureToolFragment.newInstance();
            }
            case "QFQ_AI_AUDIT" -> {
                return AiAuditFragment.newInstance();
            }
            case "QFQ_DAILY_TOOL" -> {
                return ToolListFragment.newInstance();
            }
            case "QFQ_DAILY_TOOL_2" -> {
                return DailyToolFragment.newInstance();
            }
            case "QFQ_DAILY_TOOL_3" -> {
                return DailyTool3Fragment.newInstance();
            }
            case "QFQ_MEASURE_TOOL_ITEM" -> {
                int typeId = -1;
                if (getConfig().getExt() != null) {
                    try {
                        // Only a Double value is accepted. A missing key fails on the intValue
                        // call, and an Integer or String fails the cast; each is caught and
                        // logged, leaving typeId at -1. intValue truncates, so 3.7 becomes 3.
                        typeId = ((Double) getConfig().getExt().get("typeId")).intValue();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // -1 stands for a missing ext map, a failed read or a stored -1.0, and each gives
                // no fragment.
                if (typeId == -1) {
                    return null;
                }
                // Ids 1 to 11 each open one tool. For example, a stored 3.0 becomes 3 and returns
                // CompassFragment.
                switch (typeId) {
                    case 1:
                        return ProtractorFragment.newInstance(false);
                    case 2:
                        return RulerFragment.newInstance(false);
                    case 3:
                        return CompassFragment.newInstance(false);
                    case 4:
                        return GradienterFragment.newInstance(false);
                    case 5:
                        return DecibelMeterFragment.newInstance(false);
                    case 6:
                        return LumeterFragment.newInstance(false);
                    case 7:
                        return MetalDetectorFragment.newInstance(false);
                    case 8:
                        return AccelerationFragment.newInstance(false);
                    case 9:
                        return PlumbLineFragment.newInstance(false);
                    case 10:
                        return FlashlightFragment.newInstance(false);
                    case 11:
                        return MagnifierFragment.newInstance(false);
                }
                // Ids outside 1..11, such as 0 or 12, fall through the switch and yield no
                // fragment.
                return null;
            }
            case "QFQ_IDENTIFY_AUDIT" -> {
                return IdentifyAuditFragment.newInstance();
            }
            case "QFQ_TOOL_INDEX" -> {
                return ToolIndexFragment.newInstance();
            }
            default -> {
                return null;
            }
        }
    }
}
