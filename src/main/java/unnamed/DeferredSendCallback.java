/*
 * Completion callback for holder: D forwards a failure to holder.a.f, while E stores the delivered
 * pz0 in holder.c, builds holder.b from it, then moves the pending entries out of holder.a and
 * posts them in one rk0.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class DeferredSendCallback extends z82 {
    public final ok0 holder;

    public DeferredSendCallback(ok0 holder) {
        this.holder = holder;
    }

    @Override
    public final void D(Throwable error) {
        holder.a.f(error);
    }

    @Override
    public final void E(pz0 repo) {
        final ok0 loader = this.holder;
        loader.c = repo;

        tk0 owner = loader.a;
        // Only the last ij argument depends on the platform level: yk0.a() from API 34 on, c13.s()
        // below it.
        if (Build.VERSION.SDK_INT >= 34) {
            loader.b = new ij(
                loader.c,
                owner.g,
                owner.i,
                yk0.a()
            );
        } else {
            loader.b = new ij(
                loader.c,
                owner.g,
                owner.i,
                c13.s()
            );
        }

        // Move the pending entries out under the write lock, then post them
        tk0 state = loader.a;
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) state.a).writeLock().lock();
        try {
            state.c = 1;
            list.addAll(state.b);
            state.b.clear();
        } finally {
            ((ReadWriteLock) state.a).writeLock().unlock();
        }
        // The post happens after the unlock, with a local list no other code holds.
        state.d.post(new rk0(list, state.c, null));
    }
}
