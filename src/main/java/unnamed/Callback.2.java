/*
 * Declares two Callback types. The final one implements Producer: produce() runs one of many
 * branches chosen by caseIndex and reads that branch's input from payload. Branches with nothing
 * to return give VoidResult.INSTANCE. The payload is cast to whatever type the chosen branch
 * expects, so a payload of the wrong type throws ClassCastException at produce() time rather than
 * at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.hardware.camera2.CameraCharacteristics;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.compose.foundation.gestures.Orientation;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.EmptyList;

/**
 * Subclasses must implement onFinish, and onStart is an optional hook whose default does nothing.
 */
public abstract class Callback {
    public abstract void onFinish();

    public void onStart() {
    }
}

// The library branches of Callback (2 to 5, 7 to 16, 18, 19, 21 to 27 and the default), with the
// constructor that only they use, moved out of Callback.java, which keeps the app's branches. They copy
// library internals (CameraX quirks and FPS ranges, Compose, coroutines, Room and SQLite, window
// metrics, input methods) and name minified classes that no served package has, so this file stays out
// of the build; the served libraries hold the real code.
public final class Callback implements Producer {
    /**
     * Selects the branch produce() runs and is fixed at construction.
     */
    public final int caseIndex;
    /**
     * Input for the selected branch. Its runtime type must match the cast that branch performs.
     */
    public final Object payload;


    /**
     * Builds branch 2. The quirk argument is not kept; only cameraInfo becomes the payload.
     */
    public Callback(CameraInfoImpl cameraInfo, AeFpsRangeLegacyQuirk quirk) {
        this.caseIndex = 2;
        this.payload = cameraInfo;
    }

    @Override
    public final Object produce() {
        switch (this.caseIndex) {
            // Returns the available target FPS range whose upper bound is 30 and whose lower bound
            // is lowest. The result is null when the key is absent or empty or no range reaches
            // 30. Bounds of 1000 or more are divided by 1000 first, so [15000, 30000] becomes [15,
            // 30]. Given [15, 30] and [30, 30], the result is [15, 30]. When two candidates share
            // a lower bound, the earlier one is kept.
            case 2: {
                CameraInfoImpl cameraInfoImpl = (CameraInfoImpl) this.payload;
                CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                Range[] rangeArr = (Range[]) ((CameraCharacteristicsHolder) cameraInfoImpl).get(key);
                Range df30 = null;
                if (rangeArr != null && rangeArr.length != 0) {
                    for (Range range : rangeArr) {
                        Integer num = (Integer) range.getUpper();
                        Integer num2 = (Integer) range.getLower();
                        // Some devices report the bounds scaled by 1000.
                        if (((Number) range.getUpper()).intValue() >= 1000) {
                            num = ((Number) range.getUpper()).intValue() / 1000;
                        }
                        if (((Number) range.getLower()).intValue() >= 1000) {
                            num2 = ((Number) range.getLower()).intValue() / 1000;
                        }
                        Range range2 = new Range<>(num2, num);
                        Integer num5 = (Integer) range2.getUpper();
                        if (num5 != null && num5.intValue() == 30) {
                            if (df30 == null || ((Number) range2.getLower()).intValue() < ((Number) df30.getLower()).intValue()) {
                                df30 = range2;
                            }
                        }
                    }
                }
                return df30;
            }
            case 3:
                ComposeCleanup.dispose(((androidx.compose.ui.platform.c) this.payload).g, null);
                return VoidResult.INSTANCE;
            case 4:
                CancellableContinuationSupport.cancel((ContinuationHandle) this.payload);
                return VoidResult.INSTANCE;
            case 5:
                return ((ProducerOwner) this.payload).getResult();
            // Returns the payload itself after a checked cast to ValueHolder.
            case 7:
                return (ValueHolder) this.payload;
            // Returns the sizes obtained with argument 34 as a fixed-size list backed by the
            // array, or an empty list when the lookup yields null. The list is logged under the
            // CXCP tag only when LogUtil reports that level as loggable.
            case 8: {
                Size[] sizeArr = ((CamcorderProfileResolutionQuirk) this.payload).a_2.a(34);
                List listAsList = sizeArr != null ? Arrays.asList(sizeArr) : EmptyList.INSTANCE;
                if (LogUtil.isLoggable("CXCP", 3)) {
                    Log.d("CXCP", "supportedResolutions = " + listAsList);
                }
                return listAsList;
            }
            case 9:
                return (PipeResult) ((androidx.camera.camera2.pipe.compat.k) this.payload).d_2.get();
            // Builds the quirk set for one camera. It first blocks on the current quirk settings:
            // the state value is turned into a future, with a FutureFailure replaced by an
            // immediate future, and interruption or failure becomes an AssertionError. Without
            // camera info it logs an error and returns an empty QuirkSet. Otherwise each quirk is
            // passed to quirkFilter.isEnabled along with a boolean computed from build fields and
            // camera characteristics, and is added when that returns true. The order of checks
            // below is the order of the resulting set.
            case 10: {
                CameraQuirkSource cameraQuirkSource = (CameraQuirkSource) this.payload;
                Defaults3 defaults3 = Defaults3.INSTANCE;
                QuirkFilter quirkFilter;
                try {
                    StateHolder stateHolder = defaults3.stateHolder;
                    Object obj3 = ((AtomicReference) stateHolder.state).get();
                    Future future = obj3 instanceof FutureFailure ? new ImmediateFuture(1, null) : IconStore.toFuture(obj3);
                    quirkFilter = (QuirkFilter) future.get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
                }
                ArrayList arrayList = new ArrayList();
                CameraInfoImpl cameraInfoImpl2 = cameraQuirkSource.cameraInfo;
                if (cameraInfoImpl2 == null) {
                    if (LogUtil.isLoggable("CXCP", 6)) {
                        Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
                    }
                    return new QuirkSet(arrayList);
                }
                CameraCharacteristicsHolder characteristics = (CameraCharacteristicsHolder) cameraInfoImpl2;
                // LENS_FACING: 0 is the front camera, 1 the back camera.
                if (quirkFilter.isEnabled(AeFpsRangeLegacyQuirk.class, CameraInfoCompanion.isLegacyDevice(cameraInfoImpl2))) {
                    arrayList.add(new AeFpsRangeLegacyQuirk(cameraInfoImpl2));
                }
                String str15 = Build.MANUFACTURER;
                // Compares both Build.MANUFACTURER and Build.BRAND case-insensitively, so a device
                // reporting the name in only one of them still matches. The flag is reused by
                // several later checks.
                boolean isSamsung = str15.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung");
                boolean afRegionFlip = false;
                // Holds only below API level 33 and only for a front lens. A null LENS_FACING
                // counts as no match.
                if (isSamsung && Build.VERSION.SDK_INT < 33) {
                    Integer facing = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                    afRegionFlip = facing != null && facing.intValue() == 0;
                }
                if (quirkFilter.isEnabled(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
                    arrayList.add(new AfRegionFlipHorizontallyQuirk());
                }
                CameraInfoCompanion.isLegacyDevice(cameraInfoImpl2);
                if (quirkFilter.isEnabled(AspectRatioLegacyApi21Quirk.class, false)) {
                    arrayList.add(new AspectRatioLegacyApi21Quirk());
                }
                if (quirkFilter.isEnabled(CamcorderProfileResolutionQuirk.class, CameraInfoCompanion.isLegacyDevice(cameraInfoImpl2))) {
                    arrayList.add(new CamcorderProfileResolutionQuirk(cameraQuirkSource.cameraId));
                }
                String model = Build.MODEL;
                Locale locale = Locale.ROOT;
                boolean noResponseWhenFlash = false;
                // The model is upper-cased before this lookup, while several later lists are
                // checked against the lower-cased model or device. Mixing up the case changes
                // which devices match. A listed model still needs a back lens here.
                if (CameraNoResponseWhenEnablingFlashQuirk.a.contains(model.toUpperCase(locale))) {
                    Integer facing = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                    noResponseWhenFlash = facing != null && facing.intValue() == 1;
                }
                if (quirkFilter.isEnabled(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseWhenFlash)) {
                    arrayList.add(new CameraNoResponseWhenEnablingFlashQuirk());
                }
                // CaptureSessionStuck and TextureViewIsClosed receive a constant false, while
                // CloseCaptureSessionOnVideo and FinalizeSessionOnClose receive a constant true.
                // For these four, only quirkFilter's answer can differ between devices.
                if (quirkFilter.isEnabled(CaptureSessionStuckQuirk.class, false)) {
                    arrayList.add(new CaptureSessionStuckQuirk());
                }
                if (quirkFilter.isEnabled(CloseCaptureSessionOnVideoQuirk.class, true)) {
                    arrayList.add(new CloseCaptureSessionOnVideoQuirk());
                }
                if (quirkFilter.isEnabled(ConfigureSurfaceToSecondarySessionFailQuirk.class, CameraInfoCompanion.isLegacyDevice(cameraInfoImpl2))) {
                    arrayList.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                }
                if (quirkFilter.isEnabled(FinalizeSessionOnCloseQuirk.class, true)) {
                    arrayList.add(new FinalizeSessionOnCloseQuirk());
                }
                // The first matching model prefix decides.
                boolean flashTooSlow = false;
                Iterator it = FlashTooSlowQuirk.a.iterator();
                while (it.hasNext()) {
                    String str4 = (String) it.next();
                    if (StringUtils.startsWith(Build.MODEL.toUpperCase(Locale.ROOT), str4, false)) {
                        Integer facing = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                        flashTooSlow = facing != null && facing.intValue() == 1;
                        break;
                    }
                }
                if (quirkFilter.isEnabled(FlashTooSlowQuirk.class, flashTooSlow)) {
                    arrayList.add(new FlashTooSlowQuirk());
                }
                boolean autoFlashFails = false;
                if (ImageCaptureFailWithAutoFlashQuirk.a.contains(model.toLowerCase(locale))) {
                    Integer facing = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                    autoFlashFails = facing != null && facing.intValue() == 0;
                }
                if (quirkFilter.isEnabled(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashFails)) {
                    arrayList.add(new ImageCaptureFailWithAutoFlashQuirk());
                }
                boolean frontFlashNotFire = false;
                if (ImageCaptureFlashNotFireQuirk.b.contains(model.toLowerCase(locale))) {
                    Integer facing = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                    frontFlashNotFire = facing != null && facing.intValue() == 0;
                }
                // The condition holds for a model in ImageCaptureFlashNotFireQuirk.a whatever its
                // lens, or for a model in its b set only with a front lens.
                boolean listedFlashNotFire = ImageCaptureFlashNotFireQuirk.a.contains(model.toLowerCase(locale));
                if (quirkFilter.isEnabled(ImageCaptureFlashNotFireQuirk.class, frontFlashNotFire || listedFlashNotFire)) {
                    arrayList.add(new ImageCaptureFlashNotFireQuirk());
                }
                boolean welsMatches = false;
                if (ImageCaptureWashedOutImageQuirk.a.contains(model.toUpperCase(locale))) {
                    Integer facing = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                    welsMatches = facing != null && facing.intValue() == 1;
                }
                if (quirkFilter.isEnabled(ImageCaptureWashedOutImageQuirk.class, welsMatches)) {
                    arrayList.add(new ImageCaptureWashedOutImageQuirk());
                }
                boolean flashUnderexposure = false;
                if (ImageCaptureWithFlashUnderexposureQuirk.a.contains(model.toLowerCase(locale))) {
                    Integer facing = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                    flashUnderexposure = facing != null && facing.intValue() == 1;
                }
                if (quirkFilter.isEnabled(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                    arrayList.add(new ImageCaptureWithFlashUnderexposureQuirk());
                }
                List list7 = JpegHalCorruptImageQuirk.a;
                // This check uses Build.DEVICE rather than Build.MODEL.
                if (quirkFilter.isEnabled(JpegHalCorruptImageQuirk.class, list7.contains(Build.DEVICE.toLowerCase(locale)))) {
                    arrayList.add(new JpegHalCorruptImageQuirk());
                }
                // Adds the object held in the static field instead of constructing a new quirk as
                // the other checks do.
                JpegCaptureDownsizingQuirk jpegCaptureDownsizingQuirk = JpegCaptureDownsizingQuirk.a;
                Set set = JpegCaptureDownsizingQuirk.b;
                boolean jpegDownsizing = false;
                if (set.contains(model.toLowerCase(locale))) {
                    Integer facing = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                    jpegDownsizing = facing != null && facing.intValue() == 0;
                }
                if (quirkFilter.isEnabled(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
                    arrayList.add(jpegCaptureDownsizingQuirk);
                }
                if (quirkFilter.isEnabled(PreviewOrientationIncorrectQuirk.class, CameraInfoCompanion.isLegacyDevice(cameraInfoImpl2))) {
                    arrayList.add(new PreviewOrientationIncorrectQuirk());
                }
                if (quirkFilter.isEnabled(TextureViewIsClosedQuirk.class, false)) {
                    arrayList.add(new TextureViewIsClosedQuirk());
                }
                // The first matching model decides.
                boolean torchRequired = false;
                ArrayList arrayList3 = TorchFlashRequiredFor3aUpdateQuirk.a;
                // Matching here is exact against the upper-cased model, unlike the prefix match
                // used for the flash list above.
                for (int index = 0; index < arrayList3.size(); index++) {
                    String str13 = (String) arrayList3.get(index);
                    if (Build.MODEL.toUpperCase(Locale.ROOT).equals(str13)) {
                        Integer facing = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                        torchRequired = facing != null && facing.intValue() == 0;
                        break;
                    }
                }
                if (quirkFilter.isEnabled(TorchFlashRequiredFor3aUpdateQuirk.class, torchRequired)) {
                    arrayList.add(new TorchFlashRequiredFor3aUpdateQuirk());
                }
                boolean isMotorola = str15.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola");
                boolean isXiaomi = str15.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi");
                boolean isHuawei = str15.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
                boolean isOppo = str15.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo");
                // Each alternative needs both the manufacturer or brand flag and an exact
                // case-insensitive model name. A matching model alone from another brand does not
                // count.
                boolean yuvShift = (isMotorola && "MotoG3".equalsIgnoreCase(Build.MODEL))
                        || (isSamsung && "SM-G532F".equalsIgnoreCase(Build.MODEL))
                        || (isSamsung && "SM-J700F".equalsIgnoreCase(Build.MODEL))
                        || (isSamsung && "SM-A920F".equalsIgnoreCase(Build.MODEL))
                        || (isSamsung && "SM-J415F".equalsIgnoreCase(Build.MODEL))
                        || (isXiaomi && "Mi A1".equalsIgnoreCase(Build.MODEL));
                if (quirkFilter.isEnabled(YuvImageOnePixelShiftQuirk.class, yuvShift)) {
                    arrayList.add(new YuvImageOnePixelShiftQuirk());
                }
                // The lower-case model strings still match upper-case reports, because
                // equalsIgnoreCase ignores case.
                boolean previewStretch = (isHuawei && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL))
                        || (isSamsung && "sm-j320f".equalsIgnoreCase(Build.MODEL))
                        || (isSamsung && "sm-j700f".equalsIgnoreCase(Build.MODEL))
                        || (isSamsung && "sm-j111f".equalsIgnoreCase(Build.MODEL))
                        || (isOppo && "A37F".equalsIgnoreCase(Build.MODEL))
                        || (isSamsung && "sm-j510fn".equalsIgnoreCase(Build.MODEL));
                if (quirkFilter.isEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                    arrayList.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                }
                // This condition is the brand flag alone, with no model check.
                if (quirkFilter.isEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, isHuawei)) {
                    arrayList.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                }
                // Needs both the brand flag and a legacy hardware level.
                boolean quickSuccessiveFails = isSamsung && CameraInfoCompanion.isLegacyDevice(cameraInfoImpl2);
                if (quirkFilter.isEnabled(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessiveFails)) {
                    arrayList.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                }
                boolean captureFailsWithVideo;
                // The checks run in order, and the first that holds decides. The four GroupCheck
                // groups come first, then one model only on API level 29, then model, device-name
                // and model-prefix checks, and finally DeviceInfo.isListedDevice().
                if (GroupCheck.isGroupA() || GroupCheck.isGroupB() || GroupCheck.isGroupC() || GroupCheck.isGroupD()) {
                    captureFailsWithVideo = true;
                } else {
                    String str30 = Build.MODEL;
                    if ("pixel 4 xl".equalsIgnoreCase(str30) && Build.VERSION.SDK_INT == 29) {
                        captureFailsWithVideo = true;
                    } else if (isMotorola && "moto e13".equalsIgnoreCase(str30)) {
                        captureFailsWithVideo = true;
                    } else if (isSamsung && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE))) {
                        captureFailsWithVideo = true;
                    } else if (isSamsung && StringUtils.startsWith(str30, "SM-A536", false)) {
                        captureFailsWithVideo = true;
                    } else {
                        captureFailsWithVideo = DeviceInfo.isListedDevice();
                    }
                }
                if (quirkFilter.isEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, captureFailsWithVideo)) {
                    arrayList.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                }
                String str35 = Build.MODEL;
                boolean temporalNoise = false;
                if ("Pixel 8".equalsIgnoreCase(str35)) {
                    Integer facing = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                    temporalNoise = facing != null && facing.intValue() == 0;
                }
                if (quirkFilter.isEnabled(TemporalNoiseQuirk.class, temporalNoise)) {
                    arrayList.add(new TemporalNoiseQuirk());
                }
                Set set2 = ImageCaptureFailedForVideoSnapshotQuirk.a;
                String lowerCase7 = str35.toLowerCase(Locale.ROOT);
                // DeviceInfo.isListedDevice() feeds this condition as well as the video-bound
                // capture check above, so one listed device gets both quirks.
                boolean snapshotFails = set2.contains(lowerCase7) || DeviceInfo.isListedDevice()
                        || (isHuawei && "FIG-LX1".equalsIgnoreCase(str35));
                if (quirkFilter.isEnabled(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotFails)) {
                    arrayList.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                }
                // The condition comes from ModifierChain.isSupported() rather than from build
                // fields.
                if (quirkFilter.isEnabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, ModifierChain.isSupported())) {
                    arrayList.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                }
                // The first matching model prefix decides.
                boolean ultraWideUnderexposure = false;
                List list8 = UltraWideFlashCaptureUnderexposureQuirk.a;
                if (list8 == null || !list8.isEmpty()) {
                    Iterator it3 = list8.iterator();
                    while (it3.hasNext()) {
                        String str40 = (String) it3.next();
                        // Here the model is lower-cased before the prefix test, whereas the
                        // earlier flash prefix list used upper case. An empty list leaves the
                        // condition false.
                        if (StringUtils.startsWith(Build.MODEL.toLowerCase(Locale.ROOT), str40, false)) {
                            Integer facing = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                            ultraWideUnderexposure = facing != null && facing.intValue() == 1;
                            break;
                        }
                    }
                }
                if (quirkFilter.isEnabled(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposure)) {
                    arrayList.add(new UltraWideFlashCaptureUnderexposureQuirk());
                }
                QuirkSet quirkSet = new QuirkSet(arrayList);
                LogUtil.log("CameraQuirks", "camera2 CameraQuirks = " + QuirkSet.describe(quirkSet));
                return quirkSet;
            }
            case 11:
                return (androidx.camera.camera2.impl.h) ((androidx.camera.camera2.impl.a) this.payload).h.get();
            case 12:
                return (androidx.camera.camera2.impl.a) ((androidx.camera.camera2.compat.workaround.a) this.payload).a_2.get();
            // Computes the window size in pixels together with a dp size for the payload's view.
            // When Flags.check(0L, 0L) is false, it returns pixel size 0 and the dp size of a zero
            // packed size. Otherwise it finds the hosting context and asks a provider chosen by
            // API level (34 and up, 30 and up, or older) for window metrics. Without a host it
            // falls back to the configuration's screen size in dp converted to pixels.
            case 13: {
                BoundsSource boundsSource = (BoundsSource) this.payload;
                boolean zCheck = Flags.check(0L, 0L);
                View view = boundsSource.view;
                if (zCheck) {
                    Context context2 = view.getContext();
                    Context context3 = context2;
                    // Walk the wrappers up to the hosting activity, input method service or application.
                    while (true) {
                        // A context that is not a ContextWrapper, or whose base context is null,
                        // ends the walk with no host, which selects the configuration fallback.
                        if (!(context3 instanceof ContextWrapper)) {
                            context3 = null;
                            break;
                        }
                        if ((context3 instanceof Activity) || (context3 instanceof InputMethodService) || (context3 instanceof Application)) {
                            break;
                        }
                        Context baseContext = ((ContextWrapper) context3).getBaseContext();
                        if (baseContext == null) {
                            context3 = null;
                            break;
                        }
                        context3 = baseContext;
                    }
                    if (context3 != null) {
                        MetricsConfig config = MetricsCompanion.config;
                        int sdkInt = Build.VERSION.SDK_INT;
                        MetricsResult metrics = (sdkInt >= 34 ? Api34Provider.INSTANCE : sdkInt >= 30 ? Api30Provider.INSTANCE : MetricsProviders.boundsKindTwentyEight).computeWindowMetrics(context3, config.windowConfig);
                        // Width in the high 32 bits, height in the low 32 bits.
                        long uVar = (long) metrics.getBounds().width() << 32 | metrics.getBounds().height() & 0xffffffffL;
                        // The pixel bounds are converted to dp with the density of the host
                        // context, not of the view's own context.
                        long dpSize = DensityStuff.densityFor(context3).toDpSize(ActionButton.fromPacked(uVar));
                        return new SizeAndDensity(uVar, dpSize);
                    }
                    Configuration configuration = context2.getResources().getConfiguration();
                    ScreenDensity densityOf = DensityStuff.densityFor(context2);
                    long jPackInts = ListContent.packInts(configuration.screenWidthDp, configuration.screenHeightDp);
                    long pxSize = densityOf.toPxSize(jPackInts);
                    // The converted size comes back as two packed floats. Each is truncated to an
                    // int and repacked with width high and height low, so 1080.7 by 2400.2 packs
                    // as 1080 and 2400.
                    int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                    long packed = 0xffffffffL & (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) | (long) width << 32;
                    return new SizeAndDensity(packed, jPackInts);
                }
                long dpSize = DensityStuff.densityFor(view.getContext()).toDpSize(ActionButton.fromPacked(0L));
                return new SizeAndDensity(0L, dpSize);
            }
            // Passes the name :memory:, which SQLite reserves for an in-memory database rather
            // than a file.
            case 14:
                return ((DatabaseViewHolder) this.payload).open(":memory:");
            case 15:
                return ((ValueSnapshot) this.payload).getValue();
            case 16:
                return new ScrollAnimation((Orientation) this.payload, 0.0F);
            case 18:
                ((ChannelCloser) this.payload).close();
                return VoidResult.INSTANCE;
            case 19: {
                ScreenDensity density = ((DrawerStateHolder) this.payload).getDensity();
                MotionSpec spec = SpecDefaults.defaultSpec;
                return density.dpToPx(400.0f);
            }
            // Removes the entry for the file's absolute path while holding FileCache.lock, so the
            // removal cannot interleave with other code that synchronizes on the same lock.
            case 21: {
                File file = (File) this.payload;
                synchronized (FileCache.lock) {
                    FileCache.cache.remove(file.getAbsolutePath());
                }
                return VoidResult.INSTANCE;
            }
            case 22:
                ((ScopeHolder) this.payload).release();
                return VoidResult.INSTANCE;
            // With noBackup and a non-null name, the database file goes under the app's no-backup
            // directory as an absolute path. Otherwise the configured name is passed as given,
            // null included. Write-ahead logging is then set from the config before the helper is
            // returned.
            case 23: {
                DatabaseConfig databaseConfig = (DatabaseConfig) this.payload;
                Context context = databaseConfig.context;
                String str43 = databaseConfig.databaseName;
                androidx.sqlite.db.framework.a aVar = (str43 == null || !databaseConfig.noBackup) ? new androidx.sqlite.db.framework.a(context, databaseConfig.databaseName, new DragEventInfo(15), databaseConfig.callback, databaseConfig.version) : new androidx.sqlite.db.framework.a(context, new File(Objects.requireNonNull(context.getNoBackupFilesDir()), str43).getAbsolutePath(), new DragEventInfo(15), databaseConfig.callback, databaseConfig.version);
                aVar.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLogging);
                return aVar;
            }
            case 24:
                return androidx.compose.animation.core.e.e(((CoroutineContextOwner) this.payload).coroutineContext());
            case 25: {
                // Looks up the input method service from the view's context. getClass() throws
                // NullPointerException before the cast if the service is null.
                Object systemService = ((View) ((InputViewHolder) this.payload).view).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 26: {
                // Same lookup as the previous branch, reading the view from target instead.
                Object systemService2 = ((View) ((DatabaseViewHolder) this.payload).target).getContext().getSystemService("input_method");
                systemService2.getClass();
                return (InputMethodManager) systemService2;
            }
            // The result is true unless j() returns true while m() returns false.
            case 27: {
                androidx.room.c cVar = ((androidx.room.a) this.payload).a;
                if (!cVar.j() || cVar.m()) {
                    return true;
                }
                return false;
            }
            // Any other caseIndex treats payload as Involuntary and clears its state before its
            // waitlist.
            default: {
                Involuntary involuntary = (Involuntary) this.payload;
                involuntary.clearState();
                involuntary.clearWaitlist();
                return VoidResult.INSTANCE;
            }
        }
    }
}
