package com.netease.yunxin.app.wisdom.edu.ui.clazz.dialog

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zendenor.edu.R

/**
 * Asks for a confirmation: the callback gets true for "确定", false for "取消" and null when the
 * dialog is dismissed.
 */
object ConfirmDialog {
    interface Callback {
        fun result(result: Boolean?)
    }

    fun show(activity: Activity, title: String, callback: Callback) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setPositiveButton("确定") { _, _ -> callback.result(true) }
            .setNegativeButton("取消") { _, _ -> callback.result(false) }
            .setOnCancelListener { callback.result(null) }
            .show().apply {
                setOwnerActivity(activity)
                getButton(DialogInterface.BUTTON_POSITIVE).id = R.id.confirm_ok
                getButton(DialogInterface.BUTTON_NEGATIVE).id = R.id.confirm_cancel
            }
    }
}
