/*
 * Runs a block while a subscription manager watches it for a given channel. A yk2 manager that
 * already has a different channel is first replaced by an so1, which receives one po1 entry per
 * existing subscriber, each paired with the old channel. The block then runs inside a snapshot
 * built from the manager's observer, and the previous snapshot is restored afterwards.
 */
package unnamed;

import java.util.ArrayList;

public final class SubscriptionManagerHolder {
    public i40 manager;

    public final Object runAndWatch(qz start, st0 block) {
        // A null manager reaches f32.b with the disposed message.
        if (manager == null) {
            f32.b("Called runAndWatch on a manager that has been disposed of");
        }
        i40 current = manager;
        if (current instanceof yk2) {
            yk2 singleManager = (yk2) current;
            fi2 channel = singleManager.f;
            // Promotion happens only when a channel is already set and differs from start; the
            // same channel, or no channel yet, keeps the existing manager.
            if (channel != null && !channel.equals(start)) {
                so1 multiManager = new so1();
                fi2 previousChannel = singleManager.f;
                if (previousChannel == null) {
                    f32.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                androidx.collection.g subscribers = singleManager.d;
                ArrayList list = multiManager.c;
                // With no subscriber set, the single value in b is the only one carried over.
                if (subscribers == null) {
                    Object single = singleManager.b;
                    single.getClass();
                    list.add(new po1(previousChannel, single));
                } else {
                    Object[] elements = subscribers.b;
                    long[] slots = subscribers.a;
                    int length = slots.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        loop0: while (true) {
                            long slot = slots[i];
                            if (((~slot << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                                // count is 8 for every word before the last and 7 for the word at
                                // index length, after which the loop ends; with 4 words, length is
                                // 2 and word 2 scans 7 bytes.
                                int count = 8 - ((~(i - length)) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    // A byte below 128 marks an occupied slot, and its element
                                    // sits at index i * 8 + j, so byte 2 of word 3 reads
                                    // elements[26].
                                    if ((255 & slot) < 128) {
                                        Object element = elements[(i << 3) + j];
                                        list.add(new po1(previousChannel, element));
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break loop0;
                                }
                            }
                            if (i != length) {
                                i++;
                            } else {
                                break;
                            }
                        }
                    }
                }
                multiManager.d();
                singleManager.e();
                this.manager = multiManager;
            }
        }
        i40 currentManager = this.manager;
        currentManager.getClass();
        // The observer that h returns for start is handed to u to build the snapshot the block
        // runs in.
        tt0 observer = currentManager.h(start);
        dm2 snapshot = im2.h().u(observer);
        currentManager.c(start);
        Object result;
        try {
            dm2 previous = snapshot.j();
            try {
                // The inner finally restores the previous snapshot even if the block throws, and
                // the outer one then calls c on the snapshot; currentManager.d and the return are
                // skipped when an exception escapes.
                result = block.a();
            } finally {
                dm2.q(previous);
            }
        } finally {
            snapshot.c();
        }
        currentManager.d();
        return result;
    }
}
