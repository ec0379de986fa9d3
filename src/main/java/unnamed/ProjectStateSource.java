/*
 * Builds value holders from ProvidedEntry requests and decides when an existing holder can be
 * reused. A subclass supplies buildRequest, createRequest wraps a consumer in a new request, and
 * toFlow exposes the LazyHolder built from the constructor callback. resolveFlow works with three
 * holder kinds: dynamic ones backed by MutableValueState, static ones holding a fixed value, and
 * computed ones holding a consumer.
 */
package unnamed;

public abstract class ProjectStateSource {
    public final LazyHolder state;

    public abstract ProvidedEntry buildRequest(Object input);

    public ProjectStateSource(ActionCallback actionCallback) {
        this.state = new LazyHolder(actionCallback);
    }

    public HeldValue toFlow() {
        return this.state;
    }

    public final ProvidedEntry createRequest(Consumer consumer) {
        return new ProvidedEntry(this, null, false, null, consumer, false);
    }

    // Reuses the existing holder while it still fits the request, otherwise builds a new one.
    public final HeldValue resolveFlow(ProvidedEntry request, HeldValue existingFlow) {
        HeldValue resolved = null;
        if (existingFlow instanceof DynamicHolder) {
            // A dynamic holder survives only for a dynamic request; it keeps its state object and
            // takes the request's resolved value.
            if (request.dynamic) {
                DynamicHolder dynamicHolder = (DynamicHolder) existingFlow;
                resolved = dynamicHolder;
                dynamicHolder.state.setValue(request.resolvedValue());
            }
        } else if (existingFlow instanceof StaticHolder) {
            // A static holder is reused only for a non-dynamic request that carries a value or an
            // explicit null equal to the stored value.
            if ((request.explicitNull || request.explicitValue != null) && !request.dynamic) {
                Object value = request.resolvedValue();
                StaticHolder staticHolder = (StaticHolder) existingFlow;
                if (ObjectChecks.areEqual(value, staticHolder.value)) {
                    resolved = staticHolder;
                }
            }
        } else if (existingFlow instanceof ComputedHolder) {
            Consumer consumer = request.compute;
            ComputedHolder computedHolder = (ComputedHolder) existingFlow;
            // Computed holders match only by reference to the same consumer, not by equality.
            if (consumer == computedHolder.compute) {
                resolved = computedHolder;
            }
        }
        if (resolved == null) {
            // New dynamic state starts from explicitValue and falls back to the structural policy
            // when the request gives none.
            if (request.dynamic) {
                Object obj = request.explicitValue;
                MutationPolicy policy = request.policy;
                if (policy == null) {
                    policy = Policies.structural;
                }
                MutableValueState valueState = new MutableValueState(obj, policy);
                return new DynamicHolder(valueState);
            }
            Consumer consumer2 = request.compute;
            if (consumer2 != null) {
                return new ComputedHolder(consumer2);
            }
            Object a2 = request.resolvedValue();
            return new StaticHolder(a2);
        }
        return resolved;
    }
}
