/*
 * Forwards the permission request straight to the caller's callback, adding no checks.
 */
package net.nortetra.cowspent.android.helper

internal fun requestPermission(onRequestPermission: () -> Unit) {
    onRequestPermission()
}
