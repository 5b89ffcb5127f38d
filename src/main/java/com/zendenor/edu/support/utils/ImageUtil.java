package com.zendenor.edu.support.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

public class ImageUtil {

  /** 按480x800的目标尺寸缩小Bitmap */
  public static Bitmap getSmallBitmap(String partPath) {
    // Bitmap、Width、Height参数初始化
    final BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(partPath, opts);
    // 计算inSampleSize
    int reqHeight = 800;// 根据需求更改
    int reqWidth = 480;// 根据需求更改
    // Example: 1920x1080 gives ratios 1.35→1 and 4→4, so 1 is chosen and the result stays at least
    // 480x800.
    opts.inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight);
    // inSampleSize计算完后需把inJustDecodeBounds重新赋值为false
    opts.inJustDecodeBounds = false;
    return BitmapFactory.decodeFile(partPath, opts);
  }

  /**
   * 计算inSampleSize
   *
   * @param options BitmapFactory.Options
   * @param reqWidth 满足imageview宽度
   * @param reqHeight 满足imageview高度
   */
  public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
      int reqHeight) {
    // 源图片高度和宽度
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    // An image already within 480x800 on both sides is never scaled.
    if (height <= reqHeight && width <= reqWidth) return inSampleSize;

    // 计算出实际宽高和目标宽高的比率
    final int heightRatio = Math.round((float) height / (float) reqHeight);
    final int widthRatio = Math.round((float) width / (float) reqWidth);
    // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
    // 一定都会大于等于目标的宽和高。
    inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
    return inSampleSize;
  }

  /**
   * 根据比例设置控件高宽
   */
  public static void setWidthHeightWithRatio(View vw, int desiredWidth, int ratio_Width,
      int ratio_Height) {
    // Before layout the width is 0 and nothing changes, so call this after the view is measured.
    if (vw.getWidth() > 0) {
      if (desiredWidth <= 0) {
        desiredWidth = vw.getWidth();
      }
      // Integer math: 1080 wide at 16:9 gives 607. ratio_Width of 0 throws.
      int videoHeight = desiredWidth * ratio_Height / ratio_Width;
      ViewGroup.LayoutParams params = vw.getLayoutParams();
      // Setting equal params again asks for another layout, and callers run this from layout
      // callbacks (onGlobalLayout), which would then lay out without end.
      if (null != params && (params.height != videoHeight || params.width != desiredWidth)) {
        params.height = videoHeight;
        params.width = desiredWidth;
        vw.setLayoutParams(params);
      }
    }
  }
}
