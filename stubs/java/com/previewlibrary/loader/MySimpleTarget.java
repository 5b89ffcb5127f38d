// Stand-in for ZoomPreviewPicture's image load target (com.previewlibrary), not served by any registry.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
