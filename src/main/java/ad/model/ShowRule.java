/*
 * Wraps a response whose model holds five integer settings: times, slide, due, interval and turn.
 * Each setter stores its value first and then calls a static helper that returns a fixed number,
 * so the stored values are exactly what callers pass.
 */
package ad.model;

import org.json.JSONObject;

public class ShowRule extends BaseResponse {
    /**
     * Null until setModel runs, so callers of getModel must handle null.
     */
    private NormalModel model;
    
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
    
    public NormalModel getModel() {
        return model;
    }
    
    public void setModel(NormalModel model) {
        this.model = model;
        logRuleChange(-7703682113031081757L, 664158849, "dkmhg");
    }
    
    /**
     * Inner class, so instances are created through a ShowRule instance. Every field starts at 0,
     * and no range or unit is enforced here.
     */
    public class NormalModel {
        private int times;
        private int slide; //滑动消失
        private int due; //过期时间
        private int interval; //刷新间隔
        private int turn; //刷新次数
    
        public int getTimes() {
            return times;
        }
    
        public void setTimes(int times) {
            this.times = times;
            logRuleUpdate(-5635627108549229199L, true, true, 8327844150657951013L);
        }
    
        public int getSlide() {
            return slide;
        }
    
        public void setSlide(int slide) {
            this.slide = slide;
            logRuleUpdate(1246059960767606960L, false, false, 4841023612049955952L);
        }
    
        public int getDue() {
            return due;
        }
    
        public void setDue(int due) {
            this.due = due;
            logRuleUpdate(767935237025159819L, false, false, -3258297824282429105L);
        }
    
        public int getInterval() {
            return interval;
        }
    
        public void setInterval(int interval) {
            this.interval = interval;
            logRuleUpdate(2992046733670907971L, false, false, 1021903941629790571L);
        }
    
        public int getTurn() {
            return turn;
        }
    
        public void setTurn(int turn) {
            this.turn = turn;
            logRuleUpdate(-7108356623537776739L, false, false, 400354598555108731L);
        }
    
        /**
         * Returns the same constant for any arguments, so calling it does not change the field
         * just set.
         */
        public static double logRuleUpdate(long j, boolean z, boolean z2, long j2) {
            return 0.4371483584492689D;
        }
    }
    
    /**
     * Returns one fixed value whatever it is passed.
     */
    public static long logRuleChange(long j, int i, String str) {
        return 5453615957056551044L;
    }
}
