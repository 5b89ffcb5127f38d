/*
 * Wraps a component activity as a zero-argument function that returns that activity's default
 * ViewModel factory each time it is invoked.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BaseClassActivityViewModelFactoryLambda(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
