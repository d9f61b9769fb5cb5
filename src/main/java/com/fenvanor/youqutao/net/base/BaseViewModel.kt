package com.fenvanor.youqutao.net.base

/**
 * Base of the app's view models, the receiver of ext.request. A request's loading state travels
 * in its own LiveData (ResultState.Loading), so this adds nothing to the base module's one.
 */
abstract class BaseViewModel : com.fenvanor.base.base.BaseViewModel()
