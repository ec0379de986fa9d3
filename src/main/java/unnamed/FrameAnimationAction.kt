package unnamed

import kotlin.jvm.internal.Ref

/**
 * Runs one animation frame on the scope held by [frameRef] for the frame time it receives.
 */
class FrameAnimationAction(
    @JvmField val frameRef: Ref.ObjectRef<*>,
    @JvmField val count: Float,
    @JvmField val animation: FrameAnimation,
    @JvmField val animationState: FrameAnimationState,
    @JvmField val exit: Consumer
) : Consumer {

    override fun invoke(startTime: Any?): Any? {
        // The argument is the frame time in the same units the animation scope expects.
        val frameTime = startTime as Long
        val element = frameRef.element
        // The scope is read from frameRef at each frame, so a scope replaced later is the one that
        // gets advanced.
        androidx.compose.animation.core.e.d(element as FrameAnimationScope, frameTime, count, animation, animationState, exit)
        return d23.a
    }
}
