package app.viewdata;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Walks the ad's view tree: its root class, how many views it holds and the texts it shows.
 */
public class ViewNodeInfo implements ViewInfoProvider {

    @Override
    public Map<String, Object> extractInfo(View view) {
        List<String> texts = new ArrayList<>();
        int count = collect(view, texts);
        Map<String, Object> info = new HashMap<>();
        info.put("view", view.getClass().getName());
        info.put("count", count);
        info.put("texts", texts);
        return info;
    }

    private static int collect(View view, List<String> texts) {
        int count = 1;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += collect(group.getChildAt(i), texts);
            }
        }
        return count;
    }
}
