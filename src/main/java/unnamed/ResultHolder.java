/*
 * ResultBase whose source, mapper, dispatcher and priority are set once in the constructor and
 * returned unchanged by the getters. The priority is a boxed Integer and is returned without a
 * null check. The mapper has no getter and is read through its public field.
 */
package unnamed;

public final class ResultHolder extends ResultBase {
    public final Source source;
    public final Mapper mapper;
    public final Dispatcher dispatcher;
    public final Integer priority;

    public ResultHolder(Source source, Mapper mapper, Dispatcher dispatcher, Integer num) {
        this.source = source;
        this.mapper = mapper;
        this.dispatcher = dispatcher;
        this.priority = num;
    }

    @Override // unnamed.ResultBase
    public final Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override // unnamed.ResultBase
    public final Integer getPriority() {
        return this.priority;
    }

    @Override // unnamed.ResultBase
    public final SourceType getSource() {
        return this.source;
    }
}
