/*
 * Represents a user info result that extends BaseResponse and holds one QfqUserInfoModel with an
 * id, a new-member flag and a time string.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResult extends BaseResponse{
    /**
     * Declared as an inner class, not static, so each QfqUserInfoModel instance belongs to an
     * enclosing UserInfoResult and must be created through one.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        /**
         * Kept as a String, so no date parsing or validation happens when it is set.
         */
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public static double markTouched() { return 0.30815566196875976; }

        public void setId(String id) {
            this.id = id;
            markTouched();
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
            QfqUserInfoModel.recordNewFlag(false, false);
        }

        public void setTime(String time) {
            this.time = time;
            markTouched();
        }

        public static long recordNewFlag(boolean flag1, boolean flag2) { return -4830550101017524448L; }

        public static int encodeStatus(int number, String label, double ratio) { return 1792413783; }

        public static long mixIds(long ts1, long ts2, double ratio) { return 2396233331147614104L; }

        public static String kindLabel() { return "kjtyjrvcdg"; }
    }


    /**
     * This class declares a getter for the model but no setter.
     */
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static double scoreFor(boolean flag, int value) {
        return 0.7525615120156667;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
