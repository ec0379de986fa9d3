// Stand-in for CameraX (androidx.camera), which is not served here, and for the camera, a device:
// with only the members the app's QR code scanner calls. The camera "sees" the image file that the
// system property camera.image names (see ProcessCameraProvider).
package androidx.camera.core;

import java.util.concurrent.Executor;

/** The camera's frames handed to an analyzer on its executor. */
public final class ImageAnalysis extends UseCase {
    /** The next frame waits until the analyzer closed the last one; frames in between are dropped. */
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** The executor the analyzer runs on, or null (for the camera). */
    public Executor getExecutor() {
        return executor;
    }

    /** The analyzer, or null (for the camera). */
    public Analyzer getAnalyzer() {
        return analyzer;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        /**
         * The strategy is ignored in this stub, unlike CameraX, which keeps it.
         */
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
