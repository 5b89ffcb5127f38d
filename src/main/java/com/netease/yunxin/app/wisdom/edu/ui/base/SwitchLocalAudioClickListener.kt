/*
 * On click, toggles the activity's local audio and toasts success on every emission of the
 * returned LiveData, whatever value it holds.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import android.view.View

class SwitchLocalAudioClickListener(private val activity:BaseClassActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        activity.switchLocalAudio().observe(activity) {
            activity.toastOperateSuccess()
        }
    }
}
