/*
 * Holds drawer state: a draggable state built from the initial value, two callbacks, the shared
 * animation spec and the confirm function, plus a density that must be set before requireDensity
 * is used.
 */
package unnamed

import androidx.compose.material.DrawerValue

class DrawerStateHolder(value: DrawerValue, confirmStateChange: UnaryFunction) {
	@JvmField
	var density: ScreenDensity? = null

	@JvmField
	val draggableState: androidx.compose.material.d = androidx.compose.material.d(
		value,
		DrawerStateCallback(this, 1),
		IndexedLambda(19, this),
		DrawerAnimations.spec,
		confirmStateChange
	)

	suspend fun close() {
		val state = draggableState
		val velocity = state.j.g()
		androidx.compose.material.b.i(state, DrawerValue.Closed, velocity)
	}

	fun requireDensity(): ScreenDensity? {
		val current = density
		if (current != null) {
			return current
		}
		// When density is unset, the message fragments and this holder go to Failures.failWith,
		// and null is returned afterwards.
		Failures.failWith(
			this,
			") was not set. Did you use DrawerState with the Drawer composable?",
			"The density on DrawerState ("
		)
		return null
	}
}
