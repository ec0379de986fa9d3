/*
 * Hosts the QR scanner screen. onCreate turns on edge-to-edge drawing, starts a single-thread
 * executor and sets the Compose content built from ScannerScreenLambda. onDestroy shuts that
 * executor down. A permission result for request 10 closes the activity when camera access is
 * still not granted.
 */
package net.nortetra.cowspent.android.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.UninitializedPropertyAccessException;

import unnamed.ActivityContent;
import unnamed.ComposeActivity;
import unnamed.ComposeUtils;
import unnamed.EdgeToEdge;
import unnamed.ScannerScreenLambda;

/**
 * QR代码扫描器 Activity
 */
public final class QrCodeScannerActivity extends ComposeActivity {

	/**
	 * Only the first entry is read, in the permission-result check.
	 */
	public static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

	/**
	 * Assigned in onCreate; onDestroy throws if it is still null at that point.
	 */
	public ExecutorService cameraExecutor;

	@SuppressWarnings("FieldCanBeLocal")
	public boolean scanEnabled = true;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		EdgeToEdge.enable(this);
		super.onCreate(savedInstanceState);

		cameraExecutor = Executors.newSingleThreadExecutor();

		ActivityContent.setContent(this, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1903677442, true, new ScannerScreenLambda(this, 0)));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		ExecutorService executor = this.cameraExecutor;
		if (executor == null) {
			ComposeUtils.throwUninitialized("cameraExecutor");
			throw null;
		}
		// shutdown lets queued work finish but accepts no new tasks.
		executor.shutdown();
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
												 @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Other request codes go to the superclass only. For 10, the permission is checked again
		// through the context instead of being read from grantResults.
		if (requestCode == 10) {
			if (ComposeUtils.checkSelfPermission(getBaseContext(), cameraPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
				finish();
			}
		}
	}

	/*
	 * The helpers that the methods above call under this name, handing on to the public API. Nested
	 * here, they stand for unnamed.ComposeUtils in this file alone.
	 */
	private static final class ComposeUtils {
		/** Throws for a lateinit property read before it was set. */
		static void throwUninitialized(String propertyName) {
			throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
		}

		static int checkSelfPermission(Context context, String permission) {
			return ContextCompat.checkSelfPermission(context, permission);
		}
	}
}
