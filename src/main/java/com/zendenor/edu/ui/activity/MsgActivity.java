/*
 * Message center screen built on TwoTabActivity: it supplies the title, two tab labels and the two
 * page fragments, and the base class lays them out and switches between them.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zendenor.edu.ui.fragment.IndividualMsgFragment;
import com.zendenor.edu.ui.fragment.SystemMsgFragment;

/**
 * 消息中心：系统消息、个人消息
 */
public class MsgActivity extends TwoTabActivity {

    public static void open(Context context) {
        context.startActivity(new Intent(context, MsgActivity.class));
    }

    @Override
    protected String[] getTexts() {
        // Index 0 is the title, and indices 1 and 2 label the pages in the same order as
        // getFragments.
        return new String[]{"消息中心", "系统消息", "个人消息"};
    }

    @Override
    protected Fragment[] getFragments() {
        return new Fragment[]{new SystemMsgFragment(), new IndividualMsgFragment()};
    }
}
