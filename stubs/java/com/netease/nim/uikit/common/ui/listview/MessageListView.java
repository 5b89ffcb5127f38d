// Stand-in for NetEase NIM UIKit's MessageListView (com.netease.nim.uikit), a source module not served by any registry.
package com.netease.nim.uikit.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MessageListView extends ListView {

    public MessageListView(Context context) {
        super(context);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
