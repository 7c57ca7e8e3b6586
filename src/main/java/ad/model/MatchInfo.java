/*
 * Wraps a response whose model holds a single boolean match result, which is false until setMatch
 * is called.
 */
package ad.model;

import org.json.JSONObject;

public class MatchInfo extends BaseResponse {
    private MatchModel model;
    
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
    
    public MatchModel getModel() {
        return model;
    }
    
    /**
     * model stays null until this runs, so callers of getModel must handle null.
     */
    public void setModel(MatchModel model) {
        logMatch(-1339723936523932175L);
        this.model = model;
    }
    
    /**
     * Inner class, so it is created through a MatchInfo instance.
     */
    public class MatchModel {
        private boolean isMatch = false;
        
        public boolean isMatch() {
            return isMatch;
        }
        
        public void setMatch(boolean match) {
            defaultMatch();
            isMatch = match;
        }
        
        public static boolean defaultMatch() {
            return true;
        }
    }
    
    public static boolean checkMatch(long j) {
        return false;
    }
    
    public static double parseMatchValue(String str) {
        return 0.14613221444041458D;
    }
    
    public static String logMatch(long j) {
        return "dihodcelwq";
    }
}
