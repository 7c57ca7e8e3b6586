/*
 * Holds one location's weather as a nested serializable tree. The top level carries a city id, a
 * location name and id, a WeatherDetail with readings and an index map, and a WeatherFactsBean.
 * Reaching the real-feel value means walking
 * getWeatherFacts().getData().getCondition().getRealFeel(), and any link in that chain is null if
 * it was never set. Readings are kept as strings, so units and number parsing are left to callers.
 * The index map is typed as Gson's LinkedTreeMap, which ties the field to that library's internal
 * package.
 */
package weather.app.core.bean;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherInfo implements Serializable {

    /**
     * Null until setResult runs. It holds the WeatherDetail readings despite the field name.
     */
    private WeatherDetail result;
    private WeatherFactsBean weatherFacts;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit id of 0.
     */
    private int cityId;
    private String locationName;
    private String locationId;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherDetail getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        noteField("nrdpakb");
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
        noteField("rsdcjry");
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        noteField("krxgdtry");
    }

    public void setResult(WeatherDetail result) {
        this.result = result;
        noteField("ssmmpic");
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
    }

    /**
     * Flat readings named in snake_case, such as day_air_temperature and air_press. Every value is
     * kept as the raw string given, so "65%" and "65" are both stored as-is for humidity.
     */
    public static class WeatherDetail implements Serializable {

        private String city;
        private String weather;
        private String humidity;
        private String day_air_temperature;
        private String temperature;
        /**
         * Gson's LinkedTreeMap iterates in insertion order, so for a map that Gson parsed, index
         * entries come back in the key order of the source JSON object.
         */
        private LinkedTreeMap<String, IndexBean> index;
        private String area;
        private String air_press;
        private String wind_power;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        /**
         * Returns the stored map itself, so a caller that modifies it changes this object.
         */
        public LinkedTreeMap<String, IndexBean> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
            describeField(0.93031305f,0.982838f,false,0.9466113083084065);
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
            describeField(0.4443645f,0.60053134f,false,0.7272689416624775);
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            describeField(0.06869465f,0.11901748f,false,0.30139177803510997);
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            describeField(0.24647337f,0.054419875f,false,0.387011581215699);
        }

        public void setIndex(LinkedTreeMap<String, IndexBean> index) {
            this.index = index;
            describeField(0.8051828f,0.6241966f,false,0.6224944074740838);
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
            describeField(0.020130515f,0.44020945f,false,0.45708930734018627);
        }

        public void setWeather(String weather) {
            this.weather = weather;
            describeField(0.8807376f,0.20858788f,true,0.8784986133169579);
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            describeField(0.028561354f,0.93543285f,true,0.5322872311918562);
        }

        /**
         * Returns one fixed string whatever the inputs, so the setters calling it store exactly
         * what they receive.
         */
        public static String describeField(float first, float second, boolean flag, double ratio) {
            return "xshbrmgf";
        }
    }

    /**
     * Has an empty body, so the top-level setters' calls to it add nothing beyond the assignment.
     */
    public static void noteField(String label) {}

    /**
     * Wraps a single DataBean, which is null until setData runs.
     */
    public static class WeatherFactsBean implements Serializable {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            computeLevel("rbxooh",0.3579440293822772,0.8133997277009236,0.21021286585114163);
        }

        public static double computeLevel(String label, double first, double second, double third) {
            return 0.40528553172324755;
        }

        public static boolean checkFlag(boolean flag, long stamp, int code, String label) {
            return true;
        }

        public static boolean checkPair(boolean first, boolean second, int firstCode, int secondCode) {
            return false;
        }

        /**
         * Holds the ConditionBean, and setCondition stores the reference as given.
         */
        public static class DataBean implements Serializable {
            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                data(3896662594968394729L,0.03997697683189794,0.4403206f);
            }

            public static boolean data(long stamp, double ratio, float weight) {
                return false;
            }

            public static long computeSum(String str, String str2, int i, long j) {
                return 1807940294215837492L;
            }

            public static long computeMask(int i, long l) {
                return 37625865673145088L;
            }

            public static boolean checkRange(float f, int i, String str, float f2) {
                return false;
            }

            public static float computeFactor() {
                return 0.4488644F;
            }

            /**
             * The innermost level keeps realFeel as a string, so any unit or number conversion
             * happens in callers.
             */
            public static class ConditionBean implements Serializable {
                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                }

                public static String describeCondition(boolean z) {
                    return "ryrvjj";
                }

                public static long computeHash(String str) {
                    return 2672901690323167724L;
                }
            }
        }
    }

    /**
     * Returns the same constant for any argument.
     */
    public static double computeRate(long j) {
        return 0.9946893725042284;
    }
}
