/*
 * Wraps a coroutine flow object so it can be collected, fused and read through this program's
 * ValueFlow, FusibleSource and CancellableSource interfaces, with collect and getValue forwarding
 * to it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowAdapter implements ValueFlow, FusibleSource, CancellableSource {
    public final kotlinx.coroutines.flow.s flow;

    public FlowAdapter(kotlinx.coroutines.flow.s flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(ValueCollector collector, ContinuationHandle continuation) {
        this.flow.a(collector, continuation);
        // The forwarded call's result is discarded, and COROUTINE_SUSPENDED is returned whatever
        // it was.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final FusibleSource fuse(ExecutionContext context, int capacity, BufferOverflow bufferOverflow) {
        // a capacity of 0, 1 or -2 with DROP_OLDEST leaves this flow as it is
        if (((capacity >= 0 && capacity < 2) || capacity == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        // Any other capacity or overflow combination is handed to CollectionUtils2.fuse together
        // with this adapter and the context.
        return CollectionUtils2.fuse(this, context, capacity, bufferOverflow);
    }

    @Override
    public final Object getValue() {
        return this.flow.getValue();
    }
}
