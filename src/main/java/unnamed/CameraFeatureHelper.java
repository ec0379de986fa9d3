/*
 * Gathers several unrelated helpers in one class: static camera helpers that build surface and
 * output specs and resolve a feature group, plus instance callbacks for layout hit testing,
 * semantics matching, a list-preference summary and a key whose text form depends on keyType. The
 * static camera methods share no state; selectSurfaceConfig maps a requested size to a size tier
 * and then hands it to createSurfaceConfig, as createDefaultSurfaceConfig also does. Instance
 * behaviour depends only on keyType, which is fixed at construction and read only by toString;
 * most interface methods are fixed answers or empty no-ops.
 */
package unnamed;

import android.app.Application;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import androidx.camera.core.UseCase;
import androidx.camera.core.featuregroup.impl.UseCaseType;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigSource;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;
import androidx.compose.ui.node.LayoutNode;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import net.nortetra.cowspent.R;

public class CameraFeatureHelper implements ValueCallback, HitTestSource, SummaryProvider, NodeMatcher, CoroutineContextKey {
    public static volatile CameraFeatureHelper volatileInstance;
    public static CameraFeatureHelper keyInstance;
    public static CameraFeatureHelper applicationKeyInstance;
    /**
     * Fixed per instance; only 17, 18 and 27 change toString output, every other value falls back
     * to Object.toString.
     */
    public final int keyType;

    public CameraFeatureHelper(Callback callback) {
        // The callback argument is not stored, and 24 matches no toString case, so such instances
        // print with the default Object text.
        this.keyType = 24;
    }

    public static SurfaceSpec createSurfaceConfig(SurfaceConfig$ConfigType configType,
            SurfaceConfig$ConfigSize configSize, StreamUseCase streamUseCase) {
        return new SurfaceSpec(configType, configSize, streamUseCase);
    }

    public static SurfaceSpec createDefaultSurfaceConfig(final SurfaceConfig$ConfigType configType,
            final SurfaceConfig$ConfigSize configSize) {
        // Same as createSurfaceConfig, but the stream use case is always
        // SurfaceSpec.DEFAULT_STREAM_USE_CASE.
        return createSurfaceConfig(configType, configSize, SurfaceSpec.DEFAULT_STREAM_USE_CASE);
    }

    /**
     * 创建输出配置。
     * （按位掩码：useCaseId 中对应的位为 1 时使用默认值，忽略传入的参数）
     */
    public static OutputSpec createFeatureUseCase(
            int transform,
            int useCaseId,
            CameraEffect cameraEffectCallback,
            MatConverter convertToMatNV21,
            ObjectsProcessor includeObjectsProtoProcessor,
            StickerProcessor extractStickerProcessor,
            LensBlurProcessor lensBlurProcessor,
            Size size,
            String useCaseName
    ){
        // Each bit tested in useCaseId overrides one argument, whatever was passed: bit 8 forces
        // CameraEffect.BASIC, and bits 64, 128 and 256 null out the converter, sticker processor
        // and lens-blur processor. For example, useCaseId 72 (8 plus 64) gives a BASIC effect with
        // no converter. includeObjectsProtoProcessor has no bit and is always passed through.
        CameraEffect _cameraEffectCallback = (useCaseId & 8) != 0 ? CameraEffect.BASIC : cameraEffectCallback;
        MatConverter _convertToMat = (useCaseId & 64) != 0 ? null : convertToMatNV21;
        StickerProcessor _extractStickerProcessor = (useCaseId & 128) != 0 ? null : extractStickerProcessor;
        LensBlurProcessor _lensBlurProcessor = (useCaseId & 256) != 0 ? null : lensBlurProcessor;

        EmptyList emptyList = EmptyList.b;
        // PRIMARY and SECONDARY always yield an ExtendedOutputSpec, and MODERN_PRIMARY or
        // MODERN_SECONDARY do so only on SDK 35 or later; on older SDKs the modern effects drop
        // into this branch. For example, MODERN_PRIMARY on SDK 34 is not BASIC, so it reaches
        // Checks.illegalState.
        if (_cameraEffectCallback != CameraEffect.SECONDARY && _cameraEffectCallback != CameraEffect.PRIMARY && ((_cameraEffectCallback != CameraEffect.MODERN_PRIMARY && _cameraEffectCallback != CameraEffect.MODERN_SECONDARY) || Build.VERSION.SDK_INT < 35)) {
            if (_cameraEffectCallback == CameraEffect.BASIC) {
                // Only BASIC reaches this line, and every spec is built with an empty extra list.
                return new BasicOutputSpec(size, transform, useCaseName, includeObjectsProtoProcessor, _convertToMat, _extractStickerProcessor, _lensBlurProcessor, emptyList);
            }
            Checks.illegalState("Check failed.");
            // Reached only if Checks.illegalState returns instead of throwing.
            return null;
        }
        return new ExtendedOutputSpec(size, transform, useCaseName, _cameraEffectCallback, includeObjectsProtoProcessor, _convertToMat, _extractStickerProcessor, _lensBlurProcessor, emptyList);
    }

    /**
     * 根据会话配置中的必需功能和首选功能解析功能组；
     * 存在不支持的用例或缺少必需功能时抛出异常。
     */
    public static FeatureGroup resolveFeatureGroup(FeatureSessionConfig sessionConfig, CameraInfoAdapter cameraInfo) {
        FeatureGroup group = new FeatureGroup(29, cameraInfo);
        List<Feature> preferFeatures = (List<Feature>) sessionConfig.preferredFeatures;
        Logger.debug("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + sessionConfig + ", lensFacing = " + cameraInfo.getLensFacing());
        Set<Feature> requiredFutures = (Set<Feature>) sessionConfig.requiredFeatures;
        // With no required and no preferred features there is nothing to resolve, so the caller
        // gets null instead of an exception.
        if (requiredFutures.isEmpty() && preferFeatures.isEmpty()) {
            return null;
        } else{
            List<UseCase> useCases = (List<UseCase>) sessionConfig.useCases;
            if(requiredFutures.isEmpty() && preferFeatures.isEmpty()) {
                Checks.illegalArgument("Must have at least one required or preferred feature");
                return null;
            }
            Object helperResult;

            // The block ends with helperResult holding the first failure found or the result of
            // group.resolve. The checks run in a fixed order: unsupported use cases first, then
            // required features, and the first failure stops the rest.
            label1:
            {
                Iterator<UseCase> it = useCases.iterator();
                while (it.hasNext()) {
                    UseCase useCase = it.next();
                    // Any use case whose type is UNDEFINED rejects the whole session, even when
                    // every feature would be supported.
                    if (SharedObject.useCaseTypeOf(useCase) == UseCaseType.UNDEFINED) {
                        helperResult = new UnsupportedUseCase(useCase);
                        break label1;
                    }
                }

                Iterator<Feature> it2 = requiredFutures.iterator();
                while (it2.hasNext()) {
                    // A required feature that checkFeature rejects for these use cases ends
                    // resolution; the returned RequiredFeatureMissing later becomes the exception
                    // message.
                    RequiredFeatureMissing checkUseCase = FeatureGroup.checkFeature(it2.next(), useCases);
                    if (checkUseCase != null) {
                        helperResult = checkUseCase;
                        break label1;
                    }
                }

                List<Feature> filteredFeatures = new ArrayList<>();
                for (Feature feature : preferFeatures) {
                    // Preferred features that fail the same check are dropped and only logged, so
                    // they never cause a failure. Only the features that pass are offered to
                    // group.resolve.
                    RequiredFeatureMissing filterResult = FeatureGroup.checkFeature(feature, useCases);
                    if (filterResult != null) {
                        Logger.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filtered out preferred feature due to " + filterResult);
                    }
                    if (filterResult == null) {
                        filteredFeatures.add(feature);
                    }
                }

                Logger.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + filteredFeatures);
                // Filtered preferred features are resolved against the session with a start value
                // of 0 and an empty list; the kind of result object returned chooses the outcome
                // below.
                helperResult = group.resolve(sessionConfig, filteredFeatures, 0, EmptyList.b);
            }

            if (helperResult instanceof ResolvedGroup) {
                ResolvedGroup resolved = (ResolvedGroup) helperResult;
                FeatureGroup resolvedFeatureGroup = resolved.group;
                Logger.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = " + resolvedFeatureGroup);
                return resolvedFeatureGroup;
            } else if (!(helperResult instanceof UnsupportedGroup)) {
                if (helperResult instanceof UnsupportedUseCase) {
                    UnsupportedUseCase unsupported = (UnsupportedUseCase) helperResult;
                    String str = unsupported.useCase + " is not supported";
                    throw new IllegalArgumentException(str);
                } else if (!(helperResult instanceof RequiredFeatureMissing)) {
                    Checks.noWhenBranchMatched();
                    return null;
                } else {
                    RequiredFeatureMissing missing = (RequiredFeatureMissing) helperResult;
                    throw new IllegalArgumentException(missing.requirement + " must be added for " + missing.feature);
                }
            } else {
                Checks.illegalArgument("Feature group is not supported");
                return null;
            }
        }
    }

    /**
     * 根据输入尺寸、支持级别和配置来源选择合适的 SurfaceConfig 尺寸档位。
     */
    public static SurfaceSpec selectSurfaceConfig(int cameraConfigType, Size eachSize, SurfaceSizeDefinition allSize, int supportLevel,
     SurfaceConfig$ConfigSource source, StreamUseCase streamUseCase) {
        LinkedHashMap maximumSizeMap = allSize.maximumSizeMap;
        // Throws NullPointerException at once when streamUseCase is null, before any size work.
        streamUseCase.getClass();
        // A config type with no entry in CONFIG_TYPES is treated as PRIV.
        SurfaceConfig$ConfigType configType = (SurfaceConfig$ConfigType) SurfaceSpec.CONFIG_TYPES.get(cameraConfigType);
        if(configType == null) {
            configType = SurfaceConfig$ConfigType.PRIV;
        }
        // Stays NOT_SUPPORT when no tier below accepts the size.
        SurfaceConfig$ConfigSize configSize = SurfaceConfig$ConfigSize.NOT_SUPPORT;
        Size size = SizeUtil.DEFAULT_SIZE;
        int eachArea = eachSize.getWidth() * eachSize.getHeight();
        // At support level 1 only two tiers exist, compared by area: up to the 720p entry for this
        // type gives S720P_16_9, up to the 1440p entry gives S1440P_4_3, and anything larger is
        // NOT_SUPPORT.
        if (supportLevel == 1) {
            if (eachArea <= SizeUtil.area((Size) allSize.s720pSizeMap.get(cameraConfigType))) {
                configSize = SurfaceConfig$ConfigSize.S720P_16_9;
            } else if(eachArea <= SizeUtil.area((Size) allSize.s1440pSizeMap.get(cameraConfigType))) {
                configSize = SurfaceConfig$ConfigSize.S1440P_4_3;
            }
            return createSurfaceConfig(configType, configSize, streamUseCase);
        }else{
            // The feature-combination table needs an exact width and height match, not an area
            // bound. The first entry of FEATURE_COMBINATION_SIZES whose size equals eachSize wins,
            // then an exact match with this type's maximum size gives MAXIMUM.
            if(source == SurfaceConfig$ConfigSource.FEATURE_COMBINATION_TABLE) {
                Size oldSize = (Size) maximumSizeMap.get(cameraConfigType);
                for(SurfaceConfig$ConfigSize configSizeItem: SurfaceSpec.FEATURE_COMBINATION_SIZES) {
                    if(eachSize.equals(configSizeItem.b())) {
                        configSize = configSizeItem;
                        break;
                    }
                }
                if(configSize == SurfaceConfig$ConfigSize.NOT_SUPPORT && eachSize.equals(oldSize)) {
                    configSize = SurfaceConfig$ConfigSize.MAXIMUM;
                }
                return createSurfaceConfig(configType, configSize, streamUseCase);
            } else{
                Size vgaSize = allSize.vgaSize;
                // Tiers are tried by pixel area from smallest to largest, so a size is given the
                // first tier it fits. For example, with a 640x480 VGA size (307200 pixels), a
                // 320x240 request (76800 pixels) becomes VGA. A 640x480 request also becomes VGA
                // because the bound is inclusive.
                if(eachArea <= (vgaSize.getWidth() * vgaSize.getHeight())) {
                    configSize = SurfaceConfig$ConfigSize.VGA;
                } else{
                    Size previewSize = allSize.previewSize;
                    if(eachArea <= (previewSize.getWidth() * previewSize.getHeight())) {
                        configSize = SurfaceConfig$ConfigSize.PREVIEW;
                    } else{
                        Size recordSize = allSize.recordSize;
                        if(eachArea <= (recordSize.getWidth() * recordSize.getHeight())) {
                            configSize = SurfaceConfig$ConfigSize.RECORD;
                        } else{
                            Size oldSize = (Size) maximumSizeMap.get(cameraConfigType);
                            Size size2 = (Size) allSize.ultraMaximumSizeMap.get(cameraConfigType);
                            maximumCheck:
                            {
                                // Jumping out skips the MAXIMUM shortcut when the area is larger
                                // than the known maximum for this type. A missing maximum entry
                                // counts as fitting.
                                if (oldSize != null && eachArea > (oldSize.getWidth() * oldSize.getHeight())) {
                                    break maximumCheck;
                                }
                                // Except at support level 2, a size that fits within the maximum,
                                // or has no known maximum, returns MAXIMUM here. Level 2 goes on
                                // to the ultra-maximum check even when the size fits the maximum.
                                if (supportLevel != 2) {
                                    return createSurfaceConfig(configType, SurfaceConfig$ConfigSize.MAXIMUM, streamUseCase);
                                }
                            }
                            // Only an ultra-maximum entry large enough gives ULTRA_MAXIMUM;
                            // otherwise the result stays NOT_SUPPORT.
                            if(size2 != null && eachArea <= (size2.getWidth() * size2.getHeight())) {
                                configSize = SurfaceConfig$ConfigSize.ULTRA_MAXIMUM;
                            }
                        }
                    }
                }
                return createSurfaceConfig(configType, configSize, streamUseCase);
            }
        }
    }

    @Override
    public boolean interceptsOutOfBounds(ModifierNode node) {
        // Points outside a node's bounds are never hit-tested here.
        return false;
    }

    @Override
    public void hitTestChild(LayoutNode layoutNode, long j, HitResult hitResult, int i, boolean z) {
        LayoutNodeChain chain = layoutNode.y0;
        LayoutCoordinator coordinator = (LayoutCoordinator) chain.coordinator;
        CoordinatorConstants constants = LayoutCoordinator.CONSTANTS;
        // Converts the parent-space position into the child coordinator's own space before
        // testing, so hits are checked against the child's own bounds.
        long position = coordinator.fromParentPosition(j);
        ((LayoutCoordinator) chain.coordinator).hitTest(LayoutCoordinator.HIT_TEST_SOURCE, position, hitResult, 1, z);
    }

    @Override
    public int nodeKind() {
        return 8;
    }

    @Override
    public boolean isHitTarget(ModifierNode node) {
        // A modifier node counts as a hit target when the semantics configuration of its layout
        // node, looked up with false, satisfies SemanticsTest.matches.
        return SemanticsTest.matches(SemanticsLookup.configurationOf(NodeLookup.layoutNodeOf(node), false));
    }

    @Override
    public boolean interceptsHit(HitResult hitTestResult, LayoutNode layoutNode) {
        return false;
    }

    @Override
    public boolean shouldHitTestChildren(LayoutNode layoutNode) {
        SemanticsConfig config = layoutNode.w();
        // Children are searched when the node has no semantics configuration, or when it has one
        // whose isClearing flag is off.
        return config == null || !config.isClearing;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        Preference listPreference = (ListPreference) preference;
        CharSequence entry = ((ListPreference) preference).getEntry();
        // An empty or null entry shows the not_set string, resolved through the preference's b
        // field; otherwise the selected entry text is shown.
        return TextUtils.isEmpty(entry) ? listPreference.b.getString(R.string.not_set) : entry;
    }

    public void fillDisplayRect(View view, Rect outRect) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Fills the rect with the size of the whole display, starting at 0,0, not with the view's
        // own bounds or position.
        outRect.set(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onItem(int i, Object obj) {

    }

    public boolean acceptsText(CharSequence charSequence) {
        // Always rejects text, whatever the input.
        return false;
    }

    public void onStateChanged(StateSnapshot state, int refCount, int varCount) {

    }

    @Override
    public String toString() {
        switch(keyType) {
            case 17: {
                // The key prints as "CreationExtras.Key@" plus its hash code in hex, then the
                // target type name in angle brackets. For example, a hash code of 255 gives "ff".
                int hashCode = hashCode();
                NumberChecks.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return CommonUtils.concat("CreationExtras.Key@", hex, "<", KotlinClasses.of(CreationExtrasTarget.class).displayName(), ">");
            }
            case 18: {
                int hashCode = hashCode();
                NumberChecks.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return CommonUtils.concat("CreationExtras.Key@", hex, "<", KotlinClasses.of(Bundle.class).displayName(), ">");
            }
            case 27: {
                int hashCode = hashCode();
                NumberChecks.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return CommonUtils.concat("CreationExtras.Key@", hex, "<", KotlinClasses.of(Application.class).displayName(), ">");
            }
            // Any keyType other than 17, 18 or 27, including the 24 set by the Callback
            // constructor, uses Object.toString.
            default: return super.toString();
        }
    }

    public CameraFeatureHelper(int keyType) {
        // Only this constructor selects one of the CreationExtras key forms used by toString.
        this.keyType = keyType;
    }
}
