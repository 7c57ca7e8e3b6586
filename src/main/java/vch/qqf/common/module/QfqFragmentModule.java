package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.scan.aurorameasure.R;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a fragment: selecting it shows the fragment in R.id.fragment_container
 * of the hosting activity (created on first selection), deselecting it hides the fragment.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    /** The main screen already logs each tab selection; a module adds nothing by default. */
    @Override
    public void statistics(boolean fromClick) {
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromClick) {
        showing = selected;
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        String tag = getClass().getName() + (config != null ? config.getName() : "");
        if (fragment == null) {
            fragment = fragmentManager.findFragmentByTag(tag);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (selected) {
            if (fragment == null) {
                fragment = createFragment();
                if (fragment == null) {
                    return;
                }
                transaction.add(R.id.fragment_container, fragment, tag);
            } else {
                transaction.show(fragment);
            }
        } else if (fragment != null) {
            transaction.hide(fragment);
        } else {
            return;
        }
        transaction.commitAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
