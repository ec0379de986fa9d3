/*
 * Creates an animation frame for a play time and publishes it through a shared reference, so the
 * caller can read it after invocation.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimationLambda(
    @JvmField val result: Ref.ObjectRef<AnimationFrame?>,
    @JvmField val initial: Any?,
    @JvmField val spec: TargetBasedAnimation,
    @JvmField val owner: AnimationAndroid,
    @JvmField val listener: AnimationHolder,
    @JvmField val start: Float,
    @JvmField val next: UnaryFunction
) : UnaryFunction {
    /**
     * The value must be a Long; it fills both time slots of the new frame, which is passed to a
     * further call before being stored in result.
     */
    override fun invoke(value: Any?): Any? {
        val playTime = value as Long
        val spec = spec
        val converter = spec.getTypeConverter()
        val targetValue = spec.getTargetValue()
        val listener = listener
        val updater = StateUpdater(listener, 1)
        val initial = initial
        val owner = owner
        val target = AnimationFrame(initial, converter, owner, playTime, targetValue, playTime, updater)
        androidx.compose.animation.core.e.d(target, playTime, start, spec, listener, next)
        result.element = target
        return UnitValue.INSTANCE
    }
}
