/*
 * Holds one AMap location client for the whole app through an enum singleton. init must run first:
 * it builds the client in continuous, high-accuracy mode with addresses, a 30 s interval and no
 * cached fixes, then starts it. The listener logs each result, and only successful fixes are
 * stored for getLastLocation. startLocate, stopLocate and requestLocation do nothing while the
 * client is null, that is, before init.
 */
package com.zendenor.edu.support.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @describe 定位工具类
 */
public enum LocationUtil {
  INSTANCE;

  /**
   * Stays null until init. Every control method checks for this and returns early.
   */
  private AMapLocationClient mLocationClient = null;

  private AMapLocation lastLocation;

  //初始化定位
  public void init(Context context) {
    mLocationClient = new AMapLocationClient(context);
    //设置定位回调监听
    mLocationClient.setLocationListener(new LocationListener());
    //初始化AMapLocationClientOption对象
    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    //设置是否返回地址信息
    mLocationOption.setNeedAddress(true);
    //使用连续定位
    mLocationOption.setOnceLocation(false);
    mLocationOption.setWifiScan(true);
    // Mock-provider locations are accepted as fixes.
    mLocationOption.setMockEnable(true);
    //不使用缓存定位
    mLocationOption.setLocationCacheEnable(false);
    //设置定位间隔,单位毫秒
    mLocationOption.setInterval(30000L);//毫秒
    //设置网络请求超时时间
    mLocationOption.setHttpTimeOut(20000);
    //设置定位参数
    mLocationClient.setLocationOption(mLocationOption);
    //启动定位
    mLocationClient.startLocation();
  }

  //开始定位
  public void startLocate() {
    if (null == mLocationClient) return;
    // The isStarted check keeps an already running client from being started again.
    if (!mLocationClient.isStarted()) {
      mLocationClient.startLocation();
    }
  }

  /**
   * 停止定位
   */
  public void stopLocate() {
    if (null == mLocationClient) return;
    if (mLocationClient.isStarted()) {
      mLocationClient.stopLocation();
    }
  }

  /**
   * Only passes a fresh listener to a running client. It does not start the client or ask for an
   * immediate fix, so results still arrive on the 30 s interval.
   */
  public void requestLocation(){
    if (null == mLocationClient) return;
    if (mLocationClient.isStarted()) {
      mLocationClient.setLocationListener(new LocationListener());
    }
  }

  /**
   * Declared as an inner class so callbacks can store fixes on INSTANCE through setLastLocation.
   */
  private class LocationListener implements AMapLocationListener {
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
      if (null != aMapLocation) {
        //解析定位结果
        if (aMapLocation.getErrorCode() == 0) {
          StringBuffer sb = new StringBuffer();
          //errCode等于0代表定位成功，其他的为定位失败
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
          // getTime is in epoch milliseconds and is formatted here in the device's default time
          // zone.
          Date date = new Date(aMapLocation.getTime());
          sb.append("time : ").append(sdf.format(date)).append("\n");
          sb.append("定位来源 : ").append(aMapLocation.getLocationType()).append("\n");
          sb.append("纬度 : ").append(aMapLocation.getLatitude()).append("\n");
          sb.append("经度 : ").append(aMapLocation.getLongitude()).append("\n");
          sb.append("精度信息 : ").append(aMapLocation.getAccuracy()).append("\n");
          sb.append("地址 : ").append(aMapLocation.getAddress()).append("\n");
          sb.append("国家信息 : ").append(aMapLocation.getCountry()).append("\n");
          sb.append("省信息 : ").append(aMapLocation.getProvince()).append("\n");
          sb.append("城市信息 : ").append(aMapLocation.getCity()).append("\n");
          sb.append("城区信息 : ").append(aMapLocation.getDistrict()).append("\n");
          sb.append("街道信息 : ").append(aMapLocation.getStreet()).append("\n");
          sb.append("街道门牌号信息 : ").append(aMapLocation.getStreetNum()).append("\n");
          sb.append("城市编码 : ").append(aMapLocation.getCityCode()).append("\n");
          sb.append("地区编码 : ").append(aMapLocation.getAdCode()).append("\n");
          sb.append("AOI信息 : ").append(aMapLocation.getAoiName());
          // Writes through the LogUtil in the live.util.log package, not the one in this package.
          com.zendenor.edu.live.util.log.LogUtil.v("位置：", sb.toString());
          setLastLocation(aMapLocation);
        } else {
          //定位失败:location Error, ErrCode:错误码, errInfo:错误信息
          com.zendenor.edu.live.util.log.LogUtil.v("定位出错", String.valueOf(aMapLocation.getErrorCode()));
          com.zendenor.edu.live.util.log.LogUtil.v("定位出错","location Error, ErrCode:"
              + aMapLocation.getErrorCode() + ", errInfo:"
              + aMapLocation.getErrorInfo());
        }
      }
    }
  }

  /**
   * Null until the first fix with error code 0 arrives.
   */
  public AMapLocation getLastLocation() {
    return lastLocation;
  }

  public void setLastLocation(AMapLocation lastLocation) {
    this.lastLocation = lastLocation;
  }
}
