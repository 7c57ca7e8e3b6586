/*
 * Holds an ad configuration as a map from string keys to per-key entries, each with an on/off
 * switch and an ad type string. Both classes implement Serializable, so Java serialization of the
 * outer object also needs every map value to serialize. An entry starts switched on, so a key's
 * entry reads as enabled until setOnOff(false) is called on it.
 */
package weather.app.core.bean;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig2 implements Serializable {

    /**
     * Null until setAdConfig runs. The setter keeps the caller's map reference rather than a copy,
     * so later changes to that map show through getAdConfig.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
    }


    public static class AdFunctionBean implements Serializable {
        /**
         * Defaults to true, so a freshly constructed entry counts as enabled.
         */
        private boolean onOff = true;
        private String adType;

        public AdFunctionBean() {
            computeThreshold(0.8248009846112045,-832470988);
        }

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
            computeAlpha(-804206281);
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
            computeDelay(-683125889,1659534361,0.5636405868485805);
        }

        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        /**
         * Each of these static helpers returns one constant for any arguments, so the constructor
         * and setters that call them store exactly the values they receive.
         */
        public static float computeAlpha(int i) {
            return 0.27604455F;
        }

        public static long computeDelay(int i, int i1, double d) {
            return -751529667211625542L;
        }

        public static int computeThreshold(double d, int i) {
            return -406236062;
        }
    }

    public static double computeWeight(double d, double d1) {
        return 0.3658767887644645;
    }

    public static int computeOffset() {
        return -1999852072;
    }
}
