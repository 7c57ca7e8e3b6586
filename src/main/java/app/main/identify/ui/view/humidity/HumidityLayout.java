/*
 * Compound view that inflates a layout holding a water-drop graphic and a humidity label, then
 * feeds one humidity string to both: the label gets the formatted text, and the drop gets the
 * integer percent parsed from it, which starts the drop's fill animation.
 */
package app.main.identify.ui.view.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.main.identify.R;

public class HumidityLayout extends RelativeLayout {

    private WaterDropView dropView;
    private TextView humidityText;

    public HumidityLayout(Context context) {
        this(context, null);
    }

    public HumidityLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflates straight into this view (attachToRoot true), so the findViewById calls below
        // search the new children.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_view, this, true);
        dropView = findViewById(R.id.drop_view);
        humidityText = findViewById(R.id.tv_humidity_value);
    }

    //直接显示湿度
    public void setHumidityData(String humidity) {
        if (humidityText != null){
            //显示湿度
            if (!StringUtils.isEmpty(humidity)) {
                humidityText.setText(String.format(getResources().getString(R.string.pub_identify_humidity_percent), humidity));
            }
        }

        //切割百分号。再占比显示水滴
        if (!StringUtils.isEmpty(humidity) && humidity.contains("%") && getContext() != null) {

            // Only the text before the first '%' is used; e.g. " 45.6 %" gives "45.6", which
            // rounds to 46. A string without '%' updates only the label.
            final int percentIndex = humidity.indexOf("%");
            if (percentIndex != -1) {
                final String mValue = humidity.substring(0, percentIndex).trim();
                String value = "value--->" + mValue;
                if (!StringUtils.isEmpty(mValue)) {
                    //显示水滴
                    int numValue = (int) Math.round(Double.parseDouble(mValue));
                    dropView.setPercent(numValue);
                }
            }
        }
    }


}
