/*
 * Adapts a single image URL to the preview library's IThumbViewInfo interface and makes it
 * Parcelable so it can pass between Android components. Only the URL goes into the parcel and
 * comes back out, so bounds and video URL are always null on both sides.
 */
package com.zendenor.edu.support.api.models.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture handed to the image preview: a still image, with no thumbnail bounds and no video.
 */
public class UserViewInfo implements IThumbViewInfo {
    private final String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes just the URL; createFromParcel must read exactly one string to stay in step with
        // this.
        dest.writeString(url);
    }

    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source.readString());
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
