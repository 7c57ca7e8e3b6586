package plib.core.red_packet.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.scan.aurorameasure.R;

import app.config2.StringDecryptor;

import app.redpacket.RedPacketManager;

/**
 * The red-packet pop-up RedPacketManager.showDialog opens: shows how many red packets wait and
 * reports to the manager's listeners whether the user opened them (code 1) or closed (code 0).
 */
public class RedPacketDialog extends Activity {

    private boolean reported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet);
        int count = getIntent().getIntExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), 0);
        ((TextView) findViewById(R.id.tv_red_packet_count)).setText(getString(R.string.red_packet_count, count));
        findViewById(R.id.btn_red_packet_open).setOnClickListener(v -> report(1));
        findViewById(R.id.iv_red_packet_close).setOnClickListener(v -> report(0));
    }

    @Override
    public void onBackPressed() {
        report(0);
    }

    private void report(int code) {
        if (!reported) {
            reported = true;
            RedPacketManager.getInstance().notifyListeners(code, null);
        }
        finish();
    }
}
