/*
 * Holds one untyped value whose meaning is fixed by the integer kind chosen at construction, and
 * each method casts that value to the type it needs. So a call made on an instance built for a
 * different kind fails at the cast with ClassCastException. The methods fall into separate groups
 * that share only this value. One group handles emoji initialization, protobuf key templates and
 * fragment state. Another handles future callbacks, lazy list and grid prefetching, and a
 * depth-ordered node set. The last scans a bit grid for a run pattern and estimates a module size
 * from run lengths along lines.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import androidx.compose.ui.node.SortedSet

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
import com.google.zxing.NotFoundException

import java.security.GeneralSecurityException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

class DragEventInfo(val kind: Int, var value: Any?) : InstanceProvider, MetadataLoader, AsyncTransform, ResultMapper, ResultCallback {
  /**
   * The value comes from initialValue, so kind 3 gets an empty depth-ordered SortedSet, and any
   * kind not listed there gets a main-looper handler.
   */
  constructor(kind: Int) : this(kind, initialValue(kind))

  // Leaves the value unset.
  constructor(kind: Int, ignore: Boolean) : this(kind, null)

  constructor(view: TextView) : this(11, TextEmojiHelper(view))
  constructor(text: EditText) : this(10, EditTextWrapper(text, 26))
  /**
   * The application context is stored rather than the given one.
   */
  constructor(context: Context) : this(9, context.applicationContext)

  override fun runInitializer(z: ModifierChain) {
    val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
    val workQueue = LinkedBlockingDeque<Runnable>()

    // With zero core threads, a maximum of one thread and core timeout allowed, queued tasks run
    // one at a time on a single thread, which exits after 15 idle seconds.
    val executor = ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, workQueue, threadFactory)
    executor.allowCoreThreadTimeOut(true)
    TaskRunnable(this, z, executor, 9).also { executor.execute(it) }
  }

  /**
   * The value is applied synchronously, and its result is wrapped in an already-completed future.
   */
  override fun apply(o: Any?): FutureResult = IconStore.immediate((value as ValueFunction).apply(o))

  override fun get(): Any? {
    // A null value throws IllegalStateException; a non-null value of another type fails at the
    // cast.
    val c = value as InstanceProvider? ?: throw IllegalStateException()
    return c.get()
  }

  fun awaitReady(): StateHolder2 {
    val registry = EmojiRegistry.instance()
    // Load state 1 returns a fixed true state at once; any other state returns a mutable state
    // starting at false and registers a callback with the registry.
    if (registry.loadState() == 1) return FixedState(true)

    val c = StateFactory.newMutableState(false)
    registry.registerInitCallback(LoadStateCallback(c, this))
    return c
  }

  @Throws(GeneralSecurityException::class)
  fun pendingSessionPurge(): KeyTemplateProto {
    val c1 = value as KeyParameters

    // Legacy parameters supply their serialization directly; all others go through the global
    // serializer.
    val key: GraphicsLayerHolder = when (c1) {
      is LegacyKeyParameters -> c1.serialization
      else -> ParametersSerializer.global.serialize(c1)
    }

    val f = KeyTemplateProto.newBuilder()
    val typeUrl = key.typeUrl as String
    // In protobuf lite, copyOnWrite must run before each mutation so the builder does not alter an
    // instance that an earlier build may share.
    f.copyOnWrite()
    (f.instance as KeyTemplateProto).setTypeUrl(typeUrl)
    val keyValue = key.value as ByteString
    f.copyOnWrite()
    (f.instance as KeyTemplateProto).setValue(keyValue)
    val prefixType = GradientUtils.toOutputPrefixType(key.prefixType as CoroutineSingletons2)
    f.copyOnWrite()
    (f.instance as KeyTemplateProto).setOutputPrefixType(prefixType)
    return f.build() as KeyTemplateProto
  }

  fun resetSavedState() {
    val manager = (value as HostController).manager
    // Nothing changes unless a host is attached.
    if (manager.host != null) {
      manager.stateSaved = false
      manager.stopped = false
      manager.nonConfig.javaClass
      // The first non-null active item triggers markUnsaved and ends the method, so markUnsaved
      // runs at most once per call.
      for (o in manager.store.activeItems()) {
        if (o == null) continue
        StateNotes.markUnsaved()
        return
      }
    }
  }

  override fun onFailure(e: Throwable) {
    // Kind 18 forwards the error to the stored completer, kind 20 closes a SessionResource, and
    // every other kind closes a StreamResource.
    when (kind) {
      18 -> (value as androidx.concurrent.futures.b<Any?>).d(e)
      20 -> (value as SessionResource).close()
      else -> (value as StreamResource).close()
    }
  }

  /**
   * The parameter shadows the field, so the stored object is reached through this.value.
   */
  override fun setResult(value: Any?) {
    when (kind) {
      18 -> {
        val c1 = this.value as androidx.concurrent.futures.b<Any?>

        // If passing the value on throws, that Throwable is routed to the same object's failure
        // path instead of propagating.
        try {
          c1.b(value)
        } catch (e: Throwable) {
          c1.d(e)
        }
      }
      20 -> {}
      else -> {}
    }
  }

  fun removeListener(listener: ListenerEntry) {
    // The removed flag is checked without the lock; only the list removal is synchronized on the
    // listeners collection.
    if (!listener.removed) synchronized((value as ListenerRegistry).listeners) {
      (value as ListenerRegistry).listeners.remove(listener)
    }
  }

  override fun attachCompleter(completer: androidx.concurrent.futures.b<Any?>): Any {
    val e = value as ChainedFuture
    // A second attach fails this state check, so the completer can be set only once.
    LogUtil.checkState("The result can only set once!", e.completer == null)
    e.completer = completer
    return "FutureChain[" + e + "]"
  }

  override fun toString(): String {
    return when (kind) {
      3 -> (value as SortedSet<*>).toString()
      else -> super.toString()
    }
  }

  /**
   * Returns one prefetch handle per item in line i. The list is empty when there is no measure
   * result.
   */
  fun buildItems(i: Int): ArrayList<Any?> {
    val result = ArrayList<Any?>()
    val c1 = value as androidx.compose.foundation.lazy.grid.b

    val snapshot = ListUtils.currentSnapshot()
    val observer = snapshot?.readObserver()
    val previous = ListUtils.makeCurrent(snapshot)

    try {
      val measureResult = if (c1.b_2) c1.c else c1.e.value as LazyListMeasureResult?

      if (measureResult != null) {
        val ref = Ref.IntRef()
        // One IntRef starting at 1 is shared by every callback scheduled in this call.
        ref.element = 1

        val key = measureResult.placeBlock.lineItems(i) as List<*>
        val size = key.size

        for (i1 in 0 until size) {
          val pair = key[i1] as Pair<*, *>

          result.add(
            c1.o.schedulePrefetch(
              (pair.first as Number).toInt(),
              (pair.second as ConstraintGetters).packed,
              false,
              GridPrefetchCallback(null, ref, key, i, measureResult)
            )
          )
        }
      }
    } finally {
      ListUtils.restore(snapshot, previous, observer)
    }

    return result
  }

  fun addNode(b1: androidx.compose.ui.node.b) {
    if (!b1.I()) ErrorReporter.illegalState("DepthSortedSet.add called on an unattached node")
    (value as SortedSet<androidx.compose.ui.node.b>).add(b1)
  }

  fun removeNode(b1: androidx.compose.ui.node.b): Boolean {
    if (!b1.I()) ErrorReporter.illegalState("DepthSortedSet.remove called on an unattached node")
    return (value as SortedSet<androidx.compose.ui.node.b>).remove(b1)
  }

  companion object {
    /**
     * Kinds 9, 10 and 11, when built through the kind-only constructor, also fall through to the
     * main-looper handler.
     */
    private fun initialValue(kind: Int): Any? {
      when (kind) {
        3 -> return SortedSet(NodeComparators.depthOrder)
        5 -> {
          val quirks: QuirkSet = DeviceQuirkRegistry.quirks
          return DeviceQuirkRegistry.all().get(SmallDisplaySizeQuirk::class.java)
        }
        12 -> return SharedInstances.empty
        15 -> return null
        else -> {
          return HandlerFactory.create(Looper.getMainLooper())
        }
      }
    }

    fun assignOnce(target: DragEventInfo, c1: InstanceProvider) {
      // The value can be assigned only while it is null; a second assignment throws
      // IllegalStateException.
      if ((target.value as InstanceProvider?) != null) throw IllegalStateException()
      target.value = c1
    }

    fun lazyItem(target: DragEventInfo, i: Int): PrefetchHandle {
      val c1 = target.value as androidx.compose.foundation.lazy.c

      val snapshot = ListUtils.currentSnapshot()
      val observer = snapshot?.readObserver()
      val previous = ListUtils.makeCurrent(snapshot)

      val value = try {
        c1.f.value as ListLayoutInfo
      } finally {
        ListUtils.restore(snapshot, previous, observer)
      }

      return c1.p.schedulePrefetch(i, value.childConstraints, c1.d, ListPrefetchCallback(i, value))
    }

    fun fromKeysetHandle(source: KeysetSource): DragEventInfo {
      try {
        val keyset = source.keyset()
        // A fresh builder is created through NEW_BUILDER and filled by merging the keyset. A
        // GeneralSecurityException is rethrown as IllegalArgumentException.
        val builder = keyset.i(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) as ProtoLiteBase
        builder.mergeFrom(keyset)
        return DragEventInfo(26, builder as KeysetBuilder)
      } catch (e: GeneralSecurityException) {
        throw IllegalArgumentException("Cannot create KeysetManager: key cannot be serialized", e)
      }
    }
  }

  @Throws(NotFoundException::class)
  fun findPattern(f1: Float, i: Int, i1: Int, f2: Float): AlignmentMark {
    // The search window extends i2 pixels on each side of the centre. For example, f1 = 4, f2 = 5
    // and i = 100 give i2 = 20, max = 80 and a window 40 wide, which passes the 3 × f1 = 12
    // minimum.
    val i2 = (f2 * f1).toInt()
    val max = Math.max(0, i - i2)

    val c = value as BitGrid
    val min = Math.min(c.width - 1, i + i2) - max
    if (min.toFloat() < 3.0f * f1) throw NotFoundException.a()

    val max2 = Math.max(0, i1 - i2)
    val min2 = Math.min(c.height - 1, i1 + i2) - max2
    if (min2.toFloat() < 3.0f * f1) throw NotFoundException.a()

    val c1 = value as BitGrid

    val scanner = AlignmentScanner(c1, max, max2, min, min2, f1)
    var p = scanner.width + scanner.startX
    val e = scanner.height
    val i3 = e / 2 + scanner.startY
    val iArr = IntArray(3)
    var i4 = 0

    // Rows are scanned outward from the middle, alternating below and above.
    while (i4 < e) {
      // For i4 = 0, 1, 2, 3 this visits rows i3, i3-1, i3+1 and i3-2.
      val i5 = if ((i4 and 1) == 0) i3 + ((i4 + 1) / 2) else i3 - ((i4 + 1) / 2)
      iArr[0] = 0
      iArr[1] = 0
      iArr[2] = 0

      var i6 = scanner.startX

      // Leading unset pixels are skipped, so the first run counted is set.
      while (i6 < p && !c1.get(i6, i5)) {
        i6++
      }

      var i7 = 0

      // iArr[1] counts the set run, and iArr[0] and iArr[2] count the unset runs around it. A set
      // pixel arriving in state 2 tests the ratio, then shifts the trailing unset count into slot
      // 0 and starts a new set run of 1.
      while (i6 < p) {
        if (c1.get(i6, i5)) {
          if (i7 == 1) {
            iArr[1]++
          } else if (i7 != 2) {
            i7++
            iArr[i7]++
          } else {
            if (scanner.matchesRatio(iArr)) {
              val b = scanner.handleCandidate(i5, i6, iArr)
              if (b != null) return b
            }

            iArr[0] = iArr[2]
            iArr[1] = 1
            iArr[2] = 0
            i7 = 1
          }
        } else {
          if (i7 == 1) i7++
          iArr[i7]++
        }

        i6++
      }

      // A run still open at the window edge is tested with p as its end column.
      if (scanner.matchesRatio(iArr)) scanner.handleCandidate(i5, p, iArr)?.let { return it }
      i4++
    }

    // When no candidate was returned directly, the first entry of scanner.candidates is used, and
    // an empty list throws.
    val list = scanner.candidates
    if (list.isEmpty()) throw NotFoundException.a()
    return list[0] as AlignmentMark
  }

  fun estimateModuleSize(start: ScanPoint, end: ScanPoint): Float {
    val x0 = start.x.toInt()
    val y0 = start.y.toInt()
    val x1 = end.x.toInt()
    val y1 = end.y.toInt()
    val q1 = estimateEdgeOffset(x0, y0, x1, y1)
    val q2 = estimateEdgeOffset(end.x.toInt(), y1, start.x.toInt(), y0)

    // Each direction's run span is divided by 7, and the two are averaged as (q1 + q2) / 14. For
    // example, 28 and 30 give about 4.14. If one side is NaN the other is used alone, and if both
    // are NaN the result is NaN.
    return if (q1.isNaN()) q2 / 7.0f
    else if (q2.isNaN()) q1 / 7.0f
    else (q1 + q2) / 14.0f
  }

  fun estimateEdgeOffset(i: Int, i1: Int, i2: Int, i3: Int): Float {
    val c1 = value as BitGrid
    val p = findLineEdge(i, i1, i2, i3)

    // The end point is mirrored through the start. When the mirror leaves the grid, f scales it
    // back: i = 10 and i2 = 30 give i4 = -10, f = 0.5 and an x end of 0.
    val i4 = i - (i2 - i)

    var i6: Int
    var f: Float

    if (i4 < 0) {
      f = i.toFloat() / (i - i4)
      i6 = 0
    } else {
      val b1 = c1.width

      if (i4 >= b1) {
        f = (b1 - 1 - i).toFloat() / (i4 - i)
        i6 = b1 - 1
      } else {
        i6 = i4

        f = 1.0f
      }
    }

    val i7 = (i1.toFloat() - (i3 - i1) * f).toInt()
    val i8: Int
    val f2: Float

    if (i7 < 0) {
      f2 = i1.toFloat() / (i1 - i7)
      i8 = 0
    } else {
      val c2 = c1.height

      if (i7 >= c2) {
        f2 = (c2 - 1 - i1).toFloat() / (i7 - i1)
        i8 = c2 - 1
      } else {
        f2 = 1.0f
        i8 = i7
      }
    }

    // Adds the run length measured toward the end point to the length measured along the mirrored
    // line, less 1.0. A NaN from either side makes the sum NaN.
    return findLineEdge(i, i1, (i + (i6 - i) * f2).toInt(), i8) + p - 1.0f
  }

  // Walks the line with Bresenham steps and measures up to the end of a black-white-black run.
  fun findLineEdge(i: Int, i1: Int, i2: Int, i3: Int): Float {
    var i5: Int
    var i6: Int
    var i7: Int
    var i8: Int

    // For steep lines x and y are swapped, so the loop always steps along the longer axis.
    val steep = Math.abs(i3 - i1) > Math.abs(i2 - i)
    if (steep) {
      i7 = i1
      i8 = i
      i5 = i3
      i6 = i2
    } else {
      i7 = i
      i8 = i1
      i5 = i2
      i6 = i3
    }

    val abs = Math.abs(i5 - i7)
    val abs2 = Math.abs(i6 - i8)
    // The Bresenham error starts at -abs/2. Each step adds the minor delta, and when the error
    // turns positive the minor coordinate advances and abs is subtracted.
    var i10 = (-abs) / 2
    val i11 = if (i7 < i5) 1 else -1
    val i12 = if (i8 < i6) 1 else -1
    var i13 = 0
    var i9 = i7
    var i14 = i8
    val end = i5 + i11

    while (i9 != end) {
      val i17: Int
      val i16: Int

      if (steep) {
        i16 = i14
        i17 = i9
      } else {
        i16 = i9
        i17 = i14
      }

      val z = i13 == 1

      // With i13 = 0 the match is an unset pixel, with i13 = 1 a set pixel, and with i13 = 2 an
      // unset pixel again, which returns the distance. So a start on set pixels with runs of 3 set
      // and 2 unset, followed by set pixels, ends at the next unset pixel.
      if (z == (value as BitGrid).get(i16, i17)) {
        if (i13 == 2) {
          return SizeUtils.distance(i9, i14, i7, i8)
        }

        i13++
      }

      i10 += abs2

      if (i10 > 0) {
        if (i14 == i6) {
          break
        }

        i14 += i12
        i10 -= abs
      }

      i9 += i11
    }

    // Reaching the end while in the final set run measures to one step past the end point; any
    // earlier state gives NaN.
    return if (i13 == 2) {
      SizeUtils.distance(end, i6, i7, i8)
    } else Float.NaN
  }
}
