/*
 * Returns the activity's default ViewModel factory each time it is invoked, serving as a
 * factory-producer function.
 */
package com.fenvanor.youqutao.ui.act.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityViewModelFactoryThree(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {


    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
