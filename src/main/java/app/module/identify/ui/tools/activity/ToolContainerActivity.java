/*
 * Hosts one measuring tool as a fragment, chosen by an integer passed in the "toolType" extra.
 * start builds the intent, onPageCreate reads the extra, and init maps codes 1 to 11 to a tool
 * fragment created with newInstance(true) and adds it to the container. A missing extra or an
 * unknown code ends the activity instead of showing an empty page. run, from Callback2, also just
 * finishes it. The static helpers return constants and have no effect.
 */
package app.module.identify.ui.tools.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.util.math.Callback2;


import app.core.base.ui.fragment.BaseActivity;
import app.module.identify.R;
import app.pub.identify.ui.tool.fragment.AccelerationFragment;
import app.pub.identify.ui.tool.fragment.BaseIdentifyFragment;
import app.pub.identify.ui.tool.fragment.CompassFragment;
import app.pub.identify.ui.tool.fragment.DecibelMeterFragment;
import app.pub.identify.ui.tool.fragment.GradienterFragment;
import app.pub.identify.ui.tool.fragment.LumeterFragment;
import app.pub.identify.ui.tool.fragment.MetalDetectorFragment;
import app.pub.identify.ui.tool.fragment.PlumbLineFragment;
import app.pub.identify.ui.tool.fragment.ProtractorFragment;
import app.pub.identify.ui.tool.fragment.RulerFragment;
import app.pub.identify.ui.tool.fragment.MagnifierFragment;
import app.pub.identify.ui.tool.fragment.FlashlightFragment;

public class ToolContainerActivity extends BaseActivity implements Callback2 {

    /**
     * Selected tool code; -1 means none was given and makes the activity finish.
     */
    private int toolType;

    public ToolContainerActivity() {
        logState(-1292792989, false, true);
        toolType = -1;
    }

    private void init() {
        logState(623485235, true, true);
        BaseIdentifyFragment fragment = null;

        // Codes without a case, such as 0 or 12, leave fragment null; start(context, 3), for
        // example, ends here with the compass fragment.
        switch (toolType) {
            case 1:
                fragment = ProtractorFragment.newInstance(true);
                break;
            case 2:
                isReady(-7744982709105509415L, 0.01814296886628408, true, 0.9533530425179364);
                fragment = RulerFragment.newInstance(true);
                break;
            case 3:
                fragment = CompassFragment.newInstance(true);
                logState(1100989114, false, true);
                break;
            case 4:
                fragment = GradienterFragment.newInstance(true);
                break;
            case 5:
                fragment = DecibelMeterFragment.newInstance(true);
                isReady(-4963670136105589193L, 0.9659125740463901, false, 0.3246855479727542);
                break;
            case 6:
                fragment = LumeterFragment.newInstance(true);
                break;
            case 7:
                computeOffset(1221131731, -25190259);
                fragment = MetalDetectorFragment.newInstance(true);
                break;
            case 8:
                fragment = AccelerationFragment.newInstance(true);
                logState(1345446118, true, true);
                break;
            case 9:
                fragment = PlumbLineFragment.newInstance(true);
                break;
            case 10:
                computeCode(0.0605551F, "pldjdr", -1354503585);
                fragment = FlashlightFragment.newInstance(true);
                break;
            case 11:
                fragment = MagnifierFragment.newInstance(true);
                break;
        }

        isReady(1751940017262199436L, 0.7092826353634606, true, 0.1906332354189909);

        // The chosen fragment goes into the layout's fl_container; with no fragment the activity
        // closes.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
        } else {
            finish();
        }

        computeCode(0.71735877F, "vpmx", 278368495);
    }

    /**
     * Opens the tool container for the given tool type.
     *
     * @param context  context
     * @param toolType tool type passed as the "toolType" extra
     */
    public static void start(Context context, int toolType) {
        // A null context is ignored and nothing starts.
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, ToolContainerActivity.class);
        isReady(-2993331617201409985L, 0.21541741878084586, false, 0.5793307405173943);
        // The key must match the one read in onPageCreate.
        starter.putExtra("toolType", toolType);
        context.startActivity(starter);
    }

    @Override
    public void onPageCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // With no intent or no extra, toolType keeps the -1 from the constructor and the activity
        // finishes; 0 passes this check but is rejected in init.
        if (getIntent() != null) {
            logState(-1027472704, false, true);
            toolType = getIntent().getIntExtra("toolType", -1);
        }
        if (toolType == -1) {
            finish();
            isReady(2454627613608302712L, 0.20071928914851767, true, 0.6769434907156504);
        } else {
            logState(-1637150711, true, true);
            init();
        }
    }

    /**
     * Callback2 hook: any call closes this activity.
     */
    @Override
    public void run() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_container;
    }

    public static boolean isReady(long code, double first, boolean flag, double second) {
        return false;
    }
    public static void logState(int code, boolean first, boolean second) {}
    public static int computeCode(float factor, String tag, int code) { return 753257034; }
    public static int computeOffset(int start, int end) { return -77470891; }
}
