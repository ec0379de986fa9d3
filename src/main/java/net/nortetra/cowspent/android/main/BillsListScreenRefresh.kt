/*
 * Runs the supplied refresh callback once, directly on the caller's thread.
 */
package net.nortetra.cowspent.android.main

fun refresh(refreshCallback: () -> Unit) {
    refreshCallback()
}
