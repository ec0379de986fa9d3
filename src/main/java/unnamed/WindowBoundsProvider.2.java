/*
 * One class stands for many small shared objects. Each static instance carries a variant number,
 * which only getWindowBounds and toString read; the other methods ignore it. The static block
 * builds every shared instance and fixed value once at class load. computeWindowMetrics unwraps a
 * context toward an activity, picks a window-bounds strategy by SDK level and pairs the rectangle
 * with the density from the given provider. drawIcon and drawSurface are composables that fill
 * their default colour and thickness from the content colour and leave a restart lambda holding
 * their arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import kotlin.collections.b;

import net.nortetra.cowspent.R;

// The library branches of WindowBoundsProvider (R8-merged singletons of window bounds, equality
// policies, density and layout defaults, text ranges, two drawing composables), moved out of
// WindowBoundsProvider.java, which keeps the app's resolveColor. They copy library internals and
// name minified classes that no served package has, so this file stays out of the build.
public final class WindowBoundsProvider implements WindowBounds, SizeSource, DensityProvider, FontScaleSource, UnitScaleSource, LayoutProvider, TextRangeSource, SurfaceDrawer, OverrideSource, ScrollProvider, KindProvider, Validatable, ColorResolver, BoundsOverride {
    public static final WindowBoundsProvider displayBoundsDefault;
    public static final WindowBoundsProvider displayBoundsNavBar;
    public static final WindowBoundsProvider displayBoundsApi29;
    public static final AnimationPreset instantAnimation;
    public static final NullScale nullScaleOne;
    public static final NullScale nullScaleTwo;
    public static final NullScale nullScaleThree;
    public static final WindowBoundsProvider boundsKindSeven;
    public static final WindowBoundsProvider boundsKindEight;
    public static final WindowBoundsProvider boundsKindNine;
    public static final LayoutDirection defaultLayoutDirection;
    public static final DensityScale unitDensityScale;
    public static final WindowBoundsProvider boundsKindTen;
    public static final SizeValue unsetSize;
    public static final WindowBoundsProvider boundsKindTwelve;
    public static final WindowBoundsProvider boundsKindThirteen;
    public static final WindowBoundsProvider boundsKindFourteen;
    public static final WindowBoundsProvider boundsKindFifteen;
    public static final WindowBoundsProvider boundsKindSixteen;
    public static final WindowBoundsProvider boundsKindSeventeen;
    public static final WindowBoundsProvider boundsKindEighteen;
    public static final WindowBoundsProvider boundsKindNineteen;
    public static final WindowBoundsProvider boundsKindTwenty;
    public static final WindowBoundsProvider referentialPolicy;
    public static final WindowBoundsProvider boundsKindTwentyTwo;
    public static final Checks emptyCache;
    public static final Policy zeroPolicy;
    public static final Policy onePolicy;
    public static final Policy twoPolicy;
    public static final WindowBoundsProvider boundsKindTwentyFour;
    public static final WindowBoundsProvider boundsKindTwentyFive;
    public static final WindowBoundsProvider boundsKindTwentySix;
    public static final WindowBoundsProvider boundsKindTwentySeven;
    public static final WindowBoundsProvider boundsKindTwentyEight;
    /**
     * getWindowBounds takes the navigation-bar path for 2 and the reflective path for any other
     * value; toString names only 21.
     */
    public final int variant;

/**
 * Runs once at class load. displayBoundsDefault (1) and displayBoundsApi29 (3) behave the same:
 * both reach the reflective default branch of getWindowBounds, and only displayBoundsNavBar (2)
 * takes the other path.
 */
static
{
    displayBoundsDefault = new WindowBoundsProvider(1);
    displayBoundsNavBar = new WindowBoundsProvider(2);
    displayBoundsApi29 = new WindowBoundsProvider(3);
    instantAnimation = new AnimationPreset(7);
    nullScaleOne = new NullScale(0);
    nullScaleTwo = new NullScale(1);
    nullScaleThree = new NullScale(2);
    boundsKindSeven = new WindowBoundsProvider(7);
    boundsKindEight = new WindowBoundsProvider(8);
    boundsKindNine = new WindowBoundsProvider(9);
    defaultLayoutDirection = LayoutDirection.Ltr;
    // Built once and returned by getUnitScale on every call, so all callers share this one
    // instance.
    unitDensityScale = new DensityScale((float)1.0, (float)1.0);
    boundsKindTen = new WindowBoundsProvider(10);
    unsetSize = new SizeValue(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    boundsKindTwelve = new WindowBoundsProvider(12);
    boundsKindThirteen = new WindowBoundsProvider(13);
    boundsKindFourteen = new WindowBoundsProvider(14);
    boundsKindFifteen = new WindowBoundsProvider(15);
    boundsKindSixteen = new WindowBoundsProvider(16);
    boundsKindSeventeen = new WindowBoundsProvider(17);
    boundsKindEighteen = new WindowBoundsProvider(18);
    boundsKindNineteen = new WindowBoundsProvider(19);
    boundsKindTwenty = new WindowBoundsProvider(20);
    referentialPolicy = new WindowBoundsProvider(21);
    boundsKindTwentyTwo = new WindowBoundsProvider(22);
    emptyCache = new Checks(29);
    zeroPolicy = new Policy(0);
    onePolicy = new Policy(1);
    twoPolicy = new Policy(2);
    boundsKindTwentyFour = new WindowBoundsProvider(24);
    boundsKindTwentyFive = new WindowBoundsProvider(25);
    boundsKindTwentySix = new WindowBoundsProvider(26);
    boundsKindTwentySeven = new WindowBoundsProvider(27);
    boundsKindTwentyEight = new WindowBoundsProvider(28);
}

 /**
  * Any int is accepted; a variant other than 2 or 21 behaves like the default.
  */
 public WindowBoundsProvider(int variant)
{
    super();
    this.variant = variant;
}


    @Override
    public boolean canDrawOutside(Layer layer) {
        return false;
    }

    @Override
    public boolean areEquivalent(Object first, Object second) {
        // Reference identity only: two distinct but equal strings count as different, and two
        // nulls count as the same.
        return first == second;
    }

    @Override
    public long getCurrentSize() {
        int size = ColorValue.size;
        return ColorValue.index;
    }

    @Override
    public ScreenDensity getUnitScale() {
        return WindowBoundsProvider.unitDensityScale;
    }

    @Override
    public float getUnsetDimension() {
        // NaN marks an unset dimension; test it with Float.isNaN, since NaN never equals itself.
        return Float.NaN;
    }

    @Override
    public long getInfiniteSize() {
        // Two NaN floats packed into one long.
        return 9205357640488583168L;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return WindowBoundsProvider.defaultLayoutDirection;
    }

    @Override
    public Map getEmptyValues(KeyValues keys) {
        return b.I();
    }

    @Override
    public int getKind() {
        return 2;
    }

    @Override
    public long getTextRange(SelectionQueue buffer, int offset) {
        // The buffer must hold a TextLayoutInfo or the cast throws; start and end both come from
        // the layout's plain text at the same offset and are packed into one long.
        String s = ((TextLayoutInfo)buffer.buffer).layout.annotated.text;
        return RangeCodec.pack(StringRanges.startOf(s, offset), StringRanges.endOf(s, offset));
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void setVisibleState(Layer layer, boolean visible) {
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        // A Java switch matches case 2 wherever it sits, so placing default first changes nothing:
        // variant 2 takes the navigation-bar path and every other variant, such as 1 or 3, the
        // reflective one.
        switch (this.variant) {
            default:
                // Reads the hidden Configuration.windowConfiguration bounds via reflection.
                Configuration configuration = activity.getResources().getConfiguration();
                try {
                    Field field = Configuration.class.getDeclaredField("windowConfiguration");
                    field.setAccessible(true);
                    Object windowConfiguration = field.get(configuration);
                    Object windowBounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(windowConfiguration, new Object[0]);
                    ((Rect) windowBounds).getClass();
                    // Returns a copy, so callers can change the rectangle without touching the
                    // configuration's own object.
                    return new Rect((Rect) windowBounds);

                } catch (Exception exception) {
                    // Only a missing field or method, a refused access or an exception inside
                    // getBounds falls back to the API 28 strategy after a warning.
                    if (!(exception instanceof NoSuchFieldException) && !(exception instanceof NoSuchMethodException) && !(exception instanceof IllegalAccessException) && !(exception instanceof InvocationTargetException)) {
                        throw (RuntimeException) exception;
                    }
                    Log.w(LogTags.TAG, exception);
                    return WindowBoundsCompat.displayBoundsApi28.getWindowBounds(activity);
                }
            case 2:
                // Adds the navigation bar when the visible area reaches the real display edge.
                Rect rect = new Rect();
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                defaultDisplay.getRectSize(rect);
                // In multi-window mode the rectangle is returned as the display reported it.
                if (!activity.isInMultiWindowMode()) {
                    Point point = new Point();
                    defaultDisplay.getRealSize(point);
                    Resources resources = activity.getResources();
                    int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    // getIdentifier gives 0 when the resource is absent, so the bar height counts
                    // as 0 and the edges are compared unchanged.
                    int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                    int i = rect.bottom + dimensionPixelSize;
                    // The bar goes on the bottom when that lands exactly on the real height, else
                    // on the right when that lands on the real width: bottom 1794 with a bar of
                    // 126 and real height 1920 becomes 1920. If neither sum matches, the rectangle
                    // stays as it was.
                    if (i == point.y) {
                        rect.bottom = i;
                    } else {
                        int i2 = rect.right + dimensionPixelSize;
                        if (i2 == point.x) {
                            rect.right = i2;
                        }
                    }
                }
                return rect;
        }
    }

    @Override
    public float getDisplayDensity(Context context) {
        // getClass serves only as a null check: a null context throws here.
        context.getClass();
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public OverrideValue getOverride() {
        return null;
    }

    @Override
    public WindowMetricsValue computeWindowMetrics(Context context, DensityProvider densityProvider) {
        context.getClass();
        Context context2 = context;
        // Walks down base contexts until it meets an Activity or InputMethodService, or a wrapper
        // whose base is null, where it stops on that wrapper. Meeting a context that is not a
        // wrapper resets to the caller's context: an Application wraps a plain base context, so
        // the walk ends back at the Application and passes the check below.
        while (true) {
            if (!(context2 instanceof ContextWrapper)) {
                context2 = context;
                break;
            }
            if (context2 instanceof Activity || context2 instanceof InputMethodService) {
                break;
            }
            Context baseContext = ((ContextWrapper) context2).getBaseContext();
            if (baseContext == null) {
                break;
            }
            context2 = baseContext;
            context2.getClass();
        }

        if(context2 instanceof Activity) {
            Activity activity = (Activity) context2;
            int sdk = Build.VERSION.SDK_INT;
            WindowBounds bounds;
            // API 30 and up use WindowBoundsApi30, 29 the reflective variant 3, 28
            // WindowBoundsCompat, and anything older the navigation-bar variant 2.
            if(sdk >= 30) {
                bounds = WindowBoundsApi30.instance;
            }
            else if(sdk >= 29) {
                bounds = WindowBoundsProvider.displayBoundsApi29;
            }
            else if(sdk >= 28) {
                bounds = WindowBoundsCompat.displayBoundsApi28;
            }
            else {
                bounds = WindowBoundsProvider.displayBoundsNavBar;
            }

            Rect rect = bounds.getWindowBounds(activity);
            RectBounds bounds2 = new RectBounds(rect);
            // Density comes from the given provider for the activity, whichever DensityProvider
            // that is.
            float den = densityProvider.getDisplayDensity(activity);
            return new WindowMetricsValue(bounds2, den);
        }

        // Any context that is neither an activity, an input method service nor an application ends
        // here with this message.
        if(!(context2 instanceof InputMethodService) && !(context2 instanceof Application)) {
            Checks.illegalArgument("Must provide a UiContext or Application Context");
            return null;
        }

        // Uses the caller's context, not the unwrapped one, and reports the full real display size
        // from origin 0,0, with nothing subtracted.
        Object windowService = context.getSystemService("window");
        windowService.getClass();
        Display defaultDisplay = ((WindowManager)windowService).getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        int x = point.x;
        Rect rect2 = new Rect(0, 0, x, point.y);
        float den = densityProvider.getDisplayDensity(context);
        return new WindowMetricsValue(rect2, den);
    }

    @Override
    public Object canScroll(ScrollEvent event, SuspendCallback callback) {
        // Always answers false, boxed, without suspending.
        return Boolean.FALSE;
    }

    @Override
    public String toString() {
        // Only variant 21 has a name of its own.
        switch (this.variant) {
            case 21:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * When flags bit 0 is clear or defaults are invalid, colour comes from LocalContentColor and
     * thickness becomes 2, replacing what the caller passed. The aligned modifier and the
     * thickness then go to Defaults.weight, and the result gets that colour as its background.
     */
    public void drawIcon(UiModifier modifier, float thickness, long color, GroupComposer composer, int flags) {
        composer.startRestartGroup(1499002201);
        int changed = (composer.changed(modifier) ? 4 : 2) | flags | 144;
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            composer.startDefaults();
            if ((flags & 1) == 0 || composer.getDefaultsInvalid()) {
                ColorValue colorValue = (ColorValue) composer.consume(ContentColors.LocalContentColor);
                color = colorValue.value;
                thickness = 2.0f;
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            LayoutBox.render(Backgrounds.background(Defaults.weight(modifier.align(Defaults.alignment), thickness), color, CollectionUtils2.DEFAULT), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The RestartLambda of kind 0 holds this instance and the call's arguments after any
            // defaults were applied, so a rerun gets the resolved colour and thickness.
            endRestartGroup.block = new RestartLambda(this, modifier, thickness, color, flags, 0);
        }
    }

    /**
     * When flags bit 0 is clear or defaults are invalid, the defaults are the content colour with
     * withAlpha 0.12, thickness 1 and an empty modifier; with bit 0 set and valid defaults, the
     * caller's values are kept.
     */
    public void drawSurface(UiModifier modifier, float thickness, long color, GroupComposer composer, int flags) {
        composer.startRestartGroup(910934799);
        int changed2 = flags | 150;
        UiModifier modifier2 = modifier;
        if (composer.shouldExecute(changed2 & 1, (changed2 & 1171) != 1170)) {
            composer.startDefaults();
            if ((flags & 1) == 0 || composer.getDefaultsInvalid()) {
                ColorValue colorValue = (ColorValue) composer.consume(ContentColors.LocalContentColor);
                color = ColorValue.withAlpha(0.12f, colorValue.value);
                thickness = 1.0f;
                modifier2 = NoOpModifier.INSTANCE;
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            modifier = modifier2;
            CoroutineUtils.drawBox(modifier, color, thickness, composer, 6, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Kind 1 marks the surface; as in drawIcon, the lambda receives the colour, thickness
            // and modifier as they stand after defaults.
            endRestartGroup.block = new RestartLambda(this, modifier, thickness, color, flags, 1);
        }
    }
}
