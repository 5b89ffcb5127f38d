/*
 * Loads an image URL into an ImageView by handing both to GlideUtil.displayImage.
 */
package com.zendenor.edu.support.utils;

import android.widget.ImageView;

public class ImageLoader {

    public static void load(String url, ImageView imageView) {
        GlideUtil.displayImage(url, imageView);
    }
}
