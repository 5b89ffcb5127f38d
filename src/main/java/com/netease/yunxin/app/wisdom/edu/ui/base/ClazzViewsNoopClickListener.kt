/*
 * Click listener whose onClick ignores every click.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import android.view.View

object ClazzViewsNoopClickListener:View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
