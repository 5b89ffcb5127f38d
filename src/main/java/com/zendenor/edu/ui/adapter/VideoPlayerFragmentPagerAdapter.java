/*
 * Passes the manager and fragment list to MyFragmentPagerAdapter unchanged, with nothing added or
 * overridden.
 */
package com.zendenor.edu.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter showing the given fragments in list order.
 */
public class VideoPlayerFragmentPagerAdapter extends MyFragmentPagerAdapter {

    public VideoPlayerFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
