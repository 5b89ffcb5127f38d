/*
 * Connects the preview library's loader interface to Glide. Both display methods load with a
 * RequestListener that only signals the preview's MySimpleTarget, and Glide still places the image
 * into the ImageView itself. The lifecycle and memory calls are passed straight to Glide.
 */
package com.zendenor.edu.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * Loads the pictures of the image preview with Glide and tells the preview when each is ready.
 */
public class TestImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        // A plain load produces a Drawable, so the listener's type argument is given as Drawable.
        Glide.with(context).load(path).listener(TestImageLoader.<Drawable>listener(simpleTarget)).into(imageView);
    }

    @Override
    public void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        // asGif changes the resource type, and the listener's type is inferred from this chain.
        Glide.with(context).asGif().load(path).listener(listener(simpleTarget)).into(imageView);
    }

    private static <T> RequestListener<T> listener(MySimpleTarget simpleTarget) {
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<T> target, boolean isFirstResource) {
                // The Glide exception is not passed on; the preview only learns that the load
                // failed.
                simpleTarget.onLoadFailed(null);
                // Returning false lets Glide go on with its normal failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull T resource, @NonNull Object model, Target<T> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                simpleTarget.onResourceReady();
                // Returning false lets Glide still set the loaded image into the ImageView.
                return false;
            }
        };
    }

    @Override
    public void onStop(Fragment context) {
        // Pauses the Glide requests tied to this fragment.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(Context context) {
        // Glide requires its memory cache to be cleared on the main thread.
        Glide.get(context).clearMemory();
    }
}
