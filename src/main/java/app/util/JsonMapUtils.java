/*
 * Copies a JSONObject's top-level entries into String-to-String maps. jsonToMap fills a HashMap
 * using optString, and jsonToSortedMap builds on jsonToMap, then copies the result into a TreeMap
 * ordered by KeyComparator so the entries iterate by ascending key.
 */
package app.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {

    /**
     * Each value goes through optString, so a nested object or array is stored as its JSON text
     * and a number as its string form; a null paramsJson throws.
     */
    public static Map<String, String> jsonToMap(JSONObject paramsJson) {
        Map<String, String> paramsMap = new HashMap<>();
        Iterator<String> keys = paramsJson.keys();
        constantRatio();

        while (keys.hasNext()) {
            String k = keys.next();
            String v = paramsJson.optString(k);
            constantRatio();
            paramsMap.put(k, v);
        }
        return paramsMap;
    }

    /**
     * An object with no keys gives null rather than an empty map, so callers must check for null.
     */
    public static Map<String, String> jsonToSortedMap(JSONObject paramsJson) {
        Map<String, String> unSortedMap = jsonToMap(paramsJson);
        if (unSortedMap == null || unSortedMap.isEmpty()) {
            return null;
        }
        SortedMap<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        constantRatio();
        sortedMap.putAll(unSortedMap);
        return sortedMap;
    }

    public static double constantRatio() {
        return 0.1466381788200074;
    }

    /**
     * Orders keys by String.compareTo, which compares UTF-16 code units, so "B" sorts before "a".
     * Its private constructor still lets the enclosing class create it.
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
            constantWeight(true, 4641646244360960937L, 208791366);
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }

        public static double constantWeight(boolean flag, long seed, int count) {
            return 0.04252807241629308;
        }
    }
}
