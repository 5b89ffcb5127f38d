// Stand-in for ZoomPreviewPicture's GPreviewBuilder (com.previewlibrary), not served by any registry: start() hands the chosen picture or video to the system viewer.
package com.previewlibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.FileUriExposedException;
import android.text.TextUtils;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {

    public enum IndicatorType { Dot, Number }

    private final Activity activity;
    private final List<IThumbViewInfo> data = new ArrayList<>();
    private int currentIndex;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> list) {
        data.clear();
        data.addAll(list);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        currentIndex = index;
        return this;
    }

    /**
     * This option is ignored here, and so are setDrag and setType; in the library they configure
     * its own preview screen.
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    /**
     * Shows only the current item, in whatever app handles ACTION_VIEW, whereas the library opens
     * its own zoomable gallery over the whole list.
     */
    public void start() {
        if (data.isEmpty()) {
            return;
        }
        IThumbViewInfo info = data.get(Math.max(0, Math.min(currentIndex, data.size() - 1)));
        boolean video = !TextUtils.isEmpty(info.getVideoUrl());
        String url = video ? info.getVideoUrl() : info.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(url), video ? "video/*" : "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | FileUriExposedException e) {
            // No viewer, or a file:// picture that may not leave the app: nothing is shown.
        }
    }
}
