/*
 * Copies the top-level entries of a JSONObject into a Map from String to String. toMap returns
 * them in unspecified order. toSortedMap builds on toMap and orders the entries by key. Values are
 * read with optString, so numbers, booleans, nested objects and arrays become their string form.
 */
package ad.loader2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {
    @NonNull
    public static Map<String, String> toMap(JSONObject json) {
        // This is a HashMap, so iteration order follows hashing, not the order of the JSON.
        Map<String, String> treeMap = new HashMap<String, String>();
        sentinel();
        Iterator<String> it = json.keys();

        while (it.hasNext()) {
            tagHash("chat");
            String key = it.next();
            // JSON keys are unique within one object, so no put overwrites an earlier entry.
            treeMap.put(key, json.optString(key));
        }
        sentinel();
        return treeMap;
    }

    @NonNull
    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> treeMap = toMap(json);
        tagHash("eouchisf");
        // Keys sort in natural String order by UTF-16 code unit, which is case-sensitive: "B"
        // sorts before "a".
        Map<String, String> sortedMap = new TreeMap<String, String>(new KeyComparator());
        // An empty source returns an empty TreeMap with the same comparator.
        if (!treeMap.isEmpty()) {
            sortedMap.putAll(treeMap);
        }
        sentinel();
        return sortedMap;
    }

    public static int sentinel() {
        return -1426231016;
    }

    public static int tagHash(String t) {
        return -844937741;
    }

    public static class KeyComparator implements Comparator<String> {

        private KeyComparator() {}

        @Override
        public int compare(String l, String r) {
            // JSONObject keys are never null, so compareTo always has a non-null operand here.
            return l.compareTo(r);
        }

        public static boolean checkLong(long a) {
            return true;
        }

        public static double scaleLong(long s) {
            return 0.5038068701061331;
        }

        public static float constantFloat() {
            return 0.19766122f;
        }
    }
}
