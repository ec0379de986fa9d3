/*
 * Camera setup happens in two phases. invoke returns at once after asking for the process camera
 * provider. Once the provider's future completes, a listener on the main executor builds a preview
 * for the view and a frame analysis, then rebinds them. Frames are decoded on the given executor
 * while the preview draws on the view's surface. Calling invoke again only schedules another
 * rebind.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

import net.nortetra.cowspent.android.helper.QrCodeAnalyzer;

/**
 * The QR code scanner's camera view, set up (QrCodeScannerContent's AndroidView update): where the
 * camera may be used, binds the back camera to the owner's lifecycle with a preview on the view and
 * an analysis of its frames on the executor, whose codes go to onResult on the main thread.
 */
public final class ScannerLambda implements Consumer {
    private final Context context;
    private final StateOwner owner;
    private final ExecutorService executor;
    /**
     * Checked on every invoke; when false, invoke binds nothing and no camera is opened.
     */
    private final boolean hasPermission;
    private final Consumer onResult;

    public ScannerLambda(Context context, StateOwner owner, ExecutorService executor, boolean hasPermission, Consumer onResult) {
        this.context = context;
        this.owner = owner;
        this.executor = executor;
        this.hasPermission = hasPermission;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object view) {
        if (!hasPermission) {
            return Unit.INSTANCE;
        }
        PreviewView previewView = (PreviewView) view;
        Executor mainExecutor = ContextCompat.getMainExecutor(context);
        // Forwards to owner's lifecycle on each call, so CameraX starts and stops the bound use
        // cases as that lifecycle moves between states.
        LifecycleOwner lifecycleOwner = new LifecycleOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return owner.getLifecycle();
            }
        };
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        // The listener runs on the main executor because CameraX requires binding on the main
        // thread.
        future.addListener(() -> {
            ProcessCameraProvider provider;
            try {
                provider = future.get();
            } catch (Exception e) {
                // A failed provider future surfaces here, inside the listener after invoke has
                // already returned, not as an exception from invoke.
                throw new IllegalStateException("no camera", e);
            }
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            // Keeping only the latest frame drops frames that arrive while the analyzer is busy,
            // so slow decoding never builds a backlog.
            ImageAnalysis analysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
            analysis.setAnalyzer(executor, new QrCodeAnalyzer(mainExecutor, onResult));
            // Clears whatever the shared provider had bound, including use cases from an earlier
            // invoke, so a repeated update replaces the preview and analysis instead of adding
            // more.
            provider.unbindAll();
            provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
        }, mainExecutor);
        return Unit.INSTANCE;
    }
}
