/*
 * Writes a timestamp into the workspec row with the given id. Mode 0 sets schedule_requested_at
 * and returns the changed-row count. Any other mode sets last_enqueue_time and returns Unit. Each
 * statement is closed in finally, and any Throwable is rethrown unchanged without wrapping.
 */
package unnamed;

public final class WorkSpecUpdateAction implements Consumer {

    public final long timestamp;
    public final int mode;
    public final String workSpecId;

    public WorkSpecUpdateAction(int mode, long timestamp, String workSpecId) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object apply(Object value) {
        try {
            int mode = this.mode;
            String workSpecId = this.workSpecId;
            long timestamp = this.timestamp;
            DbConnection db = (DbConnection) value;
            switch (mode) {
                case 0:
                    db.getClass();
                    String query = "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
                    DbStatement stmt = db.prepare(query);
                    try {
                        // Parameters are 1-based: 1 is the timestamp and 2 the id. bindText takes
                        // the value first and the index second.
                        stmt.bindLong(1, timestamp);
                        stmt.bindText(workSpecId, 2);
                        stmt.step();
                        // Read after step and before the statement is closed.
                        int updatedRows = DbUtils.getTotalChangedRows(db);
                        return updatedRows;
                    } finally {
                        stmt.close();
                    }
                default:
                    db.getClass();
                    String query2 = "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
                    DbStatement stmt2 = db.prepare(query2);
                    try {
                        stmt2.bindLong(1, timestamp);
                        stmt2.bindText(workSpecId, 2);
                        stmt2.step();
                    } finally {
                        stmt2.close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow checks.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave apply without being declared.
        throw (T) thrown;
    }
}
