package com.fenvanor.gamesdk.ui.fragment

// Coroutine body: runs the block on whatever dispatcher the caller launched it with.
suspend fun runMainThreadCoroutine(block: () -> Unit) {
    // No dispatcher switch here; block runs inline and synchronously.
    block.invoke()
}
