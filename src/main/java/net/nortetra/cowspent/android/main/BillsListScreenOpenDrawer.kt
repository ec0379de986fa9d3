package net.nortetra.cowspent.android.main

import androidx.compose.material.DrawerValue
import unnamed.ScreenScaffoldState

/**
 * Suspends until the open animation finishes or the coroutine is cancelled.
 */
suspend fun openDrawer(scaffoldState: ScreenScaffoldState) {
    val draggableState = scaffoldState.drawerState.draggableState
    // Animate to the open position, starting from the drawer's current velocity
    androidx.compose.material.b.i(draggableState, DrawerValue.Open, draggableState.j.g())
}
