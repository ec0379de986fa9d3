package unnamed;

/**
 * kotlin's Function1 under another name the decompiled Java code gives it (DispatchingContinuation);
 * it is a {@link Consumer}, so either name takes it.
 */
public interface SingleArgFunction extends Consumer {
}
