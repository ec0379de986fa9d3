/*
 * A consumer that dispatches on type. 0 cancels the target task, 1 submits a capture-result task
 * through the camera's executor, 2 resumes a continuation, 3 sets a toggle's enabled flag from a
 * Boolean argument, 4 fails and clears a pointer node's continuation, and any other type passes a
 * matrix's values to the owner's transform for an attached node. Case 1 returns the submit result,
 * and every other case returns Unit.
 */
package unnamed;

public final class SwitchingCallback implements Consumer {

    public final int type;
    /**
     * Not final. The no-arg constructor leaves it null, which case 3 checks for.
     */
    public Object target;

    public SwitchingCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // unnamed.Consumer
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                ((CancellableTask) target).cancel();
                return unit;
            case 1:
                CaptureResultSource source = (CaptureResultSource) obj;
                androidx.camera.camera2.impl.a camera = (androidx.camera.camera2.impl.a) target;
                CaptureResultWrapper captureResult = source.getResult();
                CaptureResultTask task = new CaptureResultTask(captureResult, camera);
                SerialExecutor executor = camera.n;
                captureResult.result.getFrameNumber();
                // The task is paired with the camera's serial executor from field n and submitted
                // with true.
                return DeferredTasks.submit(new ExecutorTask(executor, task), true);
            case 2:
                ((ResumableContinuation) target).resume(unit);
                return unit;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ToggleState toggleState = (ToggleState) target;
                if (toggleState != null) {
                    toggleState.enabled = booleanValue;
                }
                return unit;
            case 4:
                androidx.compose.ui.input.pointer.c pointerNode = (androidx.compose.ui.input.pointer.c) target;
                ResumableContinuation continuation = pointerNode.g;
                if (continuation != null) {
                    // The argument is cast to Throwable and passed as the continuation's error.
                    continuation.resumeWithError((Throwable) obj);
                }
                // Cleared even when it was already null, so a later error finds no continuation to
                // resume.
                pointerNode.g = null;
                return unit;
            default:
                float[] values = ((Matrix) obj).values;
                AttachableNode node = (AttachableNode) target;
                // Detached nodes are ignored, and requireOwner is reached only for attached ones.
                if (node.isAttached()) {
                    ViewUtils.requireOwner(node).transform(node, values);
                }
                return unit;
        }
    }

    /**
     * Sets type 3 with a null target, so invoke does nothing except return Unit.
     */
    public SwitchingCallback() {
        this.type = 3;
    }
}
