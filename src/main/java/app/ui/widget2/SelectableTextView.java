/*
 * Text view with two looks switched by setSelectedState. Unselected shows the disabled background
 * with grey text, and selected shows the enabled background with white text. It starts unselected.
 */
package app.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.feature.filescan.R;

public class SelectableTextView extends AppCompatTextView {
    /**
     * Tracked separately from View's own selected state, and changed only through
     * setSelectedState.
     */
    private boolean selected;
    private int normalTextColor;
    private int selectedTextColor;
    @DrawableRes
    private int disabledBackgroundRes;
    @DrawableRes
    private int enabledBackgroundRes;

    public SelectableTextView(Context context) {
        this(context, null);
    }

    public SelectableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        disabledBackgroundRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        enabledBackgroundRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;

        normalTextColor = 0xFF848484;
        selectedTextColor = 0xFFFFFFFF;

        selected = false;
        // The initial look matches selected = false, so a first call with false only sets the
        // text.
        setBackgroundResource(disabledBackgroundRes);
        setTextColor(normalTextColor);
    }

    public void setSelectedState(boolean selected, CharSequence cs) {
        // When the state is unchanged only the text is replaced. Background and color are
        // reapplied only on a real change.
        if (this.selected == selected) {
            setText(cs);
        } else {
            this.selected = selected;
            if (this.selected) {
                setBackgroundResource(enabledBackgroundRes);
                setTextColor(selectedTextColor);
            } else {
                setBackgroundResource(disabledBackgroundRes);
                setTextColor(normalTextColor);
            }
            setText(cs);
        }
    }

}
