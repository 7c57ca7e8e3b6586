package app.core.reward.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward2.UserCenterFragment2;

/**
 * 金币/任务页：把金币页 UserCenterFragment2（金币、现金、任务列表）放进一个单独的页面。
 */
public class RewardsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, UserCenterFragment2.newInstance())
                    .commit();
        }
    }
}
