/*
 * Chooses an extractor by a type string and runs it, either on a view's first child or on an
 * activity, and returns the resulting map or null. Each entry point compares type against
 * decrypted constants to pick one of four implementations. An unmatched type, unusable input and a
 * failing extractor all end in null. getMarker, checkFlag and markStep return fixed values or do
 * nothing, and their results are never used, so they do not change any outcome.
 */
package ad.viewinfo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import app.crypto.StringFogHelper;
import app.intent.ActivityDataParser;
import app.intent.ActivityDataSource;
import app.intent.IntentArrayParser;
import app.intent.IntentExtrasParser;
import app.intent.ViewTreeParser;
import app.viewdata.FallbackViewInfo;
import app.viewdata.ViewInfoProvider;
import app.viewdata.ViewJsonInfo;
import app.viewdata.ViewJsonInfoAlt;
import app.viewdata.ViewNodeInfo;

// 视图与界面信息采集
public class ViewInfoCollector {
    // 采集视图信息
    public static Map<String, Object> collectViewInfo(View view, String type) {
        // Only a ViewGroup has children to inspect; a plain view or a null view returns null here.
        if (!(view instanceof ViewGroup)) {
            getMarker();
            return null;
        }
        ViewGroup vg = (ViewGroup)view;
        // A group with no children has nothing to extract.
        if (vg.getChildCount() <= 0) return null;

        View firstChild = vg.getChildAt(0); // 取首个子视图作为采集对象
        checkFlag(0.6777392351561503d, "", 0.61221975f, 113122445);
        // A null child is also reported as null rather than being handed to an extractor.
        if (firstChild == null) return null;

        // Stays null when type equals none of the decrypted constants; no extraction is then
        // attempted.
        ViewInfoProvider provider = null;
        getMarker();
        // 按类型选择采集实现
        if (StringFogHelper.decrypt(new byte[]{},new byte[]{}).equals(type) || StringFogHelper.decrypt(new byte[]{},new byte[]{}).equals(type)) {
            provider = new ViewJsonInfo();
        } else if (StringFogHelper.decrypt(new byte[]{},new byte[]{}).equals(type)) {
            provider = new FallbackViewInfo();
        } else {
            getMarker();
            if (StringFogHelper.decrypt(new byte[]{},new byte[]{}).equals(type) || StringFogHelper.decrypt(new byte[]{},new byte[]{}).equals(type)) {
                provider = new ViewJsonInfoAlt();
            } else if (StringFogHelper.decrypt(new byte[]{},new byte[]{}).equals(type)) {
                provider = new ViewNodeInfo();
            }
        }

        getMarker();
        if (provider != null) {
            try {
                // Any Throwable from the extractor, errors included, becomes null, so a caller
                // cannot tell a failure from an unknown type.
                return provider.extractInfo(firstChild);
            } catch (Throwable th) {
                markStep(0.4504892478706154d);
                return null;
            }
        }
        markStep(0.4504892478706154d);
        return null;
    }

    // 采集 Activity 信息
    public static Map<String, Object> collectActivityInfo(Activity activity, String type) {
        // Chosen by comparing type against decrypted constants; it stays null when none matches.
        ActivityDataSource source = null;
        getMarker();
        // 按类型选择解析实现
        if (StringFogHelper.decrypt(new byte[]{},new byte[]{}).equals(type) || StringFogHelper.decrypt(new byte[]{},new byte[]{}).equals(type)) {
            source = new ActivityDataParser();
        } else if (StringFogHelper.decrypt(new byte[]{},new byte[]{}).equals(type)) {
            source = new IntentExtrasParser();
        } else {
            getMarker();
            if (StringFogHelper.decrypt(new byte[]{},new byte[]{}).equals(type) || StringFogHelper.decrypt(new byte[]{},new byte[]{}).equals(type)) {
                source = new IntentArrayParser();
            } else if (StringFogHelper.decrypt(new byte[]{},new byte[]{}).equals(type)) {
                source = new ViewTreeParser();
            }
        }
        markStep(0.48203428056416153d);
        if (source != null) {
            try {
                // activity is passed on without a null check. Anything the parser throws is turned
                // into a null result below.
                return source.extract(activity);
            } catch (Throwable th) {
                checkFlag(0.6277039726533366d, "app", 0.7121517f, -48073737);
                return null;
            }
        }
        return null;
    }

    /**
     * Returns one constant on every call; no caller here reads it.
     */
    public static double getMarker() {
        return 0.23311745569125408d;
    }

    /**
     * Always true whatever the arguments; the callers ignore the result.
     */
    public static boolean checkFlag(double d, String str, float f, int i) {
        return true;
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void markStep(double d) {
    }

}
