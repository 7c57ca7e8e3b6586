/*
 * Shows a radio button whose text is passed through Base64Utils.decodeStr before RadioButton
 * stores and displays it. The four constructors only forward to RadioButton.
 */
package app.main.common.widget.encoded;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.TextView;

import vch.qqf.common.utils.Base64Utils;

public class EncodedRadioButton extends RadioButton {

    public EncodedRadioButton(Context context) {
        super(context);
    }

    public EncodedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EncodedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EncodedRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * TextView sends its other setText overloads, and the text attribute read in its constructor,
     * through this two-argument form, so all text is decoded here; text must be non-null because
     * toString is called on it.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }
}
