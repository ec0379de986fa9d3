package unnamed

/** A node of the flow diagram along its axis: its centre and its size, in pixels. */
class NodePosition(
    @JvmField val center: Float,
    @JvmField val size: Float,
)
