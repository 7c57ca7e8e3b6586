package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scan.aurorameasure.R;

import java.util.ArrayList;
import java.util.List;

import app.cache.scan.CacheItem;
import app.cache.scan.CleanListener;
import app.cache.scan.ScanListener;
import app.optimizer.DeviceOptimizer;

/** Junk clean screen: scans the cache paths of the installed apps, then deletes them on request. */
public class QfqJunkActivity extends Activity {

    private final List<String> paths = new ArrayList<>();
    private TextView statusView;
    private Button cleanButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        cleanButton = new Button(this);
        cleanButton.setText(R.string.infra_junk_clean);
        cleanButton.setEnabled(false);
        root.addView(statusView);
        root.addView(cleanButton);
        setContentView(root);

        DeviceOptimizer optimizer = DeviceOptimizer.getInstance();
        statusView.setText(getString(R.string.infra_junk_scanning, 0));
        optimizer.requestAdData(this, new ScanListener() {
            @Override
            public void onProgress(int percent, String path, long size) {
                if (!paths.contains(path)) {
                    paths.add(path);
                }
                statusView.setText(getString(R.string.infra_junk_scanning, percent));
            }

            @Override
            public void onComplete(long totalSize) {
                statusView.setText(getString(R.string.infra_junk_found, Formatter.formatFileSize(QfqJunkActivity.this, totalSize)));
                cleanButton.setEnabled(!paths.isEmpty());
            }

            @Override
            public void onItemFound(CacheItem item) {
            }
        });
        cleanButton.setOnClickListener(v -> {
            cleanButton.setEnabled(false);
            optimizer.uploadFiles(new ArrayList<>(paths), new CleanListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                    paths.clear();
                    statusView.setText(R.string.infra_junk_cleaned);
                }
            });
        });
    }
}
