/*
 * Wraps an activity as a zero-argument function that returns the activity's ViewModelStore, read
 * again on every call.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BaseClassActivityViewModelStoreLambda(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
