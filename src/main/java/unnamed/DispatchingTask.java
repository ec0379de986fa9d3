/*
 * One ActionCallback that picks a small action by taskId and runs it on the two untyped operands,
 * first and second. The actions update Compose state, forward a value to a Function1 callback, or
 * open a share chooser. Unknown ids throw IllegalArgumentException, and any throwable leaves
 * through sneakyThrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.nortetra.cowspent.android.statistics.SpendingTimeView;

public final class DispatchingTask implements ActionCallback {
   /**
    * Chooses the case in invoke, so it must match the types stored in first and second, or the
    * casts fail with ClassCastException.
    */
   public final int taskId;
   public final Object first;
   public final Object second;


   public DispatchingTask(int taskId, Object first, Object second) {
      this.taskId = taskId;
      this.first = first;
      this.second = second;
   }


   @Override
   public final Object invoke() {
      try {
         int task = this.taskId;

         switch (task) {
            case 0: {
               Function1 callback = (Function1) this.first;
               State textState = (MutableState) second;
               // Empty text is skipped, so the callback only receives a non-empty string.
               if (((String) textState.getValue()).length() > 0) {
                  callback.invoke((String) textState.getValue());
               }
               return Unit.INSTANCE;
            }
            case 3: {
               MutableLongState target = (MutableLongState) first;
               MutableState flagState = (MutableState) second;
               // Resets the long state to -1 and clears the flag in the same call.
               target.setLongValue(-1L);
               flagState.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
            }
            case 4: {
               ((Function1) this.first).invoke((List) this.second);
               return Unit.INSTANCE;
            }
            case 5: {
               ((Function1) this.first).invoke((String) this.second);
               return Unit.INSTANCE;
            }
            case 6: {
               SpendingTimeView view = (SpendingTimeView) this.first;
               ((MutableState) second).setValue(view);
               return Unit.INSTANCE;
            }
            case 7: {
               Context context = (Context) this.first;
               State textState = (MutableState) second;
               if (((String) textState.getValue()).length() > 0) {
                  Intent intent = new Intent();
                  intent.setAction("android.intent.action.SEND");
                  intent.putExtra("android.intent.extra.TEXT", (String) textState.getValue());
                  intent.setType("text/plain");
                  // With a null title the system chooser shows its default heading. Nothing is
                  // launched when the text is empty.
                  context.startActivity(Intent.createChooser(intent, null));
               }
               return Unit.INSTANCE;
            }
            case 9: {
               Function1 callback = (Function1) this.first;
               SnapshotStateList source = (SnapshotStateList) second;
               // toList hands the callback a list value rather than the SnapshotStateList object
               // itself.
               callback.invoke(source.toList());
               return Unit.INSTANCE;
            }
            default:
               // The other ids are library lambdas, kept in DispatchingTask.2.java out of the build.
               throw new IllegalArgumentException("DispatchingTask " + task);
         }
      } catch (Throwable thrown) {
         // Throwables from any case, including the IllegalArgumentException for unknown ids, go
         // through here. The throw keyword is only there for the compiler, because sneakyThrow
         // never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates as it is, without
      // being wrapped.
      throw (T) thrown;
   }
}
