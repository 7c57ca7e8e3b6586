/*
 * Supplies ViewPager2 pages from a list of fragments added in order through addFragment. The page
 * count is the list size, and createFragment returns the stored instance at that position instead
 * of building a new one.
 */
package com.app.identify.ui.identify.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PageFragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public PageFragmentAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The field has no initializer, so this check always holds and the adapter starts with an
        // empty list.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        try {
            fragment = fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(Fragment fragment) {
        // No notify call is made here, so the pager learns about the new page only through a later
        // refresh.
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
}
