/*
 * Builds the identify home screen from its arguments. It reads the style, type ids and AI-module
 * flag, binds the header views, and applies AI-mode visibility and a style-specific color scheme.
 * It then embeds an IdentifyFunctionFragment in the frame container. A feed ad is loaded at start
 * and again whenever the matching shared LiveData flips to true. The first onResume may schedule a
 * home-screen widget tip dialog. onCreateView must run its steps in order, because the later steps
 * read views and flags set by the earlier ones.
 */
package app.main.identify.ui.identify.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import data.DaoSession;
import app.feature.IdentifyFunctionConfig;

import app.service.ServiceRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseFragment;
import app.main.identify.R;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.HistoryActivity;
import app.scanner.main.module.main.widget.ScanAppWidget;
import com.app.identify.ui.identify.dialog.AppWidgetTipDialog;
import app.ads.view.FeedAdView;

public class IdentifyFragment extends BaseFragment {

    private static final String TAG = IdentifyFragment.class.getSimpleName();

    private ImageView ivHistoryIcon;
    private TextView tvHistoryContent;
    private LinearLayout llHistoryRecord;
    private ConstraintLayout clParent;
    private ConstraintSet constraintSet;
    private FrameLayout frameContainer;
    private FeedAdView feedAdView;
    private LinearLayout llCheckIn;

    /**
     * 2 is not a case in applyStyle, so the default value selects the default branch there.
     */
    private int styleType = 2;
    private boolean isAiModule = false;

    private String typeIds;
    /**
     * Overwritten in initHistoryViews with "top_feed" or "top_home_feed", depending on isAiModule.
     */
    private String pageKey = "top_home_feed";
    /**
     * One observer object is created and reused, so onDestroyView can remove the exact instance
     * that was registered.
     */
    private Observer<Boolean> observer;
    /**
     * Lives on the fragment instance, not the view, so the widget tip is considered only on the
     * first onResume of this instance.
     */
    private boolean hasResumed = false;

    private AppWidgetTipDialog widgetTipDialog;

    /**
     * The keys written here are the ones onCreateView reads back. If there are no arguments, the
     * fields keep styleType 2, null typeIds and a false AI flag.
     */
    public static IdentifyFragment newInstance(int styleType, String typeIds, boolean isAIModule) {
        Bundle args = new Bundle();
        IdentifyFragment fragment = new IdentifyFragment();
        args.putInt("indexStyleType", styleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAiModule = getArguments().getBoolean("isAIModule");
        }
        // initHistoryViews must run first because it looks up every view the later steps use, and
        // it needs isAiModule already read from the arguments.
        initHistoryViews();
        setClickListeners();
        observeUsage();
        applyStyle();
        addItemFragment();
    }

    private void addItemFragment() {
        if (isAdded()) {
            // The child always gets false as its third argument, whatever isAiModule is here.
            IdentifyFunctionFragment identifyItemFragment = IdentifyFunctionFragment.newInstance(styleType, typeIds, false);
            FragmentUtils.add(getChildFragmentManager(), identifyItemFragment, frameContainer.getId());
        }
    }

    private void observeUsage() {
        // Loads the ad once now. The observer below reloads it on each later true value.
        loadHomepageAd();
        try {
            if (isAiModule) {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            // Resetting the LiveData to false consumes the signal. The resulting
                            // false callback is ignored, and an observer registered later will not
                            // be handed a stale true and reload again.
                            if (aBoolean != null && aBoolean) {
                                DaoSession.getInstance().aiLiveData.setValue(false);
                                loadHomepageAd();
                            }
                        }
                    };
                }
                // Bound to the view lifecycle owner, so callbacks stop once the view is destroyed.
                DaoSession.getInstance().aiLiveData.observe(getViewLifecycleOwner(), observer);
            } else {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                DaoSession.getInstance().normalLiveData.setValue(false);
                                loadHomepageAd();
                            }
                        }
                    };
                }
                DaoSession.getInstance().normalLiveData.observe(getViewLifecycleOwner(), observer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(llHistoryRecord, () -> {
            openHistory();
        });
    }

    private void openHistory() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    private void showWidgetTipDelayed(Context context) {
        // Nothing is scheduled if a widget is already placed.
        if (!ScanAppWidget.isWidgetAdded(context)) {
            if (handler == null) {
                handler = new Handler();
            }
            // The dialog shows after 3000 ms, and the fragment may be gone by then. The destroyed
            // and fragment isAdded checks guard that case, and the dialog's isAdded stops the reused
            // dialog from being shown twice.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog is built lazily on first run and reused afterwards.
                    if (widgetTipDialog == null) {
                        widgetTipDialog = new AppWidgetTipDialog();
                    }
                    if (isAdded() && !getChildFragmentManager().isDestroyed() && !widgetTipDialog.isAdded()) {
                        widgetTipDialog.show(getChildFragmentManager(), "appWidgetTip");
                    }
                }
            }, 3000L);
        }
    }

    private void maybeShowWidgetTip() {
        // The tip is skipped for the AI module, for users who are not logged in, and on Vivo or
        // Xiaomi ROMs. Otherwise it is scheduled.
        if (isAiModule) {
            return;
        }
        if (!ServiceRegistry.getInstance().isLoggedIn()) {
            return;
        }
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            return;
        }
        showWidgetTipDelayed(getContext());
    }

    private void loadHomepageAd() {
        // When the homepage ad switch is off, no ad code is ever set, both on the initial load and
        // on LiveData reloads.
        if (!IdentifyFunctionConfig.getInstance().isHomepageAd()) {
            return;
        }
        try {
            // Null when the layout has no ad view, in which case loading is a no-op.
            if (feedAdView != null) {
                feedAdView.setAdCode(pageKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initHistoryViews() {
        Button button = (Button) findViewById(R.id.btn);
        button.setVisibility(View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        feedAdView = (FeedAdView) findViewById(R.id.pub_feed_ad_view);
        ivHistoryIcon = (ImageView) findViewById(R.id.iv_history_icon);
        tvHistoryContent = (TextView) findViewById(R.id.tv_history_content);
        llHistoryRecord = (LinearLayout) findViewById(R.id.ll_history_record);
        clParent = (ConstraintLayout) findViewById(R.id.cl_parent);
        llCheckIn = (LinearLayout) findViewById(R.id.ll_check_in);
        constraintSet = new ConstraintSet();
        // Cloning copies the current constraints. applyTo then pushes the whole set back,
        // including the check-in visibility chosen below.
        constraintSet.clone(clParent);
        frameContainer = (FrameLayout) findViewById(R.id.frame_container);

        // AI mode uses the "top_feed" ad key and hides both the history row and the check-in
        // block. Other modes show both and use "top_home_feed".
        if (isAiModule) {
            pageKey = "top_feed";
            llHistoryRecord.setVisibility(View.GONE);
            constraintSet.setVisibility(llCheckIn.getId(), View.GONE);
        } else {
            pageKey = "top_home_feed";
            llHistoryRecord.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(llCheckIn.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(clParent);
    }

    private void applyStyle() {
        int color = 0;
        Drawable drawable = null;
        int res = 0;
        // Styles 3 and 4 each have their own scheme, and 5 and 6 share one. Any other value, such
        // as the default 2, falls to the default branch. For example, styleType 6 gets the case 5
        // text color, background and v4 icon, plus a tinted parent background.
        switch (styleType) {
            case 3:
                color = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                res = R.drawable.pub_identify_4_history_icon_v3;
                clParent.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 4:
                color = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                res = R.drawable.pub_identify_4_history_icon_v4;
                clParent.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                color = getResources().getColor(R.color.pub_identify_ff222222);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                res = R.drawable.pub_identify_4_history_icon_v4;
                clParent.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            default:
                color = getResources().getColor(R.color.pub_identify_ffffffff);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                res = R.drawable.pub_identify_4_history_icon_v2;
                clParent.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }
        // Applied after the switch so every branch feeds the same three setters, and any failure
        // there is printed without stopping creation.
        try {
            llHistoryRecord.setBackground(drawable);
            tvHistoryContent.setTextColor(color);
            ivHistoryIcon.setImageResource(res);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // The LiveData is chosen by the same isAiModule flag used in observeUsage, so the
            // observer is removed from the one it was added to. Detaching it here lets the reused
            // observer be registered again with a new view's lifecycle owner.
            if (observer != null) {
                //解除监听
                if (isAiModule) {
                    DaoSession.getInstance().aiLiveData.removeObserver(observer);
                } else {
                    DaoSession.getInstance().normalLiveData.removeObserver(observer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes return here, so the widget tip is scheduled at most once per fragment
        // instance.
        if (hasResumed) return;
        hasResumed = true;
        maybeShowWidgetTip();
    }
}
