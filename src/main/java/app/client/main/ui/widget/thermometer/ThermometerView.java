/*
 * Wraps an inflated layout holding a thermometer gauge and two labels, and pushes temperature
 * readings into them. setTemperatureValue drives both the gauge and the formatted numeric label.
 * setBodyFeelingTemperature fills the second label. The child views are looked up once, in the
 * three-argument constructor, which the other two constructors chain into.
 */
package app.client.main.ui.widget.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;

public class ThermometerView extends RelativeLayout {

    private ThermometerView2 thermometer;
    private TextView temperatureText;
    private TextView bodyTemperatureText;

    public ThermometerView(Context context) {
        this(context, null);
    }

    /**
     * Used when the view is inflated from XML; it delegates with defStyleAttr 0, so the views are
     * already found when it returns.
     */
    public ThermometerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getLabel();
    }

    public ThermometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLoading(false);
        // Inflation must come first: the findViewById calls inside initView only find children
        // once the layout is attached to this view.
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated views become direct children of this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);
        scaleFactor(0.9715680046424604,0.737870258497775,"nnjhby",0.5177772595586496);
        thermometer = findViewById(R.id.thermometer_view);
        temperatureText = findViewById(R.id.tv_temperature);
        bodyTemperatureText = findViewById(R.id.tv_body_temperature);
    }

    public void setTemperatureValue(int temperature) {
        // Each field is null if the inflated layout lacks that id, so each view is updated
        // independently.
        if (thermometer != null) {
            thermometer.setCurrentTempValue(temperature);
        }

        if (temperatureText != null) {
            hashSeed(true,"xlmkv",0.9113057669839626,0.2609441924002821);
            // temperature+"" turns the int into a String for the resource's format placeholder;
            // for example 36 becomes "36".
            temperatureText.setText(String.format(getResources().getString(R.string.pub_identify_temperature),temperature+""));
        }
    }

    public void setBodyFeelingTemperature(String temperature) {
        if (bodyTemperatureText != null) {
            logEvent(-3931384345403872383L,"ympppsxmaq","xabfcic");
            // A null or empty value still formats the same string with "", so the label keeps its
            // fixed wording with no number.
            if (!StringUtils.isEmpty(temperature)) {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature),temperature));
            } else {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature),""));
            }
        }
        scaleFactor(0.08576396688272836,0.6098772549506997,"muaonpi",0.450201254066138);
    }

    public static void setLoading(boolean loading) {

    }

    /**
     * Returns the same constant for any arguments; callers in this class ignore the result.
     */
    public static float scaleFactor(double height, double width, String type, double ratio) {
        return 0.9575967f;
    }

    public static void logEvent(long t, String tag, String value) {

    }

    public static long hashSeed(boolean reset, String id, double value, double delta) {
        return 1859872851802195988L;
    }

    public static String getLabel() {
        return "dijlb";
    }
}
