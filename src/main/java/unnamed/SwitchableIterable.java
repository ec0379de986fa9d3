/*
 * Picks an iterator class by mode: 0, which the CharSequence constructor sets, gives
 * DelimitedIterator; 1 gives FilteringIterator; any other value gives GeneratingIterator. Each
 * iterator receives this object and so shares its source and mapper.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchableIterable implements ElementSource {
    public final int mode;
    public final Object source;
    public final FunctionBase mapper;

    public SwitchableIterable(final CharSequence charSequence, final ComposableFunction2 mapper) {
        this.mode = 0;
        // Rejects a null sequence with NullPointerException; the other constructor checks nothing.
        charSequence.getClass();
        this.source = charSequence;
        this.mapper = mapper;
    }

    public SwitchableIterable(final Object source, final Function1 mapper, final int mode) {
        this.mode = mode;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            // Each call builds a new iterator object.
            default: {
                return (Iterator)new GeneratingIterator(this);
            }
            case 1: {
                return (Iterator)new FilteringIterator(this);
            }
            case 0: {
                return (Iterator)new DelimitedIterator(this);
            }
        }
    }
}
