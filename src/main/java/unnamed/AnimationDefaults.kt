/*
 * Holds three duration specs and picks one from the interaction that starts or ends. It then hands
 * the boxed target to a call that may suspend. A suspended result goes back to the caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object AnimationDefaults {

    @JvmField
    val DefaultSpec = DurationSpec(120, FastOutSlowInEasing.INSTANCE, 2)
    @JvmField
    val SlowSpec = DurationSpec(150, CubicBezierEasing(0.4f, 0.6f), 2)
    /**
     * Has the same curve as SlowSpec with the smaller first argument, 120. Only an exiting hover
     * uses it.
     */
    @JvmField
    val FastSpec = DurationSpec(120, CubicBezierEasing(0.4f, 0.6f), 2)

    // The entering interaction picks the spec; without one, the exiting interaction does.
    // With no matching spec the value is set directly.
    @JvmStatic
    fun animateToTarget(
        animatable: androidx.compose.animation.core.a<Any?, *>,
        target: Float,
        exiting: InteractionEvent?,
        entering: InteractionEvent?,
        continuation: Continuation<Any?>,
    ): Any? {
        var spec: DurationSpec? = null
        // A non-null entering event of another type leaves spec null even when an exiting event
        // exists, so the value is set directly.
        if (entering != null) {
            if (entering is PressEvent || entering is FocusEvent || entering is HoverEvent || entering is DragEvent) {
                spec = DefaultSpec
            }
        } else if (exiting != null) {
            if (exiting is PressEvent || exiting is FocusEvent) {
                spec = SlowSpec
            } else if (exiting is HoverEvent) {
                spec = FastSpec
            } else if (exiting is DragEvent) {
                spec = SlowSpec
            }
        }
        if (spec != null) {
            val result = androidx.compose.animation.core.a.b(animatable, BoxedFloat(target), spec, continuation)
            // COROUTINE_SUSPENDED must go back unchanged so the caller's continuation resumes
            // later. Any other result is dropped, and the method returns Unit.
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
        } else {
            val result = animatable.f(continuation, BoxedFloat(target))
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
        }
        return Unit
    }
}
