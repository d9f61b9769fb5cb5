/*
 * Returns the activity's own ViewModelStore when invoked, so ViewModels resolved through it are
 * scoped to that activity.
 */
package com.fenvanor.youqutao.ui.act.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreFour(private val activity: ComponentActivity) : () -> ViewModelStore {


    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
