/*
 * Returns the given ComponentActivity's default ViewModelProvider.Factory on each call, so the
 * lookup waits until the function is invoked rather than when it is constructed.
 */
package com.fenvanor.youqutao.ui.act.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 原始的默认ViewModelProvider.Factory
 */
public class LoginActivityDefaultFactory(private val viewModelsActivity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelsActivity.defaultViewModelProviderFactory
    }
}
