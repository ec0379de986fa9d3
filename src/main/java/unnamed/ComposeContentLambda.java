package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is a two-argument composable body selected by index; one class serves many call
 * sites so each needs only a distinct integer, not its own class.
 *
 * Built here: index 7, the QR code scanner icon of the bill editor's scan button. The other indexes
 * are in ComposeContentLambda.2.java, out of the build.
 */
public final class ComposeContentLambda implements Function2<Object, Object, Object> {
    /** The index is fixed at construction and picks the switch branch. */
    public final int index;

    public ComposeContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        // Zero is passed as the tint argument to every ImageVectorBuilder below.
        long j = 0;
        // The index selects what this lambda draws; vector icons are built on first use and cached in static fields.
        switch (i) {
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer8, intValue8 & 1, (intValue8 & 3) != 2)) {
                    ImageVector imageVector4 = AbstractRecord.qrCodeScannerIcon;
                    if (imageVector4 == null) {
                        float f4 = 24;
                        ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("Filled.QrCodeScanner", f4, f4, f4, f4, j, 0, false, 96);
                        EmptyList emptyList4 = VectorKt.emptyPath;
                        SolidColor solidColor4 = new SolidColor(ColorPalette.Black);
                        PathBuilder pathBuilder4 = new PathBuilder(1);
                        pathBuilder4.moveTo(9.5f, 6.5f);
                        pathBuilder4.verticalLineToRelative(3.0f);
                        pathBuilder4.horizontalLineToRelative(-3.0f);
                        pathBuilder4.verticalLineToRelative(-3.0f);
                        pathBuilder4.horizontalLineTo(9.5f);
                        pathBuilder4.moveTo(11.0f, 5.0f);
                        pathBuilder4.horizontalLineTo(5.0f);
                        pathBuilder4.verticalLineToRelative(6.0f);
                        pathBuilder4.horizontalLineToRelative(6.0f);
                        pathBuilder4.verticalLineTo(5.0f);
                        pathBuilder4.lineTo(11.0f, 5.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(9.5f, 14.5f);
                        pathBuilder4.verticalLineToRelative(3.0f);
                        pathBuilder4.horizontalLineToRelative(-3.0f);
                        pathBuilder4.verticalLineToRelative(-3.0f);
                        pathBuilder4.horizontalLineTo(9.5f);
                        pathBuilder4.moveTo(11.0f, 13.0f);
                        pathBuilder4.horizontalLineTo(5.0f);
                        pathBuilder4.verticalLineToRelative(6.0f);
                        pathBuilder4.horizontalLineToRelative(6.0f);
                        pathBuilder4.verticalLineTo(13.0f);
                        pathBuilder4.lineTo(11.0f, 13.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(17.5f, 6.5f);
                        pathBuilder4.verticalLineToRelative(3.0f);
                        pathBuilder4.horizontalLineToRelative(-3.0f);
                        pathBuilder4.verticalLineToRelative(-3.0f);
                        pathBuilder4.horizontalLineTo(17.5f);
                        pathBuilder4.moveTo(19.0f, 5.0f);
                        pathBuilder4.horizontalLineToRelative(-6.0f);
                        pathBuilder4.verticalLineToRelative(6.0f);
                        pathBuilder4.horizontalLineToRelative(6.0f);
                        pathBuilder4.verticalLineTo(5.0f);
                        pathBuilder4.lineTo(19.0f, 5.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(13.0f, 13.0f);
                        pathBuilder4.horizontalLineToRelative(1.5f);
                        pathBuilder4.verticalLineToRelative(1.5f);
                        pathBuilder4.horizontalLineTo(13.0f);
                        pathBuilder4.verticalLineTo(13.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(14.5f, 14.5f);
                        pathBuilder4.horizontalLineTo(16.0f);
                        pathBuilder4.verticalLineTo(16.0f);
                        pathBuilder4.horizontalLineToRelative(-1.5f);
                        pathBuilder4.verticalLineTo(14.5f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(16.0f, 13.0f);
                        pathBuilder4.horizontalLineToRelative(1.5f);
                        pathBuilder4.verticalLineToRelative(1.5f);
                        pathBuilder4.horizontalLineTo(16.0f);
                        pathBuilder4.verticalLineTo(13.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(13.0f, 16.0f);
                        pathBuilder4.horizontalLineToRelative(1.5f);
                        pathBuilder4.verticalLineToRelative(1.5f);
                        pathBuilder4.horizontalLineTo(13.0f);
                        pathBuilder4.verticalLineTo(16.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(14.5f, 17.5f);
                        pathBuilder4.horizontalLineTo(16.0f);
                        pathBuilder4.verticalLineTo(19.0f);
                        pathBuilder4.horizontalLineToRelative(-1.5f);
                        pathBuilder4.verticalLineTo(17.5f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(16.0f, 16.0f);
                        pathBuilder4.horizontalLineToRelative(1.5f);
                        pathBuilder4.verticalLineToRelative(1.5f);
                        pathBuilder4.horizontalLineTo(16.0f);
                        pathBuilder4.verticalLineTo(16.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(17.5f, 14.5f);
                        pathBuilder4.horizontalLineTo(19.0f);
                        pathBuilder4.verticalLineTo(16.0f);
                        pathBuilder4.horizontalLineToRelative(-1.5f);
                        pathBuilder4.verticalLineTo(14.5f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(17.5f, 17.5f);
                        pathBuilder4.horizontalLineTo(19.0f);
                        pathBuilder4.verticalLineTo(19.0f);
                        pathBuilder4.horizontalLineToRelative(-1.5f);
                        pathBuilder4.verticalLineTo(17.5f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(22.0f, 7.0f);
                        pathBuilder4.horizontalLineToRelative(-2.0f);
                        pathBuilder4.verticalLineTo(4.0f);
                        pathBuilder4.horizontalLineToRelative(-3.0f);
                        pathBuilder4.verticalLineTo(2.0f);
                        pathBuilder4.horizontalLineToRelative(5.0f);
                        pathBuilder4.verticalLineTo(7.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(22.0f, 22.0f);
                        pathBuilder4.verticalLineToRelative(-5.0f);
                        pathBuilder4.horizontalLineToRelative(-2.0f);
                        pathBuilder4.verticalLineToRelative(3.0f);
                        pathBuilder4.horizontalLineToRelative(-3.0f);
                        pathBuilder4.verticalLineToRelative(2.0f);
                        pathBuilder4.horizontalLineTo(22.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(2.0f, 22.0f);
                        pathBuilder4.horizontalLineToRelative(5.0f);
                        pathBuilder4.verticalLineToRelative(-2.0f);
                        pathBuilder4.horizontalLineTo(4.0f);
                        pathBuilder4.verticalLineToRelative(-3.0f);
                        pathBuilder4.horizontalLineTo(2.0f);
                        pathBuilder4.verticalLineTo(22.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(2.0f, 2.0f);
                        pathBuilder4.verticalLineToRelative(5.0f);
                        pathBuilder4.horizontalLineToRelative(2.0f);
                        pathBuilder4.verticalLineTo(4.0f);
                        pathBuilder4.horizontalLineToRelative(3.0f);
                        pathBuilder4.verticalLineTo(2.0f);
                        pathBuilder4.horizontalLineTo(2.0f);
                        pathBuilder4.close();
                        ImageVectorBuilder.addPath$default(imageVectorBuilder4, pathBuilder4.nodes, solidColor4);
                        imageVector4 = imageVectorBuilder4.build();
                        AbstractRecord.qrCodeScannerIcon = imageVector4;
                    }
                    // The null description makes this icon decorative to accessibility services;
                    // if it becomes actionable, supply a string resource instead.
                    IconComposables.Icon(imageVector4, null, null, 0, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            default:
                // The other indexes are in ComposeContentLambda.2.java, out of the build.
                throw new IllegalArgumentException("ComposeContentLambda " + i);
        }
    }

    /*
     * The names that the branch above calls, each handing on to the public Compose API. Nested
     * here, they stand for these names in this file alone.
     */

    /** The cache of the QR code scanner icon. */
    private static final class AbstractRecord {
        static ImageVector qrCodeScannerIcon;
    }

    /** ImageVector.Builder with the decompiled constructor's arguments (see ComposeJava.imageVectorBuilder). */
    private static final class ImageVectorBuilder {
        final ImageVector.Builder builder;

        ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
            builder = ComposeJava.imageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                    tintColor, tintBlendMode, autoMirror, defaults);
        }

        /** addPath(pathData, fill) with the other parameters at their defaults. */
        static void addPath$default(ImageVectorBuilder builder, List<PathNode> nodes, SolidColor fill) {
            ComposeJava.addPath(builder.builder, nodes, ComposeJava.solidColor(fill.color));
        }

        ImageVector build() {
            return builder.build();
        }
    }

    /** The empty path data. */
    private static final class VectorKt {
        static final EmptyList emptyPath = EmptyList.INSTANCE;
    }

    /** A solid colour brush, the colour packed in a long. */
    private static final class SolidColor {
        final long color;

        SolidColor(long color) {
            this.color = color;
        }
    }

    private static final class ColorPalette {
        static final long Black = ComposeJava.black();
    }

    /** A path builder (the argument of the decompiled constructor is not used) with its nodes. */
    private static final class PathBuilder {
        final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
        final List<PathNode> nodes = path.getNodes();

        PathBuilder(int unused) {
        }

        void moveTo(float x, float y) {
            path.moveTo(x, y);
        }

        void lineTo(float x, float y) {
            path.lineTo(x, y);
        }

        void horizontalLineTo(float x) {
            path.horizontalLineTo(x);
        }

        void horizontalLineToRelative(float dx) {
            path.horizontalLineToRelative(dx);
        }

        void verticalLineTo(float y) {
            path.verticalLineTo(y);
        }

        void verticalLineToRelative(float dy) {
            path.verticalLineToRelative(dy);
        }

        void close() {
            path.close();
        }
    }

    /** Material Icon with the tint packed in a long; the ints keep their meaning. */
    private static final class IconComposables {
        static void Icon(ImageVector imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                Composer composer, int changed, int defaults) {
            IconComposable.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        }
    }
}
