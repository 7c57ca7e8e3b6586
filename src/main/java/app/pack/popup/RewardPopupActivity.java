package app.pack.popup;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sdk.core.ad.model.bean.AdInfo;

/** The reward popup a page opens (JsBridge.openExpPopDialog): shows the AdInfo extra it is given. */
public class RewardPopupActivity extends Activity {
    public static final String EXTRA_AD_INFO = "ad_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdInfo info = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof AdInfo) {
                    info = (AdInfo) extras.get(key);
                }
            }
        }
        if (info == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText(info.title);
        TextView desc = new TextView(this);
        desc.setText(info.desc);
        Button close = new Button(this);
        close.setText(android.R.string.ok);
        close.setOnClickListener(v -> finish());
        root.addView(title);
        root.addView(desc);
        root.addView(close);
        setContentView(root);
    }
}
