/*
 * Runs one of several unrelated actions chosen by taskId, using the two objects handed to the
 * constructor as that action's inputs. a() casts first and second to the types the chosen branch
 * needs, does the work, and returns either d23.a or a branch result: a packed position wrapped in
 * ht1 for id 13 and an Executor for the default branch. Branches share no state with each other.
 * The only shared state touched is the static listener map and callback fields of ok2 in branch
 * 10, which are guarded by ok2.b_2. Any exception thrown inside a branch leaves a() through the
 * single catch at its end.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.camera.camera2.pipe.internal.CameraPipeLifetime$ShutdownType;
import androidx.compose.foundation.text.Handle;
import androidx.compose.runtime.internal.AtomicInt;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The library branches of DispatchingTask (ids 1, 2, 8 and 10 to 14), moved out of
 * DispatchingTask.java, which keeps the app's branches (0, 3 to 7 and 9). They copy library
 * internals (Compose runtime and text selection, androidx.collection, WorkManager, CameraX pipe)
 * and name minified classes that no served package has, so this file stays out of the build; the
 * served libraries hold the real code.
 */
public final class DispatchingTask implements st0 {
   /**
    * Selects the branch in a(). Any id without its own case, 14 among them, runs the default
    * branch.
    */
   public final int taskId;
   /**
    * The branch's first input. Its runtime type must match the cast in the chosen branch, or the
    * cast throws ClassCastException, which a() rethrows.
    */
   public final Object first;
   /**
    * The branch's second input, cast in the same way as first.
    */
   public final Object second;

   public DispatchingTask(int taskId, Object first, Object second) {
      this.taskId = taskId;
      this.first = first;
      this.second = second;
   }


   @Override
   public final Object a() {
      try {
         int task = this.taskId;
         // Stays null except in branch 13, so the early return on an unmatched handle yields null.
         ht1 returnValue = null;
         // Fallback request code for branch 12 when the classification has no text.
         int i = 0;

         switch (task) {
            case 1: {
               yr1 owner = (yr1) first;
               st0 action = (st0) second;
               // The flag is cleared before the action runs, so the action already sees k as
               // false.
               owner.k.setValue(Boolean.FALSE);
               action.a();
               return d23.a;
            }
            case 2: {
               ij holder = (ij) first;
               l92 action = (l92) second;
               // The action runs only while the counter is zero.
               if (((AtomicInt) holder.c).get() == 0) {
                  action.a();
               }
               return d23.a;
            }
            case 8: {
               // The backing arrays are read directly, eight slots per metadata long, so slot s of
               // group g is element g * 8 + s.
               androidx.collection.g set = (xp1) this.first;
               z40 consumer = (z40) this.second;
               Object[] elements = set.b;
               long[] metadata = set.a;
               // Every metadata long packs eight one-byte slot controls; the final long is not
               // scanned as a group.
               int lastIndex = metadata.length - 2;
               // With fewer than two longs of metadata the loop never starts and the consumer sees
               // nothing.
               if (lastIndex >= 0) {
                  int index = 0;
                  // Walk the control bytes and visit every occupied slot.
                  while (true) {
                     long word = metadata[index];
                     // Groups in which all eight control bytes have the pattern checked here are
                     // skipped whole.
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // All eight bytes are read for every group except the last, where the
                        // count can drop to 7, which also ends the loop.
                        int count = 8 - (~(index - lastIndex) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                           // A control byte below 128 has its high bit clear, meaning the slot is
                           // occupied.
                           if ((0xffL & word) < 128L) {
                              // Example: group 2, slot 5 is element (2 << 3) + 5 = 21.
                              consumer.z(elements[(index << 3) + slot]);
                           }
                           // Shifting right by 8 moves the next slot's control byte into the low
                           // byte. The sign bits shifted in are never tested, because count bounds
                           // the loop.
                           word >>= 8;
                        }
                        if (count != 8) {
                           break;
                        }
                     }
                     if (index == lastIndex) {
                        break;
                     }
                     index++;
                  }
               }
               return d23.a;
            }
            case 10: {
               t listener = (t) this.first;
               ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
               // The shared listener map and the callback state are changed under one lock, so the
               // final removal and the unregistering happen atomically.
               synchronized (ok2.b_2) {
                  Map listeners = ok2.c;
                  // Removing a listener that is not in the map leaves the map unchanged.
                  listeners.remove(listener);
                  // The shared network callback is unregistered and its state reset only after the
                  // last listener is removed.
                  if (listeners.isEmpty()) {
                     uh1.f().c(androidx.work.impl.constraints.b.a,
                             "NetworkRequestConstraintController unregister shared callback");
                     connectivityManager.unregisterNetworkCallback(ok2.a);
                     ok2.f = null;
                     ok2.d = null;
                     ok2.e = false;
                  }
               }
               return d23.a;
            }
            case 11: {
               ir2 tracker = (ir2) this.first;
               List workSpecs = (List) this.second;
               fl unusedDefault = ip2.a;
               // The result of ip2.a for the tracker's a_2 and the given list is returned
               // unchanged as the task result.
               return ip2.a(tracker.a_2, workSpecs);
            }
            case 12: {
               Context context = (Context) this.first;
               TextClassification classification = (TextClassification) this.second;
               String text = classification.getText();
               // The request code comes from the text hash, or 0 with no text. The flags 201326592
               // combine FLAG_IMMUTABLE with FLAG_UPDATE_CURRENT.
               PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : i,
                       classification.getIntent(), 201326592);
               // API 34 and later go through a separate helper instead of calling send() directly.
               if (Build.VERSION.SDK_INT >= 34) {
                  d1.A(pendingIntent);
               } else {
                  // send() can throw the checked PendingIntent.CanceledException, which is why the
                  // whole body sits in the try that rethrows at the end.
                  pendingIntent.send();
               }
               return d23.a;
            }
            case 13: {
               androidx.compose.foundation.text.selection.f manager = (androidx.compose.foundation.text.selection.f) this.first;
               // size is read once from the state in second. Its high 32 bits serve as a width in
               // the distance check below.
               long size = ((b51) ((cq1) this.second).getValue()).a;
               // Without a drag start, position stays unspecified and is wrapped as is.
               ht1 dragStart = manager.h();
               // Unspecified position unless a magnifier position can be computed.
               long position = 9205357640488583168L;
               if (dragStart != null) {
                  long localPosition = dragStart.a;
                  tf annotatedText = manager.l();
                  // Missing or empty text also leaves the position unspecified.
                  if (annotatedText != null && annotatedText.c.length() != 0) {
                     Handle handle = (Handle) manager.r.getValue();
                     int handleIndex;
                     if (handle == null) {
                        handleIndex = -1;
                     } else {
                        handleIndex = lw2.$SwitchMap$androidx$compose$foundation$text$Handle[handle.ordinal()];
                     }

                     if (handleIndex != -1) {
                        long offset;
                        // Mapped cases 1 and 2 read the upper 32 bits of the packed selection and
                        // case 3 reads the lower 32; any other value ends in the error helper.
                        if (handleIndex != 1 && handleIndex != 2) {
                           if (handleIndex != 3) {
                              c41.h();
                              // returnValue is still null here, so this path returns null rather
                              // than a wrapped position.
                              return returnValue;
                           }

                           long selection = manager.m().b;
                           int rangeMarker = lx2.c;
                           offset = selection & 0xffffffffL;
                        } else {
                           long selection = manager.m().b;
                           int rangeMarker = lx2.c;
                           offset = selection >> 32;
                        }

                        // The chosen 32-bit half is narrowed to an int offset before it is mapped
                        // through manager.b_2.r.
                        int rawOffset = (int) offset;
                        ge1 state = manager.d;
                        if (state != null) {
                           fx2 layout = state.d();
                           if (layout != null) {
                              ge1 currentState = manager.d;
                              if (currentState != null) {
                                 tf layoutText = (tf) currentState.a.b;
                                 if (layoutText != null) {
                                    // The mapped offset is clamped to [0, text length] before the
                                    // line is looked up.
                                    int clampedOffset = iy0.h(manager.b_2.r(rawOffset), 0, layoutText.c.length());
                                    float dragX = Float.intBitsToFloat((int) (layout.d(localPosition) >> 32));
                                    ex2 textLayout = layout.a;
                                    no1 paragraphs = textLayout.b;
                                    int line = paragraphs.d(clampedOffset);
                                    float lineLeft = textLayout.d(line);
                                    float lineRight = textLayout.e(line);
                                    // The drag x is held within the horizontal extent of the line;
                                    // min and max cover right-to-left lines where left exceeds
                                    // right.
                                    float x = iy0.g(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                    // With a zero size, or when clamping moved x by no more than
                                    // half the packed width, a position is set; otherwise it stays
                                    // unspecified.
                                    if (b51.a(size, 0L)
                                            || !(Math.abs(dragX - x) > (int) (size >> 32) / 2)) {
                                       float lineTop = paragraphs.f(line);
                                       // Example: a line from 20 to 60 gives a centre of 40.
                                       float centerY = (paragraphs.b(line) - lineTop) / 2.0F + lineTop;
                                       // Packs the float bits for x into the high 32 bits and
                                       // those for the line's vertical centre into the low 32
                                       // bits.
                                       position = (long) Float.floatToRawIntBits(x) << 32
                                               | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               // Every path that reaches here, including the unspecified one, returns a new ht1
               // wrapping position.
               returnValue = new ht1(position);
               return returnValue;
            }
            default: {
               x6 holder = (x6) this.first;
               androidx.camera.camera2.pipe.internal.b lifetime = (androidx.camera.camera2.pipe.internal.b) this.second;
               // A non-null executor from holder.c is returned as is, with nothing registered on
               // the lifetime.
               Executor executor = ((qv) holder.c).a;
               // With no configured executor, a single-thread pool is created and tied to the
               // lifetime so it shuts down together with the threads.
               if (executor == null) {
                  be threadName = de.b(de.b, "CXCP-Camera-E");
                  executor = Executors.newFixedThreadPool(1, new ae(-3, threadName));
                  lifetime.a(CameraPipeLifetime$ShutdownType.THREAD, new fy2(2, executor));
               }
               return executor;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, including a ClassCastException from a wrong cast, passes through
         // sneakyThrow. Writing throw lets the compiler treat the method as ending here.
         throw sneakyThrow(thrown);
      }
   }
}
