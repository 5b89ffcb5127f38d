/*
 * Fills the TwoTabActivity template with the texts and the fragments it shows, one fragment per
 * tab.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zendenor.edu.ui.fragment.CurrentActiveFragment;
import com.zendenor.edu.ui.fragment.LastActiveFragment;

/**
 * 活动中心：当前活动、往期活动
 */
public class ActiveCenterActivity extends TwoTabActivity {

    public static void open(Context context) {
        context.startActivity(new Intent(context, ActiveCenterActivity.class));
    }

    @Override
    protected String[] getTexts() {
        // Three texts against two fragments, matching the class comment's title plus two tab
        // names; keep the tab names in the same order as getFragments.
        return new String[]{"活动中心", "当前活动", "往期活动"};
    }

    @Override
    protected Fragment[] getFragments() {
        return new Fragment[]{new CurrentActiveFragment(), new LastActiveFragment()};
    }
}
