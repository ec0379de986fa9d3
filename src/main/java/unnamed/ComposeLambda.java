/*
 * Captures sixteen values at construction and forwards all of them to
 * CoroutineExceptionHandlers.handle when invoked with a composer, fitting that call to the
 * two-argument ComposableFunction2 shape. The fields are final, so every invocation passes the
 * same captured values.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ComposeLambda implements ComposableFunction2 {
    public final List keys;
    public final List values;
    public final Map attributes;
    public final long timeoutMillis;
    public final Long deadline;
    public final String tag;
    public final String label;
    public final boolean enabled;
    public final Consumer firstModifier;
    public final Consumer secondModifier;
    public final Consumer thirdModifier;
    public final ActionCallback firstSlot;
    public final ActionCallback secondSlot;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ComposeLambda(List keysIn, List valuesIn, Map attrsIn, long timeoutIn, Long deadlineIn, String tagIn, String labelIn, boolean enabledIn, Consumer modifier1, Consumer modifier2, Consumer modifier3, ActionCallback slot1, ActionCallback slot2, int flags1, int flags2, int flags3) {
        keys = keysIn;
        values = valuesIn;
        attributes = attrsIn;
        timeoutMillis = timeoutIn;
        deadline = deadlineIn;
        tag = tagIn;
        label = labelIn;
        enabled = enabledIn;
        firstModifier = modifier1;
        secondModifier = modifier2;
        thirdModifier = modifier3;
        firstSlot = slot1;
        secondSlot = slot2;
        flagsA = flags1;
        flagsB = flags2;
        flagsC = flags3;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer argument must be a Composer, or the cast throws. Bit 0 of flagsA is forced
        // on before normalizing, so a flagsA of 6 is sent as normalize(7). flagsB is normalized as
        // it is, and flagsC passes through raw.
        CoroutineExceptionHandlers.handle(keys, values, attributes, timeoutMillis, deadline, tag, label, enabled, firstModifier, secondModifier, thirdModifier, firstSlot, secondSlot, (Composer) composer, ComposerUtils.normalize(flagsA | 1), ComposerUtils.normalize(flagsB), flagsC);
        return Unit.INSTANCE;
    }
}
