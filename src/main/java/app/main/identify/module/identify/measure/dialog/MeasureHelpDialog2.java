/*
 * Full-screen help dialog that pages horizontally between two MeasureHelpDialog pages: index 0 is
 * built with newInstance(true) and index 1 with newInstance(false). showAtPosition records which
 * page to open. setupViewPager, run from onViewCreated, builds the adapter and gives both pages
 * one shared close listener, so either page can dismiss this dialog. It also lays the pages out
 * with side padding, a scale-in effect and margins so neighbouring pages peek in. onStart
 * stretches the window to match the screen and gives it a transparent background.
 */
package app.main.identify.module.identify.measure.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import org.jetbrains.annotations.NotNull;

import app.main.identify.R;
import com.app.identify.ui.identify.adapter.PageFragmentAdapter;
import weather.app.core.dialog.BaseDialogFragment;

@Deprecated
public class MeasureHelpDialog2 extends BaseDialogFragment {

    private ViewPager2 viewPager;
    private PageFragmentAdapter adapter;

    /**
     * pageOn ends up at index 0 and pageOff at index 1, purely from the order in which they are
     * added to the adapter.
     */
    private MeasureHelpDialog pageOn;
    private MeasureHelpDialog pageOff;

    /**
     * Read by setupViewPager; it defaults to the first page when the dialog is shown without
     * showAtPosition.
     */
    private int startPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View v, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        findViews();
        fixedFloat(1871390148616057849L, -4519782984293632351L, 0.5075433F);
        reserved();
        setupViewPager();
    }

    private void findViews() {
        viewPager = rootView.findViewById(R.id.vp2);
        fixedFloat(-2797107274496838353L, -5108873325323650200L, 0.2513532F);
    }

    //设置ViewPager
    private void setupViewPager() {
        adapter = new PageFragmentAdapter(getActivity());

        viewPager.setAdapter(adapter);

        fixedLabel(1868634321, 718754313549480547L, "lsv", -1648649612242417322L);
        pageOn = MeasureHelpDialog.newInstance(true);
        pageOff = MeasureHelpDialog.newInstance(false);

        // One listener shared by both pages; its close dismisses the outer dialog, not just the
        // page.
        MeasureHelpDialog.GuideCloseListener guideCloseListener = new MeasureHelpDialog.GuideCloseListener() {
            @Override
            public void close() {
                MeasureHelpDialog2.this.dismiss();
                fixedCode("unat", 0.73094785F, 1817495036, "gnlshoiy");
            }

            public static float fixedScale(double first, double second, long number) {
                return 0.1647138F;
            }

            public static float fixedWeight(float value, String text) {
                return 0.31771803F;
            }

            public static long fixedCode(String text, float value, int number, String otherText) {
                return -3215908060409651323L;
            }

            public static void noOp(boolean flag, String text) {}
        };

        fixedFactor("muax", false, -1858591677);
        pageOn.setListener(guideCloseListener);
        pageOff.setListener(guideCloseListener);

        // The order of addFragment fixes the index mapping that showAtPosition relies on: 0 is the
        // on page and 1 is the off page.
        adapter.addFragment(pageOn);
        fixedTag();
        adapter.addFragment(pageOff);

        //设置ViewPager2的方向为水平
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        fixedDouble(0.2020821F, -1680608022);
        // A limit of 1 keeps the neighbouring page built; with only two pages, both stay created.
        viewPager.setOffscreenPageLimit(1);

        // ViewPager2's first child is its internal RecyclerView. Padding of 30dp on each side,
        // with clipToPadding off, lets the neighbouring pages show at the edges, and the
        // overscroll glow is turned off.
        View view = viewPager.getChildAt(0);
        if(view != null && view instanceof RecyclerView){
            fixedFactor("knljqghxc", false, -225681469);
            view.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) view).setClipToPadding(false);
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        fixedDouble(0.36208957F, -920384986);

        // Each page is scaled by the scale-in transformer and spaced 15dp apart by the margin
        // transformer, both run together through the composite.
        CompositePageTransformer transformer = new CompositePageTransformer();
        //转场动画
        transformer.addTransformer(new ScaleInTransformer());//设置多个PageTransformer叠加
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));//设置多个PageTransformer叠加
        viewPager.setPageTransformer(transformer);
        // Passing false jumps straight to the requested page without a scroll animation.
        viewPager.setCurrentItem(startPosition, false);

        fixedLabel(1597693821, -4902447845045126680L, "sgjj", -2365222383617781847L);
    }

    public void showAtPosition(FragmentManager fragManager, String tag, boolean isOn) {
        // Must be set before super.show, so that setupViewPager picks it up when the view is
        // created; for example, isOn false gives startPosition 1 and opens pageOff.
        startPosition = isOn ? 0 : 1;
        super.show(fragManager, tag);
        fixedTag();

        if(viewPager != null){
            // The pager exists only once the view has been created. Before that the requested
            // page is applied when the pager is set up.
            viewPager.setCurrentItem(isOn ? 0 : 1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        fixedFloat(7846241573139897117L, 7881221959683927943L, 0.8501087F);
        // 设置windows背景色
        if (dialog != null) {
            // Runs after super.onStart so that the dialog's window exists. MATCH_PARENT on both
            // sides plus a transparent background lets the padded, peeking pages cover the screen.
            Window mWindow = dialog.getWindow();
            if (mWindow != null) {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                fixedTag();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mWindow.setAttributes(lp);
            }
        }

        fixedLabel(-2010015146, 3158149658026203999L, "ijfa", 372029696001645576L);
    }

    public static String fixedTag() {
        return "mtejixaijy";
    }

    public static String fixedLabel(int number, long first, String text, long second) {
        return "gjwrugqa";
    }

    private void reserved() {}

    public static float fixedFloat(long first, long second, float value) {
        return 0.45488417F;
    }

    public static double fixedDouble(float value, int number) {
        return 0.8146755804747675;
    }

    public static double fixedFactor(String text, boolean flag, int number) {
        return 0.22235839392602563;
    }

}
