/*
 * Wraps another thread factory: the delegate creates each thread, and this class renames it with
 * the next value of a counter shared through ReferenceCounter's atomic updater.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

// Names threads with a prefix followed by a sequence number padded to two digits.
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final ReferenceCounter counter;

    public NamedThreadFactory(ThreadFactory delegate, String namePrefix, ReferenceCounter counter) {
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = delegate.newThread(r);

        CharSequence getNumber;

        // incrementAndGet is atomic, so threads created concurrently get distinct numbers, taken
        // from the post-increment value.
        String rawNumber = String.valueOf(ReferenceCounter.counterUpdater.incrementAndGet(counter));
        char padChar = '0';
        int numberOfZeros = 2 - rawNumber.length();
        // Numbers of two or more characters are used whole and never truncated: 123 stays 123,
        // while 7 is padded to 07.
        if (2 <= rawNumber.length()) {
            getNumber = rawNumber.subSequence(0, rawNumber.length());
        } else {
            StringBuilder padded = new StringBuilder(2);
            byte count = 1;
            StringBuilder zeros = padded;
            if (count <= numberOfZeros) {
                while (true) {
                    zeros.append(padChar);
                    if (count == numberOfZeros) {
                        break;
                    }

                    ++count;
                }
            }

            zeros.append((CharSequence)rawNumber);
            getNumber = (CharSequence)padded;
        }

        // With prefix worker- and number 7, the thread is named worker-07.
        StringBuilder name = new StringBuilder(namePrefix);
        name.append(getNumber.toString());
        thread.setName(name.toString());

        return thread;
    }
}
