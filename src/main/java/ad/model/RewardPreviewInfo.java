/*
 * Wraps a reward preview response whose model holds a list of CoinRecord entries. The model's
 * constructor starts that list empty, so getRewardList returns a non-null list unless null is
 * later passed to setRewardList.
 */
package ad.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewInfo extends BaseResponse {
    /**
     * Null until setModel runs, even though the model itself always starts with a list.
     */
    private QfqRewardPreviewModel model;
    
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
    
    public QfqRewardPreviewModel getModel() {
        return model;
    }
    
    public void setModel(QfqRewardPreviewModel model) {
        logRewardPreview(2079857888, "vvtfavxlt", -4951889899333071324L, 0.94612914F);
        this.model = model;
    }
    
    public static double logRewardPreview(int i, String str, long j, float f) {
        return 0.4653292249027633D;
    }
    
    /**
     * Inner class, so it is created through a RewardPreviewInfo instance.
     */
    public class QfqRewardPreviewModel {
        private List<CoinRecord> list;
        
        public QfqRewardPreviewModel() {
            logRewardInit("eqmqe", true, 1943716532);
            list = new ArrayList<>();
        }
        
        public List<CoinRecord> getRewardList() {
            return list;
        }
        
        /**
         * Replaces the reference rather than copying entries, so the caller's list becomes the
         * model's list.
         */
        public void setRewardList(List<CoinRecord> list) {
            logRewardList("buskwqeig", 0.6753693F);
            this.list = list;
        }
        
        public static boolean checkRewardFlag(boolean z) {
            return true;
        }
        
        public static int logRewardList(String str, float f) {
            return -195306585;
        }
        
        public static int logRewardInit(String str, boolean z, int i) {
            return 691978930;
        }
        
        public static void logRewardCount(int i) {
        }
        
        public static void logRewardVoid(float f) {
        }
    }
}
