package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import com.scan.aurorameasure.R;

import java.util.List;

import app.boost.AuthManager;
import app.boost.AuthRequest;
import app.boost.MemoryBooster;
import app.optimizer.DeviceOptimizer;

/** RAM boost screen: ends the background processes of other apps and shows the memory released. */
public class QfqScanRamActivity extends Activity {

    private final MemoryBooster booster = new MemoryBooster();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView statusView = new TextView(this);
        statusView.setText(R.string.infra_ram_boosting);
        setContentView(statusView);
        booster.boost(this, DeviceOptimizer.getInstance().getExecutor(), new AuthManager.BoostCallback() {
            @Override
            public void onSuccess(List<AuthRequest> killed) {
                statusView.setText(getString(R.string.infra_ram_boosted,
                        Formatter.formatFileSize(QfqScanRamActivity.this, booster.getReleasedSize())));
            }

            @Override
            public void onFailed() {
                statusView.setText(R.string.infra_ram_failed);
            }
        });
    }

    @Override
    protected void onDestroy() {
        booster.cancelTask();
        super.onDestroy();
    }
}
