/*
 * An empty abstract ViewModel subclass with no members of its own.
 */
package com.fenvanor.base.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
