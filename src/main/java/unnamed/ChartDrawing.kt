package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// Canvas drawing for the decompiled chart renderers: colours, offsets and sizes come packed in
// longs (x or width in the high 32 bits, y or height in the low 32, as float bits).

private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * Same packing as offset: width in the high half, height in the low. For example
 * 0x42C8000043480000 unpacks to 100 by 200.
 */
private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

private fun color(value: Long) = Color(value.toULong())

/** The draw scope of a canvas, as the renderers read it. */
class DrawScopeUtils(@JvmField val scope: DrawScope) {
    /** The canvas size, packed. */
    fun getSize(): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    // Uses the scope's density: 2 dp at density 2.5 gives 5 px.
    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    companion object {
        /** `drawLine(color, start, end, strokeWidth)`; the other slots keep their defaults. */
        @JvmStatic
        fun drawLine(d: DrawScopeUtils, color: Long, start: Long, end: Long, strokeWidth: Float, defaults: Int) =
            d.scope.drawLine(color(color), offset(start), offset(end), strokeWidth)

        /** `drawRoundRect(color, topLeft, size, cornerRadius)`, filled. */
        @JvmStatic
        fun drawRoundRect(d: DrawScopeUtils, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, defaults: Int) {
            // The corner radius arrives packed like an offset, with the x radius high and the y
            // radius low.
            val r = offset(cornerRadius)
            // style is not applied, so the rectangle is always filled.
            d.scope.drawRoundRect(color(color), offset(topLeft), size(size), CornerRadius(r.x, r.y))
        }

        /** `drawPath(path, color, style = stroke)`. */
        @JvmStatic
        fun drawPath(d: DrawScopeUtils, path: GraphicsPath, color: Long, alpha: Float, stroke: StrokeStyle, defaults: Int) =
            d.scope.drawPath(path.androidPath.asComposePath(), color(color), style = stroke.stroke())

        /** `drawPath(path, brush)`, filled. */
        @JvmStatic
        fun drawPath(d: DrawScopeUtils, path: GraphicsPath, brush: GradientBrush, alpha: Float, style: Any?, defaults: Int) =
            d.scope.drawPath(path.androidPath.asComposePath(), brush.brush)
    }
}

/** A path drawn on the canvas. */
class GraphicsPath {
    @JvmField
    val androidPath = android.graphics.Path()

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = androidPath.cubicTo(x1, y1, x2, y2, x3, y3)

    fun lineTo(x: Float, y: Float) = androidPath.lineTo(x, y)
}

/** A stroke: width, miter, cap (0 butt, 1 round, 2 square) and join (0 miter, 1 round, 2 bevel). */
class StrokeStyle(private val width: Float, private val miter: Float, private val cap: Int, private val join: Int, defaults: Int) {
    /**
     * A miter of 0 takes the library default; a cap or join outside 0 to 2 throws
     * IndexOutOfBoundsException.
     */
    fun stroke() = Stroke(
        width = width,
        miter = if (miter == 0f) Stroke.DefaultMiter else miter,
        cap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        join = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
    )
}

/** Colours as packed longs. */
object ColorHelper {
    /**
     * Color.value is a ULong; toLong keeps the same 64 bits.
     */
    @JvmField
    val GRAY: Long = Color.Gray.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = copyAlpha(alpha, color)
}

/**
 * Converts an ARGB int into the 64 bits of Color(argb).value, the packing the draw calls here
 * expect.
 */
object ConversionUtils {
    /** An ARGB int as a Compose colour. */
    @JvmStatic
    fun toComposeColor(argb: Int): Long = Color(argb).value.toLong()
}

object PathFactory {
    @JvmStatic
    fun create(): GraphicsPath = GraphicsPath()
}

object ModifierExtensions {
    @JvmStatic
    fun indices(list: Collection<*>): IntRange = list.indices

    /**
     * Always throws; the declared Unit is never returned.
     */
    @JvmStatic
    fun throwIndexOverflow(): Unit = throw ArithmeticException("Index overflow has happened.")
}

/** Packed offsets and sizes of laid-out nodes. */
object OffsetUtils {
    /**
     * Subtracts each component: (10, 5) minus (3, 2) gives (7, 3), repacked the same way.
     */
    @JvmStatic
    fun subtract(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
        // The y bits are masked to 32, so a negative y's sign bits do not spill into the x half.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /** The node's top left corner in the root, packed. */
    @JvmStatic
    fun toRoot(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Long {
        // Offset.Zero in local space is the node's top left, mapped here into root coordinates.
        val p = coordinates.localToRoot(Offset.Zero)
        return (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xffffffffL)
    }

    /** The node's size in px: width in the high 32 bits, height in the low 32, as ints. */
    @JvmStatic
    fun size(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Long =
        (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)
}


object ColorValues {
    /** A member without a record: grey. */
    @JvmField
    val DEFAULT_COLOR: Long = Color.Gray.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = copyAlpha(alpha, color)
}
