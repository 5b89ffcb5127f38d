/*
 * Builder holds the activity, crop settings, output path and listener that every later step reads.
 * A selection starts with getSystemPhotoByCamera or getSystemPhotoByGallery and completes only
 * when the host passes the result back; the bitmap is then read, optionally cropped, and saved. A
 * missing handler app, an empty result or an IOException reaches the listener as
 * onSelectedMessage, while success delivers one file through onSelectedSuccess.
 */
package com.zendenor.edu.support.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the system camera or picks one from the system gallery, optionally
 * centre-crops it to the configured aspect ratio, writes it to a file and hands that file to the
 * listener. The host activity forwards its results to bindingActivityForResult; results for other
 * request codes are ignored.
 */
public class SystemPictureSelector {

    /**
     * Each source has its own request code so the result handler knows whether to read a thumbnail
     * extra or to decode a content URI.
     */
    private static final int REQUEST_CAMERA = 7101;
    private static final int REQUEST_GALLERY = 7102;
    /**
     * Upper bound in pixels for the longer side of a gallery image; used only to choose a
     * power-of-two sample size before decoding.
     */
    private static final int MAX_SIDE = 1920;

    private final Builder builder;

    private SystemPictureSelector(Builder builder) {
        this.builder = builder;
    }

    public void getSystemPhotoByCamera() {
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail Bitmap in the "data"
        // extra, which is what the result handler reads.
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void getSystemPhotoByGallery() {
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    private void start(Intent intent, int requestCode) {
        try {
            builder.activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No activity is started in this case, so no result will follow; the listener gets a
            // message instead.
            builder.listener.onSelectedMessage("没有可用的应用");
        }
    }

    public void bindingActivityForResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or an empty intent is dropped silently: neither listener method is
        // called.
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY)
                || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            Bitmap bitmap;
            if (requestCode == REQUEST_CAMERA) {
                // Camera results carry the bitmap itself in the extras; gallery results carry a
                // content URI that still has to be decoded.
                bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            } else {
                bitmap = data.getData() == null ? null : decode(data.getData());
            }
            if (bitmap == null) {
                builder.listener.onSelectedMessage("获取图片失败");
                return;
            }
            // Cropping happens before saving, so the file always holds the cropped image when
            // isCropped(true) was set.
            if (builder.cropped) {
                bitmap = crop(bitmap);
            }
            builder.listener.onSelectedSuccess(save(bitmap));
        } catch (IOException e) {
            builder.listener.onSelectedMessage("获取图片失败");
        }
    }

    /**
     * Decodes in two passes, bounds first and pixels second; the URI is opened twice because the
     * first pass consumes its stream.
     */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = builder.activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // Doubles until the longer side fits: for 5000x3000, 5000/1 and 5000/2 exceed 1920 but
        // 5000/4 = 1250 does not, so sample size 4 decodes about 1250x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        // Must be reset, or the second pass would again read only bounds and return no bitmap.
        options.inJustDecodeBounds = false;
        try (InputStream in = builder.activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * Takes the largest centred region with ratio cropX:cropY. At 1:1 on 400x300, cropHeight 400
     * exceeds 300, so it becomes 300 and cropWidth 300, starting at x = (400-300)/2 = 50, y = 0.
     */
    private Bitmap crop(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = width * builder.cropY / builder.cropX;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * builder.cropX / builder.cropY;
        }
        // Clamped to at least 1 because Bitmap.createBitmap rejects a zero width or height, which
        // a very skewed ratio can produce through integer division.
        cropWidth = Math.max(1, cropWidth);
        cropHeight = Math.max(1, cropHeight);
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private File save(Bitmap bitmap) throws IOException {
        // A fixed output path is overwritten on every selection; without one, a new timestamped
        // file goes into the app cache directory.
        File file = builder.outputPath != null ? new File(builder.outputPath)
                : new File(builder.activity.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        // The file name picks the format: names ending in .png are saved as PNG, which ignores the
        // quality value, and all others as JPEG at quality 90.
        Bitmap.CompressFormat format = file.getName().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        return file;
    }

    public static class Builder {

        /**
         * The activity launches the picker and also supplies the content resolver and the cache
         * directory used later.
         */
        private final Activity activity;
        private boolean cropped;
        /**
         * Defaults to a 1:1 ratio, which is applied only when isCropped(true) is set.
         */
        private int cropX = 1;
        private int cropY = 1;
        private String outputPath;
        private OnSystemPictureSelectListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder isCropped(boolean cropped) {
            this.cropped = cropped;
            return this;
        }

        /**
         * x and y are ratio parts, not pixels: 16 and 9 crop the largest centred 16:9 region of
         * the bitmap.
         */
        public Builder setCropSize(int x, int y) {
            cropX = x;
            cropY = y;
            return this;
        }

        public Builder setOutputPath(String outputPath) {
            this.outputPath = outputPath;
            return this;
        }

        public Builder setOnSelectListener(OnSystemPictureSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public SystemPictureSelector create() {
            return new SystemPictureSelector(this);
        }
    }

    /**
     * Both callbacks run on whichever thread calls bindingActivityForResult.
     */
    public interface OnSystemPictureSelectListener {

        void onSelectedSuccess(File file);

        void onSelectedMessage(String message);
    }
}
