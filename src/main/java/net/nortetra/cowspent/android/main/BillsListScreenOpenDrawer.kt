package net.nortetra.cowspent.android.main

import unnamed.ScreenScaffoldState

/**
 * Suspends until the open animation finishes or the coroutine is cancelled.
 */
suspend fun openDrawer(scaffoldState: ScreenScaffoldState) {
    // Animate to the open position, starting from the drawer's current velocity
    scaffoldState.drawerState.open()
}
