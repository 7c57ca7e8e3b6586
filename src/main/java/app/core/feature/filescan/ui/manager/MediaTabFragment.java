/*
 * Builds a four-page media browser in which tabs for images, videos, apps and music sit above a
 * ViewPager2 holding one list fragment per category. The tabs and the pager are kept in step by
 * two listeners. A page swipe selects the matching tab, and a tab tap moves the pager. Each
 * listener first compares the other widget's current position, so a change made by one does not
 * bounce back through the other. Tab text size and color change only from the tab selection
 * callbacks.
 */
package app.core.feature.filescan.ui.manager;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.core.base.ui.fragment.BaseFragment;
import app.core.feature.filescan.R;
import app.core.feature.filescan.ui.manager.base.AppListFragment;
import app.core.feature.filescan.ui.manager.base.ImageScanFragment;
import app.core.feature.filescan.ui.manager.base.MusicScanFragment;
import app.core.feature.filescan.ui.manager.base.VideoListFragment;

/**
 * 分类查看列表
 */

public class MediaTabFragment extends BaseFragment {

    /**
     * Attaches an empty arguments Bundle, because the fragment takes no parameters.
     */
    public static MediaTabFragment newInstance() {
        Bundle args = new Bundle();

        MediaTabFragment fragment = new MediaTabFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The fragments list and the titles array must have the same length and the same order.
        // getItemCount returns titles.length while createFragment indexes into fragments, so a
        // title without a fragment would throw IndexOutOfBoundsException.
        final List<Fragment> fragments = new ArrayList<>();
        final String[] titles = {"图片", "视频", "软件", "音乐"};
        fragments.add(ImageScanFragment.newInstance());
        fragments.add(VideoListFragment.newInstance());
        fragments.add(AppListFragment.newInstance());
        fragments.add(MusicScanFragment.newInstance());

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        for (int i = 0; i < titles.length; i++) {
            // Each tab uses a custom layout whose root is cast to TextView here and again in the
            // tab listeners, so that layout's root must be a TextView or these casts fail.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            TextView textView = (TextView) tab.getCustomView();
            textView.setText(titles[i]);
            tabLayout.addTab(tab);
        }
        // Uses a solid white ripple for every tab state.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(0xFFFFFFFF));

        final ViewPager2 pager = (ViewPager2) findViewById(R.id.viewPager);
        pager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built above for that position: 0 images, 1 videos, 2 apps,
                // 3 music.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skips the call when the tab is already selected, for example when the pager
                // moved because that tab was tapped.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is the TextView set up when the tab was created.
                setTabTextStyle((TextView) tab.getCustomView(), true);
                if (pager.getCurrentItem() != tab.getPosition()) {
                    // Jumps without a scroll animation, and only when the pager is not already on
                    // that page.
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextStyle((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Opens on the images page without animation.
        pager.setCurrentItem(0, false);
    }

    /**
     * The one-argument setTextSize uses sp, giving 17sp blue for the selected tab and 15sp grey
     * for the others.
     */
    private void setTabTextStyle(TextView tv, boolean selected) {
        tv.setTextSize(selected ? 17 : 15);
        tv.setTextColor(selected ? 0xFF2D7DFF : 0xFF939393);
    }
}
