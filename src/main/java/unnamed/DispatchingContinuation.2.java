/*
 * Runs one single-argument function whose behaviour is chosen by classId, casting the captured
 * object to whatever that case needs. Some cases build further lambdas, search lists, apply scroll
 * or drag deltas, or forward events and values. Others queue camera requests, resume
 * continuations, test capture metadata, or shut down a recomposer's state. Every case reads only
 * the captured object and obj. Cases with no result return VoidResult.INSTANCE, and each instance
 * takes a single path through invoke.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.view.MotionEvent;

import androidx.compose.runtime.Recomposer$State;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * One function type whose behaviour is picked by classId; each case casts the captured object to
 * what that case needs.
 *
 * The library branches of DispatchingContinuation (classIds 0 to 6, 8 to 10, 12 to 18, 20 to 28
 * and the default), moved out of DispatchingContinuation.java, which keeps the app's branches (7,
 * 11 and 19). They copy library internals (Compose runtime, foundation and UI, CameraX pipe,
 * coroutines) and name minified classes that no served package has, so this file stays out of the
 * build; the served libraries hold the real code.
 */
public final class DispatchingContinuation implements SingleArgFunction {

    /**
     * Chooses the case in invoke; any id without its own case, including 7, 11 and 19, falls to
     * the default branch, which casts captured to ValueCarrier.
     */
    public final int classId;
    public final Object captured;

    public DispatchingContinuation(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }

    /**
     * Fixes classId to 8, so invoke takes the mutex branch and calls c(null) on the stored object.
     */
    public DispatchingContinuation(kotlinx.coroutines.sync.a aVar, MutexOwner owner) {
        this.classId = 8;
        this.captured = aVar;
    }

    @Override
    public final Object invoke(Object obj) {
        // What obj holds depends on the case, and several cases ignore it entirely.
        switch (classId) {
            case 0: {
                DisposableTarget target = (DisposableTarget) this.captured;
                // obj is ignored; the target is wrapped in an IndexedLambda of kind 7, and case 1
                // does the same with kind 9.
                return new IndexedLambda(7, target);
            }
            case 1: {
                ManagedResource resource = (ManagedResource) this.captured;
                return new IndexedLambda(9, resource);
            }
            case 2: {
                // Reads the current item list from its state and searches it in order with equals,
                // returning the first match's index, or -1 when nothing matches or the list is
                // empty; for items [a, b, c] and obj b the result is 1.
                IndexedItems items = (IndexedItems) ((ItemListOwner) this.captured).itemsState.read();
                int size = items.size();
                int index = -1;
                for (int i = 0; i < size; i++) {
                    if (items.get(i).equals(obj)) {
                        index = i;
                        break;
                    }
                }
                return index;
            }
            case 3: {
                IndexedValueSource source = (IndexedValueSource) this.captured;
                // obj must be an Integer index; the source's own fallback is passed along with it.
                return source.valueAt((Integer) obj, source.fallback);
            }
            case 4: {
                // Applies a drag delta to the pending scroll and returns the consumed amount.
                androidx.compose.foundation.lazy.c state = (androidx.compose.foundation.lazy.c) this.captured;
                // The incoming delta is negated here and the result negated again on return, so
                // the caller's sign convention is kept. A negative delta proceeds only when
                // state.d() is true and a positive one only when state.a() is true; a zero delta
                // always proceeds.
                float delta = -((Float) obj).floatValue();
                float consumed = 0.0f;
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.a())) {
                    // Pending scroll must be within half a pixel before a new delta is added.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        PreconditionErrors.fail("entered drag with non-zero pending scroll");
                    }
                    state.d = true;
                    state.h += delta;
                    // Layout is scrolled only once the accumulated pending amount passes 0.5,
                    // rounded to whole pixels; for example, pending 0.3 plus delta 0.4 gives 0.7,
                    // which rounds to 1.
                    if (Math.abs(state.h) > 0.5f) {
                        float pending = state.h;
                        int round = Math.round(pending);
                        ScrollLayoutInfo scrolled = ((ScrollLayoutInfo) state.f.getValue()).copyWithScroll(round, !state.b_2);
                        // next stays null when scrolled is null, or when a previous layout exists
                        // but its scrolled copy is null; otherwise it becomes scrolled.
                        ScrollLayoutInfo next = null;
                        if (scrolled != null) {
                            ScrollLayoutInfo previous = state.c;
                            if (previous != null) {
                                ScrollLayoutInfo previousScrolled = previous.copyWithScroll(round, true);
                                if (previousScrolled != null) {
                                    state.c = previousScrolled;
                                    next = scrolled;
                                }
                            } else {
                                next = scrolled;
                            }
                        } else {
                            next = scrolled;
                        }
                        if (next != null) {
                            state.f(next, state.b_2, true);
                            state.v.setValue(VoidResult.INSTANCE);
                            state.h(pending - state.h, next);
                        } else {
                            // With no usable layout copy, the node's k() is called instead and the
                            // current g() layout is passed on.
                            androidx.compose.ui.node.b node = state.k;
                            if (node != null) {
                                node.k();
                            }
                            state.h(pending - state.h, state.g());
                        }
                    }
                    // A residual above half a pixel is taken out of the reported amount and
                    // cleared; for example, delta 10 with residual 3 reports 7 consumed.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        delta -= state.h;
                        state.h = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 5: {
                ItemFilter filter = (ItemFilter) this.captured;
                // A null filter accepts every value.
                return Boolean.valueOf(filter == null || filter.accepts(obj));
            }
            case 6:
                return ((androidx.camera.core.b) this.captured).m;
            case 8: {
                kotlinx.coroutines.sync.a mutex = (kotlinx.coroutines.sync.a) this.captured;
                mutex.c(null);
                return VoidResult.INSTANCE;
            }
            case 9:
                ((EventConsumer) this.captured).consume((InputEvent) obj);
                // Returns TRUE whatever the consumer did with the event.
                return Boolean.TRUE;
            case 10: {
                MotionEventForwarder forwarder = (MotionEventForwarder) this.captured;
                ((MotionEventTarget) forwarder.getTarget()).dispatch((MotionEvent) obj);
                return VoidResult.INSTANCE;
            }
            case 12:
                ((androidx.camera.camera2.pipe.core.b) this.captured).e.addLast(obj);
                return VoidResult.INSTANCE;
            case 13: {
                LongHolder holder = (LongHolder) this.captured;
                // obj must be a Long; the holder is assumed to be mutable.
                long longValue = ((Long) obj).longValue();
                ((MutableLongHolder) holder).setLong(longValue);
                return VoidResult.INSTANCE;
            }
            case 14: {
                // obj is ignored and the continuation is resumed with the unit value; case 15 does
                // the same through a holder.
                kotlinx.coroutines.f continuation = (kotlinx.coroutines.b) this.captured;
                continuation.d0(VoidResult.INSTANCE);
                return VoidResult.INSTANCE;
            }
            case 15:
                ((ContinuationHolder) this.captured).continuation.d0(VoidResult.INSTANCE);
                return VoidResult.INSTANCE;
            case 16: {
                androidx.camera.camera2.pipe.compat.o oVar = (androidx.camera.camera2.pipe.compat.o) this.captured;
                androidx.camera.camera2.pipe.compat.a aVar2 = (androidx.camera.camera2.pipe.compat.a) obj;
                CameraRequestQueue queue = oVar.e;
                // The close request is not handled here but wrapped and offered to the queue's
                // event channel.
                RequestCloseEvent requestCloseEvent = new RequestCloseEvent(aVar2);
                queue.events.offer(requestCloseEvent);
                return VoidResult.INSTANCE;
            }
            case 17:
                ((CameraRequestQueue) this.captured).pendingRequests.addLast(obj);
                return VoidResult.INSTANCE;
            case 18: {
                OffsetSource source = (OffsetSource) this.captured;
                LayerProperties layer = (LayerProperties) obj;
                // The low 32 bits of the packed size hold the height.
                layer.setOffsetY(source.offsetState.getFloat() - Float.intBitsToFloat((int) (layer.packedSize & 0xffffffffL)));
                return VoidResult.INSTANCE;
            }
            case 20:
                ((CompositionController) this.captured).record(obj);
                return VoidResult.INSTANCE;
            case 21: {
                androidx.compose.runtime.d dVar = (androidx.compose.runtime.d) this.captured;
                Throwable th = (Throwable) obj;
                // obj is the cause; it is attached to a new cancellation exception.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // Holding dVar.c means the state change and the job handling happen together for
                // any other code locking the same object.
                synchronized (dVar.c) {
                    RunningJob job = dVar.d_2;
                    // With a job present, the state becomes ShuttingDown, the job is cancelled, r
                    // is cleared, and a completion handler receives dVar and the cause. Without
                    // one, the exception is stored and the state goes straight to ShutDown.
                    if (job != null) {
                        kotlinx.coroutines.flow.s stateFlow = dVar.u;
                        stateFlow.j(null, Recomposer$State.ShuttingDown);
                        job.cancel(cancellationException);
                        dVar.r = null;
                        job.onCompletion(new PairedLambda(6, dVar, th));
                    } else {
                        dVar.e = cancellationException;
                        kotlinx.coroutines.flow.s stateFlow = dVar.u;
                        stateFlow.j(null, Recomposer$State.ShutDown);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 22:
                ((ChangeReceiver) this.captured).receive((ChangeRecord) obj);
                return VoidResult.INSTANCE;
            case 23: {
                Map map = (Map) this.captured;
                CaptureMetadata metadata = (CaptureMetadata) obj;
                Iterator it3 = map.entrySet().iterator();
                while (it3.hasNext()) {
                    Map.Entry entry = (Map.Entry) it3.next();
                    CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                    List value = (List) entry.getValue();
                    // Returns false at the first key whose list and the metadata's value fail
                    // kotlin.collections.a.n0; an empty map yields true.
                    if (!kotlin.collections.a.n0(value, metadata.valuesByKey.get(key))) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            }
            case 24: {
                CallbackHolder holder = (CallbackHolder) this.captured;
                holder.callback = (CallbackAction) obj;
                return VoidResult.INSTANCE;
            }
            case 25: {
                ItemFilter filter2 = ((FilterOwner) this.captured).filter;
                // Same test as case 5, but the filter is read from its owner at call time, so
                // later changes to it take effect.
                return Boolean.valueOf(filter2 == null || filter2.accepts(obj));
            }
            case 26: {
                ScrollConsumer scrollConsumer = (ScrollConsumer) this.captured;
                float floatValue3 = ((Float) obj).floatValue();
                MutableIntValue position = scrollConsumer.position;
                // Adds the delta and the carried fraction to the position and clamps the sum to 0
                // through maxPosition. Only the whole-pixel part moves the position, and the
                // fraction is kept for the next call. For example, position 10, delta 2.7 and
                // remainder 0.2 give 12.9; the position becomes 13 and the remainder -0.1.
                float g = position.getIntValue() + floatValue3 + scrollConsumer.remainder;
                float g2 = Ranges.coerceIn(g, 0.0f, scrollConsumer.maxPosition.getFloat());
                boolean z = !(g == g2);
                float g3 = g2 - position.getIntValue();
                int round2 = Math.round(g3);
                position.setIntValue(position.getIntValue() + round2);
                scrollConsumer.remainder = g3 - round2;
                if (!z) {
                    // When no clamping happened, the original delta object is returned; otherwise
                    // the movement actually allowed is returned.
                    return obj;
                }
                return Float.valueOf(g3);
            }
            case 27: {
                androidx.compose.foundation.gestures.r rVar = (androidx.compose.foundation.gestures.r) this.captured;
                PackedOffset offset = (PackedOffset) obj;
                return new PackedOffset(rVar.d(rVar.k, offset.packedValue, rVar.j));
            }
            case 28: {
                ChangeMatcher matcher = (ChangeMatcher) this.captured;
                TrackedChange change = (TrackedChange) obj;
                // A change is consumed only when its key matches; other changes are left
                // untouched.
                if (matcher.matches(change.key)) {
                    change.consume();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                ValueCarrier carrier = (ValueCarrier) this.captured;
                // obj must be the write target; the carrier's value is written into it.
                ReceiverWriter.write((WriteTarget) obj, carrier.value);
                return VoidResult.INSTANCE;
            }
        }
    }
}
