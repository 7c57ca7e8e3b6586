package app.feature.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.sdk.newcomer.R;

/**
 * 签到失败页：显示服务端返回的错误码，点关闭返回。
 */
public class CheckInErrorActivity extends FragmentActivity {
    public static final String EXTRA_CODE = "extra_code";

    public static void launch(Activity activity, String code) {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, CheckInErrorActivity.class).putExtra(EXTRA_CODE, code));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_newcomer_4_activity_checkin_error);
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.rewards_checkin_error, getIntent().getStringExtra(EXTRA_CODE)));
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }
}
