package net.nortetra.cowspent.android.main

import unnamed.Callback

/**
 * Runs the callback synchronously on the caller's thread; nothing is awaited or caught.
 */
fun refresh(refreshCallback: Callback) {
    refreshCallback.run()
}
