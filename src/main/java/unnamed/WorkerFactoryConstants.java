/*
 * Builds the WorkerFactory tag once, when the class loads.
 */
package unnamed;

public abstract class WorkerFactoryConstants {
    public static final String workerFactoryTag;

    static {
        workerFactoryTag = WorkLogger.makeTag("WorkerFactory");
    }
}
