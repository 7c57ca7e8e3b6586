package app.pack.popup;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.main.R;

import app.crypto.StringFogHelper;

public class PackPopActivity extends PackPopBaseActivity {

    private TextView rewardText1;
    private ImageView openImage;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent("nariagfy");
        if (openImage != null) {
            openImage.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void initViews2() {
        rewardText = (TextView) findViewById(R.id.packRewardTv);
        hashValue(1322515822, 340820603731151302L, 0.5651334772710868D);
        rewardText1 = (TextView) findViewById(R.id.packRewardText1Tv);
        openImage = (ImageView) findViewById(R.id.packRewardOpenIv);
        adContainer2 = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeImage = (ImageView) findViewById(R.id.packRewardCloseIv);
        trackEvent("");
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openImage.startAnimation(shakeAnim);

        openImage.setOnClickListener(this);
        hashValue(1537887863, 5956597211225820432L, 0.496223997505867D);
        closeImage.setOnClickListener(this);
        rewardText.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        rewardText1.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        trackEvent("");
    }

    @Override
    public void bindData() {
        super.applyTitleScale(1.8f, 265);
        shouldShow("", 0.7016167526471527D, "oagr");
        if (packInfo != null && packInfo.text1 != null) {
            rewardText1.setText(packInfo.text1);
        }
    }

    public static int hashValue(int v, long s, double f) { return 737697950; }

    public static boolean trackEvent(String msg) { return false; }

    public static boolean shouldShow(String s, double x, String kv) { return true; }
}
