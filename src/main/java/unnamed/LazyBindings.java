/*
 * Builds twelve cached providers up front, each from an IndexedProvider that shares the same graph
 * state and session config. Each provider also receives this holder and its own index. Because
 * this is passed while the constructor is still running, lazyValue fields assigned later are still
 * null at the moment earlier providers are created.
 */
package unnamed;

public final class LazyBindings {

    public final ValueProvider lazyValue1;
    public final ValueProvider lazyValue2;
    public final ValueProvider lazyValue3;
    public final ValueProvider lazyValue4;
    public final ValueProvider lazyValue5;
    public final ValueProvider lazyValue6;
    public final ValueProvider lazyValue7;
    public final ValueProvider lazyValue8;
    public final ValueProvider lazyValue9;
    public final ValueProvider lazyValue10;
    public final ValueProvider lazyValue11;
    public final ValueProvider lazyValue12;
    /**
     * Assigned before any provider is created, so a provider reading it through this holder
     * already sees it.
     */
    public final UseCaseCameraConfig context;

    public LazyBindings(GraphStateComponent graphState, SessionConfigModule sessionConfig, UseCaseCameraConfig context) {
        this.context = context;
        // Field order does not follow the index. For example, lazyValue3 uses 7 and lazyValue12
        // uses 0. Across the twelve fields, each index from 0 to 11 appears exactly once.
        this.lazyValue1 = CachedProviders.cached(new IndexedProvider(graphState, sessionConfig, this, 1));
        this.lazyValue2 = CachedProviders.cached(new IndexedProvider(graphState, sessionConfig, this, 2));
        this.lazyValue3 = CachedProviders.cached(new IndexedProvider(graphState, sessionConfig, this, 7));
        this.lazyValue4 = CachedProviders.cached(new IndexedProvider(graphState, sessionConfig, this, 8));
        this.lazyValue5 = CachedProviders.cached(new IndexedProvider(graphState, sessionConfig, this, 6));
        this.lazyValue6 = CachedProviders.cached(new IndexedProvider(graphState, sessionConfig, this, 9));
        this.lazyValue7 = CachedProviders.cached(new IndexedProvider(graphState, sessionConfig, this, 5));
        this.lazyValue8 = CachedProviders.cached(new IndexedProvider(graphState, sessionConfig, this, 11));
        this.lazyValue9 = CachedProviders.cached(new IndexedProvider(graphState, sessionConfig, this, 10));
        this.lazyValue10 = CachedProviders.cached(new IndexedProvider(graphState, sessionConfig, this, 4));
        this.lazyValue11 = CachedProviders.cached(new IndexedProvider(graphState, sessionConfig, this, 3));
        this.lazyValue12 = CachedProviders.cached(new IndexedProvider(graphState, sessionConfig, this, 0));
    }
}
