package com.fenvanor.base.ext

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Reads the fragment argument under key, e.g. `val info: Info by bindArgument("info")`.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.bindArgument(key: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ -> thisRef.requireArguments().get(key) as T }
