/*
 * Passes its arguments unchanged to MyFragmentPagerAdapter and adds no behavior of its own.
 */
package com.zendenor.edu.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter showing the given fragments in list order.
 */
public class TabFragmentAdapter extends MyFragmentPagerAdapter {

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
