// Stand-in for ZoomPreviewPicture's loader registry (com.previewlibrary), not served by any registry.
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

public class ZoomMediaLoader {

    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private IZoomMediaLoader loader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The loader is stored but never read here; the library loads its preview images through it.
     */
    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }
}
