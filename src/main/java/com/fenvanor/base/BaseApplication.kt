package com.fenvanor.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.fenvanor.base.vm.EventViewModel
import com.google.gson.Gson

/**
 * Process-wide statics: the application, the one EventViewModel that every page shares, and a
 * Gson. A lateinit in the companion is also a static field of BaseApplication, so Java reads
 * BaseApplication.eventInstance.
 */
open class BaseApplication : Application() {

    companion object {
        lateinit var instance: BaseApplication

        lateinit var eventInstance: EventViewModel

        val gson: Gson = Gson()
    }

    /**
     * Lives as long as the process, so the EventViewModel made from it outlives every page.
     */
    private val mAppViewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        instance = this
        eventInstance = ViewModelProvider(
            mAppViewModelStore,
            ViewModelProvider.NewInstanceFactory()
        )[EventViewModel::class.java]
        registerActivityLifecycleCallbacks(lifecycleCallbacks())
    }

    /**
     * The callbacks that keep the activity stack; the app returns its subclass here.
     */
    protected open fun lifecycleCallbacks(): KtxActivityLifecycleCallbacks = KtxActivityLifecycleCallbacks()
}
