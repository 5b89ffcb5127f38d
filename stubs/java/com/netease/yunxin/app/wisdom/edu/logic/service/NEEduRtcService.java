// Stand-in for NetEase WisdomEducation's RTC service (module edu-logic), not served by any registry: the screen-share device, which records whether it is sharing.
package com.netease.yunxin.app.wisdom.edu.logic.service;

import android.content.Intent;
import android.media.projection.MediaProjection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.yunxin.app.wisdom.base.network.NEResult;

public class NEEduRtcService {
    private boolean screenSharing;

    /**
     * Ignores data and callback and captures nothing, whereas the SDK shares the screen through
     * the projection they describe.
     */
    public LiveData<NEResult<Void>> startScreenShare(Intent data, MediaProjection.Callback callback) {
        screenSharing = true;
        return new MutableLiveData<>(new NEResult<>());
    }

    public void stopScreenShare() {
        screenSharing = false;
    }

    public boolean isScreenSharing() {
        return screenSharing;
    }
}
