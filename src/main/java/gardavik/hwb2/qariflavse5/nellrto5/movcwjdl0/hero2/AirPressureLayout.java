/*
 * Inflates a layout holding a text view and the arc gauge, then routes one value string to both:
 * the whole string goes to the text, and the number before the first space animates the gauge.
 */
package gardavik.hwb2.qariflavse5.nellrto5.movcwjdl0.hero2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import gardavik.hwb2.qariflavse5.R;

public class AirPressureLayout extends RelativeLayout {

    private AirPressureArcView arcView;
    private TextView valueView;

    public AirPressureLayout(Context context) {
        this(context, null);
    }

    public AirPressureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateView(context);
    }

    private void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);

        valueView = findViewById(R.id.tv_air_pressure_value);
        arcView = findViewById(R.id.air_pressure_arc_view);
    }

    public void setData(String value) {
        // Null or empty input leaves both views unchanged.
        if (StringUtils.isEmpty(value)) return;

        if (valueView != null) {
            valueView.setText(value);
        }

        // Without a space only the text updates; "1013.2 hPa" splits to "1013.2", which is passed
        // to arcView.setData as 1013.2f.
        if (!value.contains(" ")) return;

        String[] split = value.split(" ");
        if (split == null || split.length <= 0) return;

        String s = split[0];

        // A leading space makes split[0] empty, so the gauge is skipped.
        if (StringUtils.isEmpty(s)) return;

        if (arcView != null) {
            try {
                arcView.setData(Float.parseFloat(s));
            } catch (NumberFormatException e) {
                // An unparsable number is printed and the gauge keeps its previous state.
                e.printStackTrace();
            }
        }
    }

}
