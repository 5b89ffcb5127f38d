package com.netease.yunxin.app.wisdom.edu.ui.clazz.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zendenor.edu.R

/**
 * Classroom title bar: the class name and a "详情" entry that opens the class info.
 */
class TitleView(context: Context) : LinearLayout(context) {
    private val nameView = TextView(context).apply { id = R.id.clazz_name }
    private val infoView = TextView(context).apply { text = "详情"; id = R.id.clazz_info_entry }

    var clazzName: String?
        get() = nameView.text.toString()
        set(value) {
            nameView.text = value
        }

    init {
        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(infoView)
    }

    fun setClazzInfoClickListener(listener: View.OnClickListener) {
        infoView.setOnClickListener(listener)
    }
}
