/*
 * Builds the identify screen's fragment from the module config. It reads "style" and "typeIds"
 * strings from the config's ext map and checks style. For the names QFQ_IDENTIFY and QFQ_AI it
 * stores the parsed type ids in one of two static IdentifyHelper fields, and only QFQ_AI gets
 * IdentifyFunctionFragment.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.feature.IdentifyHelper;

import vch.qqf.common.module.QfqFragmentModule;

import app.main.identify.ui.identify.fragment.IdentifyFunctionFragment;
import app.main.identify.ui.identify.fragment.IdentifyFragment;

public class IdentifyFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        int style = 2;
        String typeIds = null;
        if (config != null) {
            if (config.getExt() != null) {
                Object styleObj = config.getExt().get("style");
                Object typeIdsObj = config.getExt().get("typeIds");
                // A non-numeric style string makes parseInt throw NumberFormatException out of
                // createFragment.
                if (styleObj instanceof String str && !StringUtils.isEmpty(str)) {
                    style = Integer.parseInt(str);
                }
                if (typeIdsObj instanceof String) {
                    typeIds = (String) typeIdsObj;
                }
            }
            // Any style outside 2..6 falls back to 2, e.g. "7" or "0" becomes 2.
            if (!(style == 2 || style == 3 || style == 4 || style == 5 || style == 6)) {
                style = 2;
            }
            // 如果是识别模块，缓存数据
            if ("QFQ_IDENTIFY".equals(config.getName())) {
                int[] typeIdArray = IdentifyHelper.getInstance().parseIntList(typeIds);
                // A null result from parseIntList leaves the previously stored defaultTypeIds
                // untouched; the same holds for cachedTypeIds below.
                if (typeIdArray != null) {
                    IdentifyHelper.defaultTypeIds = typeIdArray;
                }
            } else if ("QFQ_AI".equals(config.getName())) {
                int[] typeIdArray = IdentifyHelper.getInstance().parseIntList(typeIds);
                if (typeIdArray != null) {
                    IdentifyHelper.cachedTypeIds = typeIdArray;
                }
                // QFQ_AI is the only name that yields the AI IdentifyFunctionFragment; every other name, and a
                // null config, gets IdentifyFragment.
                return IdentifyFunctionFragment.newInstance(style, typeIds, true);
            }
        }
        return IdentifyFragment.newInstance(style, typeIds, false);
    }
}
