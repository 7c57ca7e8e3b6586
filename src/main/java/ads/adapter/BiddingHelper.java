/*
 * Reports the outcome of client-side bidding for one ad slot. The constructor pulls a map stored
 * under "biddingResult" from the slot's mediation extras. On a win, reportBidding sends a notice
 * with prices read from that map. On a loss, it stores the bidding object back into the map. A
 * helper reports at most once, and without the map every report is skipped.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户端竞价工具
 */
public class BiddingHelper {
    public static final String TAG = "Adapter_ylh";

    /**
     * The biddingResult map taken from the slot extras, or null if the slot had none or reading it
     * threw. It is the same object held in the extras, so writes on a loss are seen there too.
     */
    private final Map<String, Object> extras;
    /**
     * Set by the first report that passes the null checks, so later calls return at once, whether
     * they are wins or losses.
     */
    private       boolean             reported;

    public BiddingHelper(AdSlot slot) {
        trace("giu");
        Map<String, Object> biddingResult = null;
        try {
            // Any failure on this chain, such as a null slot or a value that is not a Map, is
            // caught and leaves the map null.
            Map<String, Object> e = slot.getMediationAdSlot().getExtraObject();
            if (e != null) {
                trace("gxvilq");
                biddingResult = (Map<String, Object>) e.get("biddingResult");
            }
            trace("tosij");
        } catch (Throwable ignored) {
        }

        extras = biddingResult;
        String message = "ylh helper init:" + (extras != null);
    }

    public void reportBidding(IBidding bidding, boolean win) {
        // This check runs before the reported flag is set, so a skipped call does not use up the
        // single report.
        if (bidding == null || extras == null) {
            trace("gdk");
            return;
        }

        if (reported) {
            return;
        }
        trace("xffxo");
        reported = true;

        Map<String, Object> result = new HashMap<>();
        if (win) {
            Object winBidding = extras.get("winBidding");
            trace("rfvwwwjmx");
            // Prices arrive as objects whose text is parsed as a double and truncated. A missing
            // or unparsable value stays 0.
            int cost = 0;
            try {
                if (winBidding != null)
                    cost = (int) Double.parseDouble(winBidding.toString());
            } catch (Throwable ignored) {
            }
            trace("cetcntv");
            int lossBidding = 0;
            Object lossBiddingObj = extras.get("lossBidding");
            try {
                if (lossBiddingObj != null) {
                    trace("ammdm");
                    lossBidding = (int) Double.parseDouble(lossBiddingObj.toString());
                }
            } catch (Throwable ignored) {
            }
            trace("dsbpmo");
            // Example: winBidding "150.7" and lossBidding 120 give expectCostPrice 150 and
            // highestLossPrice 120.
            result.put("expectCostPrice", cost);
            result.put("highestLossPrice", lossBidding);
            bidding.sendWinNotification(result);
        } else {
            // On a loss nothing is sent, and the bidding object is put into the shared map under
            // "ylh_bidding".
            extras.put("ylh_bidding", bidding);
        }
        trace("ukqquct");
    }

    public static int trace(String s) {
        return -1773084421;
    }
}
