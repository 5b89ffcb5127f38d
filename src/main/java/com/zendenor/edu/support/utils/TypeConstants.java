/*
 * Holds shared constants: two URL prefixes ending in "?", ready for query parameters; an animation
 * duration; and two distinct origin codes.
 */
package com.zendenor.edu.support.utils;

public class TypeConstants {
  public static final String url_toubao="http://wx.shop.example/App/Index/index/?";
  public static final String url_baodan="http://wx.shop.example/App/Index/order/?";

  /*动画时间*/
  public static final int ANIMATION_DURATION = 500;

  public static final int FROM_ADD_CARD = 1;
  public static final int FROM_CLKL = 2;
}
