/*
 * Supplies a default value chosen by an integer variant. provideDefault switches on the variant
 * fixed at construction and either returns a constant, a new object, a reflectively looked-up
 * Method or a list of camera surface configuration sets, or reports a missing value and throws.
 * The variant is the only state. The int constructor can select any case, while the
 * androidx.room.a constructor always sets 29, which falls to the default branch. Each call
 * recomputes its result, so cases 17, 19, 24 and 25 return a new object every time.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.KotlinNothingValueException;

public final class DefaultValueProvider2 implements ActionCallback {
    public final int variant;

    // Always selects the default branch.
    public DefaultValueProvider2(androidx.room.a source) {
        this.variant = 29;
    }

    @Override
    public final Object provideDefault() {
        Method method;
        Method method2;
        // PRIV is the surface type for every config that cases 24 and 25 create directly with
        // createSurfaceConfig, except the single YUV config in case 25.
        SurfaceConfig$ConfigType configType = SurfaceConfig$ConfigType.PRIV;
        switch (this.variant) {
            // Cases 0 to 7 and 10 pass the name of the missing local to LocalErrors.fail, and none
            // of these branches returns a value.
            case 0:
                LocalErrors.fail("LocalGraphicsContext");
                throw null;
            case 1:
                LocalErrors.fail("LocalDensity");
                throw null;
            case 2:
                LocalErrors.fail("LocalFocusManager");
                throw null;
            case 3:
                LocalErrors.fail("LocalFontLoader");
                throw null;
            case 4:
                LocalErrors.fail("LocalHapticFeedback");
                throw null;
            case 5:
                LocalErrors.fail("LocalInputManager");
                throw null;
            case 6:
                LocalErrors.fail("LocalLayoutDirection");
                throw null;
            case 7:
                LocalErrors.fail("LocalProvidableLocaleList");
                throw null;
            // Variants 8, 9 and 28 yield null as their default, so callers must accept a null
            // result.
            case 8:
            case 9:
                return null;
            case 10:
                LocalErrors.fail("LocalTextToolbar");
                throw null;
            case 11:
                // Reports the unexpected call first, then throws KotlinNothingValueException, so
                // variant 11 never yields a value.
                UnexpectedCallReporter.report("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 12:
                // A float default of 1.0, boxed as a Float.
                return Float.valueOf(1.0f);
            case 13:
                return UnitValue.INSTANCE;
            case 14:
                return UnitValue.INSTANCE;
            case 15:
                return Boolean.TRUE;
            case 16:
                ValueFactory valueFactory = SortOrders.RATIO_ORDER;
                return TransparentValues.INSTANCE;
            case 17:
                return new FloatHolder(0.0f);
            case 18:
                return UnitValue.INSTANCE;
            case 19:
                // A new random UUID on every call, so two calls never share a value through this
                // branch.
                return UUID.randomUUID();
            case 20:
                return "DEFAULT_TEST_TAG";
            case 21:
                return Boolean.FALSE;
            case 22:
                // Looks up the declared no-argument getThreadSession method on SQLiteDatabase and
                // makes it accessible. Any failure, whether the lookup or setAccessible, returns
                // null instead of throwing.
                try {
                    Method getThreadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    getThreadSession.setAccessible(true);
                    method = getThreadSession;
                } catch (Throwable th) {
                    method = null;
                }
                return method;
            case 23:
                // Takes the Method cached in ReflectionCache.lazyMethod, then looks up
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
                // that method's return type. A null cached method, a null return type or any
                // thrown error leads to null.
                try {
                    Method method3 = (Method) ReflectionCache.lazyMethod.getValue();
                    if (method3 != null) {
                        Class<?> returnType = method3.getReturnType();
                        if (returnType != null) {
                            method2 = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        } else {
                            method2 = null;
                        }
                    } else {
                        method2 = null;
                    }
                } catch (Throwable th2) {
                    method2 = null;
                }
                return method2;
            case 24:
                // Builds a list whose elements are sets of surface configs. It begins with two
                // single-surface sets, PRIV at 1080p 16:9 and then PRIV at 720p 16:9. After these
                // come, in call order, the sets that ConfigCombinations.combine returns for each
                // size pairing.
                ConfigSpec configSpec = ConfigCombinations.instance;
                ArrayList arrayList = new ArrayList();
                SurfaceConfigSet surfaceConfigSet = new SurfaceConfigSet();
                StreamUseCase streamUseCase = UseCaseConstants.defaultUseCase;
                SurfaceConfig$ConfigSize surfaceConfig$ConfigSize = SurfaceConfig$ConfigSize.S1080P_16_9;
                surfaceConfigSet.add(CameraFeatureHelper.createSurfaceConfig(configType, surfaceConfig$ConfigSize, streamUseCase));
                arrayList.add(surfaceConfigSet);
                SurfaceConfigSet surfaceConfigSet2 = new SurfaceConfigSet();
                SurfaceConfig$ConfigSize surfaceConfig$ConfigSize2 = SurfaceConfig$ConfigSize.S720P_16_9;
                surfaceConfigSet2.add(CameraFeatureHelper.createSurfaceConfig(configType, surfaceConfig$ConfigSize2, streamUseCase));
                arrayList.add(surfaceConfigSet2);
                SurfaceConfig$ConfigSize surfaceConfig$ConfigSize3 = SurfaceConfig$ConfigSize.MAXIMUM_16_9;
                // The 1080p 16:9 size is paired in turn with maximum 16:9, UHD, 1440p 16:9 and
                // itself, and 720p 16:9 then with maximum 16:9, UHD and 1080p 16:9.
                arrayList.addAll(ConfigCombinations.combine(surfaceConfig$ConfigSize, surfaceConfig$ConfigSize3));
                SurfaceConfig$ConfigSize surfaceConfig$ConfigSize4 = SurfaceConfig$ConfigSize.UHD;
                arrayList.addAll(ConfigCombinations.combine(surfaceConfig$ConfigSize, surfaceConfig$ConfigSize4));
                SurfaceConfig$ConfigSize surfaceConfig$ConfigSize5 = SurfaceConfig$ConfigSize.S1440P_16_9;
                arrayList.addAll(ConfigCombinations.combine(surfaceConfig$ConfigSize, surfaceConfig$ConfigSize5));
                arrayList.addAll(ConfigCombinations.combine(surfaceConfig$ConfigSize, surfaceConfig$ConfigSize));
                arrayList.addAll(ConfigCombinations.combine(surfaceConfig$ConfigSize2, surfaceConfig$ConfigSize3));
                arrayList.addAll(ConfigCombinations.combine(surfaceConfig$ConfigSize2, surfaceConfig$ConfigSize4));
                arrayList.addAll(ConfigCombinations.combine(surfaceConfig$ConfigSize2, surfaceConfig$ConfigSize));
                // The last two pairings use 4:3 sizes: X_VGA with maximum 4:3, then 1080p 4:3 with
                // maximum 4:3.
                SurfaceConfig$ConfigSize surfaceConfig$ConfigSize6 = SurfaceConfig$ConfigSize.X_VGA;
                SurfaceConfig$ConfigSize surfaceConfig$ConfigSize7 = SurfaceConfig$ConfigSize.MAXIMUM_4_3;
                arrayList.addAll(ConfigCombinations.combine(surfaceConfig$ConfigSize6, surfaceConfig$ConfigSize7));
                SurfaceConfig$ConfigSize surfaceConfig$ConfigSize8 = SurfaceConfig$ConfigSize.S1080P_4_3;
                arrayList.addAll(ConfigCombinations.combine(surfaceConfig$ConfigSize8, surfaceConfig$ConfigSize7));
                return arrayList;
            case 25:
                // Every set built here starts from a PRIV 1080p 16:9 config, and the list receives
                // set6, set4 and set5 in that order. createSet also receives the list itself.
                ArrayList arrayList2 = new ArrayList();
                SurfaceConfigSet surfaceConfigSet3 = new SurfaceConfigSet();
                StreamUseCase streamUseCase2 = UseCaseConstants.defaultUseCase;
                SurfaceConfig$ConfigSize surfaceConfig$ConfigSize9 = SurfaceConfig$ConfigSize.S1080P_16_9;
                // Fills the first set from a PRIV 1080p 16:9 config. createSet then yields set6,
                // which gets further 1080p and 1440p 16:9 entries before it is appended.
                ConfigListHelper.fillFromConfig(surfaceConfigSet3, CameraFeatureHelper.createSurfaceConfig(configType, surfaceConfig$ConfigSize9, streamUseCase2), configType, surfaceConfig$ConfigSize9, streamUseCase2);
                SurfaceConfigSet surfaceConfigSet6 = ConfigListHelper.createSet(arrayList2, surfaceConfigSet3);
                surfaceConfigSet6.add(CameraFeatureHelper.createSurfaceConfig(configType, surfaceConfig$ConfigSize9, streamUseCase2));
                surfaceConfigSet6.add(CameraFeatureHelper.createSurfaceConfig(configType, SurfaceConfig$ConfigSize.S1440P_16_9, streamUseCase2));
                arrayList2.add(surfaceConfigSet6);
                SurfaceConfigSet surfaceConfigSet4 = new SurfaceConfigSet();
                // The second set pairs PRIV 1080p 16:9 with PRIV UHD.
                surfaceConfigSet4.add(CameraFeatureHelper.createSurfaceConfig(configType, surfaceConfig$ConfigSize9, streamUseCase2));
                surfaceConfigSet4.add(CameraFeatureHelper.createSurfaceConfig(configType, SurfaceConfig$ConfigSize.UHD, streamUseCase2));
                arrayList2.add(surfaceConfigSet4);
                SurfaceConfigSet surfaceConfigSet5 = new SurfaceConfigSet();
                surfaceConfigSet5.add(CameraFeatureHelper.createSurfaceConfig(configType, surfaceConfig$ConfigSize9, streamUseCase2));
                // The third set holds PRIV 1080p 16:9 and is then filled via fillFromConfig from a
                // YUV 1080p 16:9 config.
                ConfigListHelper.fillFromConfig(surfaceConfigSet5, CameraFeatureHelper.createSurfaceConfig(SurfaceConfig$ConfigType.YUV, surfaceConfig$ConfigSize9, streamUseCase2), configType, surfaceConfig$ConfigSize9, streamUseCase2);
                arrayList2.add(surfaceConfigSet5);
                return arrayList2;
            case 26:
                // Unlike the LocalErrors cases, this branch throws IllegalStateException directly
                // with its own message.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 27:
                ValueFactory valueFactory2 = DefaultDensity.instance;
                return TransparentDefaults.INSTANCE;
            case 28:
                return null;
            // Any variant outside 0 to 28, including the 29 set by the androidx.room.a
            // constructor, returns UnitValue.INSTANCE.
            default:
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Lets callers pick any branch directly. No range check is made, so out-of-range values fall
     * to the default branch.
     */
    public DefaultValueProvider2(int variant) {
        this.variant = variant;
    }
}
