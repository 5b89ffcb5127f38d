/*
 * Loads images into ImageViews, sending remote or host-relative paths through Glide and decoding
 * local files directly with BitmapFactory, downsampled to the view's size. The displayImage
 * overloads differ only in what they show for an empty path and on error. The context passed to
 * init is kept in a static field.
 */
package com.zendenor.edu.support.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.zendenor.edu.R;

public class GlideUtil {

  private static Context context;

  GlideUtil() {
  }

  public static void init(Context context) {
    GlideUtil.context = context;
  }

  public static void displayImage(String strURL, ImageView imageview) {
    if (TextUtils.isEmpty(strURL)) return;

    if (!strURL.startsWith("http")) {
      strURL = "https://img.app.example" + strURL;
    }
    RequestOptions options =
        new RequestOptions().error(R.drawable.ic_launcher).fallback(new ColorDrawable(0xffff0000));
    Glide.with(imageview.getContext()).load(strURL).apply(options).into(imageview);
  }

  public static void displayImage(int drawableId, String strURL, ImageView imageview) {
    // An empty path shows the given resource at once, without Glide.
    if (TextUtils.isEmpty(strURL)) {
      imageview.setImageResource(drawableId);
    } else {
      if (!strURL.startsWith("http")) {
        strURL = "https://img.app.example" + strURL;
      }
      String time = String.valueOf(System.currentTimeMillis());
      // 以当前时间作为签名，每次都重新加载，不使用缓存
      RequestOptions options =
          new RequestOptions().placeholder(drawableId).signature(new ObjectKey(System.currentTimeMillis()))
              .error(drawableId).fallback(new ColorDrawable(0xffff0000));
      Glide.with(imageview.getContext()).load(strURL)
          .apply(options)
          .into(imageview);
    }
  }

  /**
   * An empty path loads defaultRes through Glide. Otherwise this delegates to the first overload,
   * so a failed load shows the launcher icon, not defaultRes.
   */
  public static void displayImage(String strUrl, ImageView imageView, int defaultRes) {
    if (TextUtils.isEmpty(strUrl)) {
      Glide.with(imageView.getContext()).load(defaultRes).into(imageView);
    } else {
      displayImage(strUrl, imageView);
    }
  }

  /**
   * 按ImageView的布局尺寸缩放加载本地图片
   *
   * @param filePathName 图片文件路径
   * @param bitmapView 显示图片的ImageView
   */
  public static void initImage(String filePathName, ImageView bitmapView) {
    BitmapFactory.Options opts = new BitmapFactory.Options();
    // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight.
    opts.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(filePathName, opts);// 此时返回bm为空
    int bitmapWidth = opts.outWidth, bitmapHeight = opts.outHeight;
    ViewGroup.LayoutParams layoutParams = bitmapView.getLayoutParams();
    int viewHeight = layoutParams.height, viewWidth = layoutParams.width;
    if (viewWidth <= 0) {
      viewWidth = bitmapView.getWidth() > 0 ? bitmapView.getWidth()
          : bitmapView.getResources().getDisplayMetrics().widthPixels;
    }
    if (viewHeight <= 0) {
      viewHeight = bitmapView.getHeight() > 0 ? bitmapView.getHeight()
          : bitmapView.getResources().getDisplayMetrics().heightPixels;
    }
    // Sizes that are not exact pixel sizes fall back to the view's laid-out size, then the
    // screen size. Example: 2000x1000 into 500x400 gives 4 and 2.
    int widthZoomScale = bitmapWidth / viewWidth, heightZoomScale = bitmapHeight / viewHeight;
    // Taking the larger integer ratio lets the bitmap fit both sides: 4 and 2 give 4. An image
    // smaller than the view gives 0, which BitmapFactory treats as 1.
    opts.inSampleSize =
        widthZoomScale <= heightZoomScale ? heightZoomScale : widthZoomScale;// 设置缩放比例
    opts.inJustDecodeBounds = false;
    // Returns null when the file cannot be decoded, and the view is then given a null bitmap.
    Bitmap bitmap = BitmapFactory.decodeFile(filePathName, opts);
    bitmapView.setImageBitmap(bitmap);
  }
}
