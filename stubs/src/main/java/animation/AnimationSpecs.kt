// Stand-ins: Compose animation-core's spec internals as the decompiled copies (app/dispatch2/ObjectWrapper) use them:
// FloatSpec (FloatAnimationSpec), UpdateHistoryJob (VectorizedAnimationSpec), AnimVector (AnimationVector, whose
// constructors are internal), VectorizedFloatSpec (VectorizedFloatAnimationSpec), AnimState, PlaybackJob; Easing is
// a bridge to the real Easing.
package animation

interface Easing : androidx.compose.animation.core.Easing

interface FloatSpec {
    fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun getDurationUs(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun interpolate(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}

interface UpdateHistoryJob {
    fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector

    fun durationFor(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long

    fun valueFor(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

class AnimVector(val values: FloatArray)

class AnimState(val value: Any?) {
    override fun toString(): String = "AnimationState(value=$value)"
}

class PlaybackJob {
    companion object {
        val shared = PlaybackJob()
    }
}

/** Runs one float spec on every component of a vector. */
class VectorizedFloatSpec(private val spec: FloatSpec) {
    fun valueAtNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector) =
        AnimVector(FloatArray(initialValue.values.size) {
            spec.interpolate(playTimeNanos, initialValue.values[it], targetValue.values[it], initialVelocity.values[it])
        })

    fun velocityAtNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector) =
        AnimVector(FloatArray(initialValue.values.size) {
            spec.velocityAt(playTimeNanos, initialValue.values[it], targetValue.values[it], initialVelocity.values[it])
        })
}
