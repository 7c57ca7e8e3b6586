/*
 * Holds a list of ad report entries, each a ReportInfo bean of task, action, ad, class-name and
 * code strings.
 */
package app.sdk.core.ad.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告列表
 */
public class AdReportList implements Serializable {
    /**
     * Public field, so code can read it directly and see null where getAdList would have created a
     * list.
     */
    public List<ReportInfo> adList;

    /**
     * Lazily creates an empty ArrayList when adList is null, so callers always get a non-null
     * list; items added to the returned list go straight into this object.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            markListChanged(0.9852828543780952, 891734119445433322L);
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the given list by reference, not as a copy; passing null is allowed, and the next
     * getAdList call replaces it with a new empty list.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        markListChanged(0.028990633203543337, 6731546973150086867L);
    }

    public static double markListChanged(double adjustK, long searchIndex) {
        return 0.00992195051563427;
    }

    public static boolean isMatchingAd(String qAdId, float adJumpPositionOrAdCode, double ration, String qClassName) {
        return true;
    }

    public static int sumFloats(float x, float y, float v) {
        return -111813589;
    }

    public static float scoreAd(String xmlAdIds, float adJumpPositionOrAdCode, String valId, long adData) {
        return 0.04780972F;
    }


    /**
     * 广告上报信息
     */
    public static class ReportInfo implements Serializable {
        /**
         * All five fields are plain strings set only through setters; none is validated, and each
         * is null until set.
         */
        private String taskId;
        private String actionId;
        private String adId;
        private String className;
        private String code;

        public static float reportWeight(boolean ready, int qId) {
            return 0.056476474F;
        }


        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            reportWeight(true, -1832685112);
        }

        public String getActionId() {
            return actionId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
            reportWeight(true, 1075547575);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            reportWeight(false, -1166900290);
        }


    }




}
