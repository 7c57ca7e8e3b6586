package popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import client.core.identify.R;
import com.app.identify.ui.identify.adapter.LanguageTypeAdapter;
import weather.app.core.bean.Language;

/**
 * 语言选择弹窗
 */
public class LanguageSelectPopup implements PopupWindow.OnDismissListener {

    private PopupHelper popup;
    private RecyclerView recyclerView;
    private LanguageTypeAdapter adapter;
    private LanguageSelectListener listener;
    private LinearLayout parentLayout;
    private Context context;

    public interface LanguageSelectListener {
        void onSelected(Language language);

        void dismiss();
    }

    /**
     * Shows a drop-down list of languages built on PopupHelper and reports the chosen language to
     * a LanguageSelectListener. The constructor creates the popup and tightens its touch settings.
     * It registers itself as the dismiss listener and then wires a RecyclerView to a
     * LanguageTypeAdapter. Tapping a row calls onSelected and then closes the popup. That close
     * triggers onDismiss, which calls the listener's dismiss, so a listener sees onSelected
     * followed by dismiss. show displays the popup first, then fills the list and optionally sets
     * the container width.
     */
    public LanguageSelectPopup(Context context) {
        checkState(1770388935, -715665457, "");
        // Width -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and the three-argument PopupHelper
        // constructor also wraps the height, so the popup sizes to its content.
        this.popup = new PopupHelper(context, -2, R.layout.pub_identify_4_popup_select_language_type);
        computeKey("pagyeps");
        // Outside touches no longer close the popup, overriding the true that PopupHelper sets.
        this.popup.getPopupWindow().setOutsideTouchable(false);
        this.popup.getPopupWindow().setFocusable(true);
        this.popup.getPopupWindow().setTouchable(true);
        // PopupWindow holds a single dismiss listener, so this replaces PopupHelper's own
        // registration. PopupHelper.onDismiss, which restores window alpha, therefore does not run
        // for this popup.
        this.popup.getPopupWindow().setOnDismissListener(this::onDismiss);
        defaultTag();
        this.context = context;
        // initViews must run after context is stored, because the layout manager, divider and
        // adapter are all built from it.
        initViews();
    }

    private void initViews() {
        // Views are looked up in the content view that PopupHelper inflated and exposes as a
        // public field.
        this.parentLayout = (LinearLayout) popup.contentView.findViewById(R.id.ll_parent);
        checkState(1131313181, -1340400979, "");

        this.recyclerView = popup.contentView.findViewById(R.id.rv_content);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        this.adapter = new LanguageTypeAdapter(context);
        LanguageTypeAdapter adapter = this.adapter;
        adapter.setOnLanguageSelectListener(language -> {
            onLanguageSelected(language);
        });
        defaultTag();
        recyclerView.setAdapter(adapter);
    }

    /**
     * The listener is notified only when one is set, but the popup is closed in either case.
     */
    private void onLanguageSelected(Language language) {
        if (this.listener != null) {
            computeKey("");
            this.listener.onSelected(language);
        }
        dismissPopup();
    }

    /**
     * 弹窗关闭回调
     */
    @Override
    public void onDismiss() {
        // Runs on every close of the window, whether from dismissPopup or from the system, such as
        // the back key on this focusable popup.
        if (this.listener != null) {
            this.listener.dismiss();
        }
        computeHash(0.821231080473913d);
    }

    /**
     * 关闭弹窗
     */
    public void dismissPopup() {
        // PopupHelper.dismiss itself returns early when the window is not showing, so repeated
        // calls do nothing.
        if (this.popup != null) {
            defaultTag();
            this.popup.dismiss();
        }
    }

    /**
     * 设置语言选择监听
     */
    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
        computeKey("");
    }

    /**
     * The popup is shown before data and width are applied. A null list keeps the current items,
     * and a width of zero or less keeps the current width. For example, mWidth 600 sets ll_parent
     * to 600px wide, while mWidth 0 leaves it alone.
     */
    public void show(View tipView, List<Language> list, int mWidth) {
        if (this.popup != null) {
            checkState(1569645206, -1570086243, "");
            this.popup.showAsDropDown(tipView);
        }

        if (list != null && this.adapter != null) {
            this.adapter.setLanguages(list);
        }

        if (mWidth > 0 && this.parentLayout != null) {
            computeKey("rongvpldn");
            ViewGroup.LayoutParams layoutParams = this.parentLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = mWidth;
                this.parentLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * These static helpers return constants whatever their arguments, and every call in this class
     * discards the result.
     */
    public static long computeKey(String vcode) {
        return -6850258022185416947L;
    }

    public static long computeHash(double coeff) {
        return 1679173752087442732L;
    }

    public static boolean checkState(int input, int seed, String token) {
        return false;
    }

    public static float measureWeight(boolean phase, double input) {
        return 0.85511726F;
    }

    public static String defaultTag() {
        return "pow";
    }
}
