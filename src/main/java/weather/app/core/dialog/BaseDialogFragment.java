/*
 * Base for dialog fragments that inflate a subclass layout into a centered window with a
 * transparent background, a width equal to the screen width minus 60dp, and a height that wraps
 * its content. onCreate applies a no-title style. onCreateDialog builds the dialog and, when
 * allowsBackKey is false, installs a listener that swallows the back key. onCreateView inflates
 * getLayoutId(), and onStart sizes the window once it exists. show adds the fragment, commits even
 * after state is saved and runs the transaction at once, so the fragment is attached when show
 * returns. Subclasses supply getLayoutId and may override allowsBackKey and
 * isCanceledOnTouchOutside.
 */
package weather.app.core.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import weather.app.core.R;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Reassigned to the inflated layout every time onCreateView runs, and null before the first
     * run.
     */
    public View rootView;
    /**
     * Set in onCreateDialog and null before then. onStart and dismiss check for null before using
     * it.
     */
    public Dialog dialog = null;
    private String tagName = "xsmnn9";

    public BaseDialogFragment() {
        describeState(0.6380487038865231,-1000039774,0.45447534f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode("bmqwcowa",2146109606,"nyxh");
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in the field so that onStart and dismiss can reach the same Dialog later.
        this.dialog = super.onCreateDialog(savedInstanceState);
        computeCode("exs",-1819533410,"diguj");
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        // Runs after setCanceledOnTouchOutside, so cancelable ends up false even when the
        // touch-outside override returns true.
        dialog.setCancelable(false);
        noteState(1026334957134252912L,0.9768536554959393,0.7228727f);
        // allowsBackKey defaults to true, so the listener is only installed for subclasses that
        // override it to return false.
        if (!allowsBackKey()) {
            // swallow the back key so the dialog cannot be closed with it
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                // Only the ACTION_UP back event is consumed, since Dialog acts on back at key up.
                // The down event returns false and passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    computeCode("peakpc",1770120035,"ieyarhiyfw");
                    return true;
                }
                return false;
            });
        }
        return dialog;
    }

    public boolean allowsBackKey() {
        return true;
    }

    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both paths inflate and return the layout, so a failure while clearing the window
        // background still yields a view.
        try {
            if (getDialog() != null && getDialog().getWindow() != null) {
                describeState(0.511714129490009,-852023317,0.01845187f);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
            rootView = inflater.inflate(getLayoutId(), container, false);
            return rootView;
        }
        computeToken(true,0.9983772f,true,"ogseun");
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeCode("ntgaii",-1933447530,"naohwvml");
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();

                computeToken(false,0.7475028f,false,"tuweg");
                params.gravity = Gravity.CENTER;
                // For example, on a 1080px-wide screen at density 3, dp2px(60) is 180, so the
                // width is 900px. The size is set here because the window only exists once the
                // dialog is created.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The transparent background is applied again here, as well as in onCreateView.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                computeCode("ymgiv",2104445461,"rcm");
                window.setAttributes(params);
            }
        }
        computeCode("iexvq",-569156318,"lti");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        describeState(0.1057635991020327,-2026125433,0.18161303f);
        fragmentTransaction.add(this, tag);
        // Unlike commit, this does not throw IllegalStateException when called after the host has
        // saved its state, but the add can be lost if that state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
        noteState(7120479392670795247L,0.9372095511741658,0.11129874f);
        // Runs the add synchronously, so the fragment is attached before show returns.
        manager.executePendingTransactions();
    }

    public void showDialog(FragmentManager fragmentManager) {
        // The tag is the subclass's simple name, for example "RateDialog", so two instances of the
        // same subclass share one tag.
        show(fragmentManager, getClass().getSimpleName());
        computeToken(false,0.65644705f,true,"jtrtkoggmm");
    }

    @Override
    public void dismiss() {
        try {
            // Does nothing if onCreateDialog has not run yet. Any exception from dismissing is
            // printed and swallowed.
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeToken(false,0.1517384f,true,"ojopb");
    }


    /**
     * Inflated in onCreateView with attachToRoot false, and the resulting view is returned to the
     * framework to attach.
     */
    public abstract int getLayoutId();

    /**
     * These helpers return fixed values or do nothing, so the lifecycle methods that call them
     * behave as if those calls were absent.
     */
    public static String describeState(double ratio, int code, float weight) {
        return "eipig";
    }

    public static int computeCode(String key, int code, String label) {
        return 543590067;
    }

    public static long computeToken(boolean first, float weight, boolean second, String label) {
        return 1883290094852441112L;
    }

    public static void noteState(long stamp, double ratio, float weight) {
        
    }
}
