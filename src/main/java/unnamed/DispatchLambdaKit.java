package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.material.icons.filled.ShoppingCartKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.text.NumberFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.settings.SettingsThemeKt;

/**
 * The names that the app branches of {@link DispatchLambda} (kinds 1, 10, 11, 19 and 20) call, each
 * handing on to the public Compose API or to the app's helpers. DispatchLambda.kt imports every
 * nested class under its simple name, the name its lines call; outside that file the names mean
 * nothing.
 */
public final class DispatchLambdaKit {
    /**
     * Only the nested classes are used, so the outer class never has an instance.
     */
    private DispatchLambdaKit() {
    }

    /** The empty modifier. */
    public static final class NoOpModifier {
        /**
         * Modifier chains that start here start with no elements.
         */
        public static final Modifier a = Modifier.Companion;
    }

    /** The arrangement of a column. */
    public static final class ProgressState {
        public static final Arrangement.Vertical g = LayoutUtils.topArrangement;
    }

    /** The column measure policy. */
    public static final class ProgressIndicatorBox {
        public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
            // The changed flags reach the column policy as they are, so the caller's bits keep
            // their meaning.
            return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
        }
    }

    /** The box measure policy. */
    public static final class ContentHelper {
        public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
            return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
        }
    }

    /** Alignments and the setters of a layout node. */
    public static final class JobKey {
        /**
         * The four setters are handed to ComposerSetter.A, one at a time, while the current node
         * is being filled in.
         */
        public static final Alignment c = unnamed.JobKey.topStart;
        public static final Alignment Y = unnamed.JobKey.center;
        public static final Alignment.Horizontal f0 = unnamed.JobKey.start;
        public static final Function2 p0 = unnamed.JobKey.setMeasurePolicy;
        public static final Function2 o0 = unnamed.JobKey.setLocalMap;
        public static final Function2 q0 = unnamed.JobKey.setCompositeKeyHash;
        public static final Function2 n0 = unnamed.JobKey.setModifier;
    }

    /** {@code materializeModifier}. */
    public static final class ModifierHolder {
        public static Modifier B(Composer composer, Modifier modifier) {
            return ModifierMaterializer.materialize(composer, modifier);
        }
    }

    /** {@code Updater.set} on the current node, and the node's check after its key hash. */
    public static final class ComposerSetter {
        /**
         * The setter and the value are passed on unchanged; the composer decides whether the node
         * is written again.
         */
        public static void A(Function2 setter, Composer composer, Object value) {
            NodeUpdater.set(setter, composer, value);
        }

        /**
         * Called after the key hash setter, as the class comment on ComposerSetter puts it.
         */
        public static void z(Composer composer) {
            NodeUpdater.applyKeyHash(composer);
        }
    }

    /** String resources: a plural (v), a string (A), a string with format arguments (B). */
    public static final class ListUtils {
        public static String v(int id, int count, Object[] formatArgs, Composer composer) {
            return PluralStrings.get(id, count, formatArgs, composer);
        }

        public static String A(int id, Composer composer) {
            return StringResources.get(id, composer);
        }

        public static String B(int id, Object[] formatArgs, Composer composer) {
            return UiKit.stringResourceArgs(id, formatArgs, composer);
        }
    }

    /** Material {@code Text} with the arguments and ints of {@link MaterialText#text}. */
    public static final class TextHolder {
        /**
         * The ints are Compose's changed and defaults bit flags; a bit set in defaults makes Text
         * use its own default for that argument.
         */
        public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
                boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                int changed, int changed1, int defaults) {
            MaterialText.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
                    lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
        }
    }

    /** A text size in sp, packed. */
    public static final class ColorUtils {
        /**
         * The result is a packed long and not a plain number; for example v(14) stands for 14 sp.
         */
        public static long v(int value) {
            return unnamed.ColorUtils.sp(value);
        }
    }

    public static final class FontWeightHolder {
        public static final FontWeight Z = FontDefaults.bold;
    }

    /** The height of a spacer in a column, in dp. */
    public static final class Defaults {
        /**
         * The height is a plain float read as dp, so 8f gives an 8 dp spacer.
         */
        public static Modifier b(Modifier modifier, float height) {
            return unnamed.Defaults.height(modifier, height);
        }
    }

    public static final class ViewUtils {
        /**
         * The composer comes first and the modifier second, so the two arguments are not in
         * Spacer's order.
         */
        public static void b(Composer composer, Modifier modifier) {
            unnamed.ViewUtils.spacer(composer, modifier);
        }
    }

    /** {@code Modifier.padding(horizontal, vertical)}, in dp. */
    public static final class CollectionUtils2 {
        public static Modifier T(Modifier modifier, float horizontal, float vertical) {
            return ComposeJava.padding(modifier, horizontal, vertical);
        }
    }

    /** Material {@code Icon} with the tint packed; the ints keep their meaning. */
    public static final class IconHolder {
        /**
         * The tint is a packed colour long; changed and defaults are Compose's bit flags and are
         * passed on as they are.
         */
        public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
                Composer composer, int changed, int defaults) {
            IconComposable.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        }
    }

    /**
     * The icon shown where no category is chosen (t; the first commit builds it elsewhere, so a core
     * Material icon stands for it) and a remembered composable lambda (M).
     */
    public static final class ValueHolder {
        public static ImageVector t() {
            return ListKt.getList(Icons.Filled.INSTANCE);
        }

        /**
         * The key has to stay the same for a call site across recompositions so the remembered
         * lambda is found again.
         */
        public static Function2 M(int key, Object block, Composer composer) {
            return LambdaUtils.composableLambda(key, block, composer);
        }
    }

    /**
     * The default shared preferences (q) and the icon shown where no payment mode is chosen (t; a
     * core Material icon stands for it).
     */
    public static final class PreferenceHelper {
        public static SharedPreferences q(Context context) {
            return SizeUtils.defaultPreferences(context);
        }

        public static ImageVector t() {
            return ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE);
        }
    }

    /** The configuration (a) and the context (b) composition locals. */
    public static final class ContextHolder {
        public static final ProvidableCompositionLocal<Configuration> a = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();
    }

    /** The value a slot holds before anything was remembered in it. */
    public static final class EmptyMarker {
        /**
         * A remembered slot is compared with this marker to decide whether its value still has to
         * be built and stored.
         */
        public static final Object a = Composer.Companion.getEmpty();
    }

    /** The app's theme colour, as the colour mode setting picks it (a non-null darkMode forces night or day). */
    public static final class ThemeHelper {
        public static int s(Context context, Boolean darkMode) {
            return WindowBoundsProvider.resolveColor(context, darkMode);
        }
    }

    public static final class StateHolder2 {
        public static MutableState B(Object value) {
            // With structural equality, setting a value equal to the current one does not
            // invalidate readers.
            return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /** The app's theme ({@link SettingsThemeKt#AppTheme}): the theme colour, dark or light, around the content. */
    public static final class SwitchContent {
        /**
         * The one shared instance; call sites reach the theme through SwitchContent.a.a.
         */
        public static final SwitchContent a = new SwitchContent();

        /**
         * defaults is never read, and AppTheme gets only changed. 0x3ff keeps the low ten bits:
         * one force bit plus three 3-bit slots for color, dark and content.
         */
        public void a(int color, boolean dark, Function2 content, Composer composer, int changed, int defaults) {
            // The flags have a fourth slot, this theme object's, that AppTheme lacks.
            SettingsThemeKt.AppTheme(color, dark, content, composer, changed & 0x3ff);
        }
    }

    /** The amounts of the statistics. */
    public static final class AmountFormat {
        /**
         * One NumberFormat shared by every caller. NumberFormat is not synchronized, so all
         * formatting with it belongs on a single thread.
         */
        public static final NumberFormat formatter = StatisticsCalculator.amountFormat;
    }

    public static final class ThemeHolder {
        public static final ProvidableCompositionLocal<Typography> b = TypographyKt.getLocalTypography();
    }

    /** The statistics screens' colours. */
    public static final class ThemeHolder20 {
        public static final ProvidableCompositionLocal<ThemeColors> a = StatisticsTheme.localColors;
    }
}
