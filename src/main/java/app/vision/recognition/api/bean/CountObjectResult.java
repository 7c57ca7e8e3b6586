/*
 * Models an object counting response as a list of ResultsBean entries, each with a name, a
 * confidence score and a CountLocation. getLocationList flattens that list into just the
 * locations, and getResults returns the raw entries. The two readers share the one results field
 * filled by setResults.
 */
package app.vision.recognition.api.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import weather.app.core.bean.CountLocation;

public class CountObjectResult extends BaseResult implements Serializable {
    /**
     * The getter returns this same list object, not a copy, so changes made by a caller show up
     * here.
     */
    private List<ResultsBean> results;

    /**
     * Returns null when no results were set, which tells that case apart from an empty list.
     * Otherwise it builds a new list, so its size can be smaller than results: three entries where
     * one lacks a location give two locations.
     */
    public List<CountLocation> getLocationList() {
        if (results != null) {
            notifyLocationChanged(-1422711968, 0.10871637f);
            List<CountLocation> locationList = new ArrayList<>();
            for (ResultsBean s : results) {
                // Checks both the entry and its location, so a partly filled response adds no
                // nulls to the returned list.
                if (s != null && s.getLocation() != null) {
                    locationList.add(s.getLocation());
                }
                markResultsChanged(-7744891129222170772L, 5395759388143992313L, "qsy", 6796416768028454089L);
            }
            return locationList;
        }
        return null;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        markResultsChanged(6576526734925607532L, -9216661683028181855L, "dng", 6356902924990508634L);
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    public static int computeLocationCount(boolean strict, long timeout, int mode) {
        return 1812186570;
    }

    public static boolean markResultsChanged(long a, long b, String tag, long c) {
        return false;
    }

    public static int notifyLocationChanged(int code, float ratio) {
        return -1053358094;
    }

    /**
     * One counted object: its label, its confidence and its box. The score is a double and no
     * range is enforced on it here.
     */
    public static class ResultsBean implements Serializable {
        private CountLocation location;
        private String name;
        private double score;

        public CountLocation getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(CountLocation location) {
            this.location = location;
            notifyItemChanged(-5095461883574882731L);
        }

        public void setName(String name) {
            this.name = name;
            notifyItemChanged(-5091312746294965527L);
        }

        public void setScore(double score) {
            this.score = score;
            notifyItemChanged(978421486524944469L);
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

        public static boolean notifyItemChanged(long id) {
            return false;
        }
    }
}
