/*
 * Returns the given ComponentActivity's ViewModelStore on each call, so view models kept there are
 * scoped to that activity.
 */
package com.fenvanor.youqutao.ui.act.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * activity关联的 ViewModelStore
 */
public class LoginActivityViewModelStore(private val viewModelsActivity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModelsActivity.viewModelStore
    }
}
