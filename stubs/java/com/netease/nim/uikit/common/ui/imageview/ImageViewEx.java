// Stand-in for NetEase NIM UIKit's ImageViewEx (com.netease.nim.uikit), a source module not served by any registry.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewEx extends ImageView {

    public ImageViewEx(Context context) {
        super(context);
    }

    public ImageViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
