package app.core.base.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * The page toolbar: a centred title, a navigation icon and a menu.
 */
public class AppToolbar extends Toolbar {

    private final TextView titleTv;

    public AppToolbar(@NonNull Context context) {
        this(context, null);
    }

    public AppToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public AppToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleTv = new TextView(context);
        titleTv.setTextSize(17);
        titleTv.setSingleLine(true);
        addView(titleTv, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public void setNavIcon(@DrawableRes int drawable, View.OnClickListener listener) {
        setNavigationIcon(drawable != 0 ? drawable : androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        setNavigationOnClickListener(listener);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        getMenu().clear();
        inflateMenu(menuResId);
        setOnMenuItemClickListener(listener);
    }
}
