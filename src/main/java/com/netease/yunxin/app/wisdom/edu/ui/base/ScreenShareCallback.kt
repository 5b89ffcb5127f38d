/*
 * Stops the activity's local screen share when the media projection ends, moving the stop onto the
 * UI thread first.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import android.media.projection.MediaProjection

class ScreenShareCallback(private val activity:BaseClassActivity):MediaProjection.Callback() {
    override fun onStop() {
        activity.runOnUiThread { activity.stopLocalShareScreen() }
    }
}
