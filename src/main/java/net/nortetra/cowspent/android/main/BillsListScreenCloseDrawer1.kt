/*
 * Suspends until the scaffold's drawer state finishes its close call.
 */
package net.nortetra.cowspent.android.main

import unnamed.ScreenScaffoldState

suspend fun closeDrawer1(scaffoldState: ScreenScaffoldState) {
    scaffoldState.drawerState.close()
}
