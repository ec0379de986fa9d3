/*
 * Supplies small composable contents, icons and short text labels, each chosen by the integer
 * index given when an instance is made. When Compose calls invoke with a composer and the changed
 * flags, the index picks one branch. That branch either draws its content or tells the composer to
 * skip the group. Several branches build a 24 by 24 vector icon from path commands the first time
 * they run and keep it in a static field, so later runs reuse that vector. The nested classes
 * carry those calls to the Compose API: PathBuilder and the Node wrappers gather PathNode lists,
 * ImageVectorBuilder turns them into an ImageVector, and IconComposables and TextComposables hand
 * the result to the composer.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import net.nortetra.cowspent.R;

/**
 * Implements ComposableFunction2, so an instance can stand wherever a two-argument composable body
 * is expected. It holds nothing but the branch index, so two instances with equal indexes draw the
 * same thing and read the same static icon caches.
 */
public final class ComposeContentLambda implements ComposableFunction2 {
    /**
     * Branch selector read by invoke. Each value from 0 to 28 picks its own case. Any other value,
     * negative or above 28, falls to the default branch, which draws the same save icon with the
     * same description as case 10. The index is fixed at construction and never range-checked.
     */
    public final int index;

    /**
     * Accepts any int. An out-of-range value is not an error here; it only means the default
     * branch draws.
     */
    public ComposeContentLambda(int i) {
        this.index = i;
    }

    /**
     * The composer arrives first and the changed flags second, boxed as an Integer. A wrong type
     * in either slot fails with ClassCastException before anything is drawn. Every branch returns
     * the same Unit, whether it drew or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        // Passed as the tint colour argument to every ImageVectorBuilder below, so all built icons
        // get the same tint value. Their fill comes separately, from a black SolidColor added with
        // each path.
        long j = 0;
        // The index selects what this lambda draws; vector icons are built on first use and cached in static fields.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the two lowest bits of the changed flags are used. The low bit goes in as
                // it is, and the comparison with 2 becomes a boolean that
                // ComposeJava.shouldExecute weighs together with the composer. For changed = 2 the
                // pair is (0, false); for 1 it is (1, true); for 6 it is again (0, false), since 6
                // & 3 is 2. Every other case repeats this exact test.
                if (ComposeJava.shouldExecute(composer, intValue & 1, (intValue & 3) != 2)) {
                    // Reads the cache before building. From the second run on, the field is
                    // non-null and the whole path block is passed over. Any edit to the path data
                    // below therefore shows only once the field is empty again, that is, while the
                    // class is freshly loaded.
                    ImageVector imageVector = ColorUtils.menuIcon;
                    if (imageVector == null) {
                        float f = 24;
                        // Gives the vector its name, a default width and height of 24, and a 24 by
                        // 24 viewport, so path coordinates map one to one onto the icon's units.
                        // The tint, the 0, the false autoMirror and the trailing 96 pass unchanged
                        // to ComposeJava.imageVectorBuilder.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Menu", f, f, f, f, j, 0, false, 96);
                        EmptyList emptyList = VectorKt.emptyPath;
                        SolidColor solidColor = new SolidColor(ColorPalette.Black);
                        // Each icon needs a fresh builder, because the nodes list it exposes only
                        // ever grows with the drawing calls made on it.
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // Each of the three subpaths traces one bar 18 wide and 2 tall. This one
                        // goes from (3, 18) right to (21, 18), up to (21, 16), back left to (3,
                        // 16) and down to the start. The second bar covers y 11 to 13 and the
                        // third y 6 to 8, so the bars sit 5 units apart.
                        pathBuilder.moveTo(3.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(18.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.lineTo(3.0f, 16.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(3.0f, 13.0f);
                        pathBuilder.horizontalLineToRelative(18.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.lineTo(3.0f, 11.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // The top bar is traced in a different order, down first and then right,
                        // but it fills the same kind of rectangle, from (3, 6) to (21, 8).
                        pathBuilder.moveTo(3.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(18.0f);
                        pathBuilder.lineTo(21.0f, 6.0f);
                        pathBuilder.lineTo(3.0f, 6.0f);
                        pathBuilder.close();
                        // addPath$default copies the node list at the moment it is called. It has
                        // to come after the last close, or the commands issued later would be left
                        // out of the icon.
                        ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        // Storing the built vector straight away means only the first run with
                        // index 0 pays for building the path.
                        imageVector = imageVectorBuilder.build();
                        ColorUtils.menuIcon = imageVector;
                    }
                    // Null modifier, tint 0 and defaults 12, the combination every
                    // resource-described icon without an explicit tint uses here. The description
                    // is read from a string resource, so accessibility services announce the
                    // action in the current language.
                    IconComposables.Icon(imageVector, ListUtils.stringResource(R.string.action_open_menu, composer), null, 0, composer, 0, 12);
                } else {
                    // When shouldExecute declines, the composer jumps past this group and keeps
                    // what it drew last time. Both the icon lookup and the string read are
                    // skipped.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer2, intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Takes its vector ready-made from LabelIcons.labelIcon(), so this case has no
                    // cache field of its own.
                    IconComposables.Icon(LabelIcons.labelIcon(), ListUtils.stringResource(R.string.action_label_bills, composer2), null, 0, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer3, intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Cached separately from every other icon, in SearchIcons, so a change to this
                    // path cannot touch the other cached vectors.
                    ImageVector imageVector2 = SearchIcons.searchIcon;
                    if (imageVector2 == null) {
                        float f2 = 24;
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Search", f2, f2, f2, f2, j, 0, false, 96);
                        EmptyList emptyList2 = VectorKt.emptyPath;
                        SolidColor solidColor2 = new SolidColor(ColorPalette.Black);
                        PathBuilder pathBuilder2 = new PathBuilder(1);
                        // Outlines a ring from two circles centred on (9.5, 9.5). The outer circle
                        // runs from x 3 to 16, radius 6.5, and the inner from x 5 to 14, radius
                        // 4.5. The handle starts at (15.5, 14) and runs to the bottom-right near
                        // (20.49, 19).
                        pathBuilder2.moveTo(15.5f, 14.0f);
                        pathBuilder2.horizontalLineToRelative(-0.79f);
                        pathBuilder2.lineToRelative(-0.28f, -0.27f);
                        pathBuilder2.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder2.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        // A reflective curve mirrors the previous curve's second control point.
                        // That is why, after one full curveTo, each quarter of the circle needs
                        // only two points.
                        pathBuilder2.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder2.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder2.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder2.lineToRelative(0.27f, 0.28f);
                        pathBuilder2.verticalLineToRelative(0.79f);
                        pathBuilder2.lineToRelative(5.0f, 4.99f);
                        pathBuilder2.lineTo(20.49f, 19.0f);
                        pathBuilder2.lineToRelative(-4.99f, -5.0f);
                        pathBuilder2.close();
                        // The second subpath traces the inner circle, radius 4.5, which is left
                        // empty inside the ring.
                        pathBuilder2.moveTo(9.5f, 14.0f);
                        pathBuilder2.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder2.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder2.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder2.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath$default(imageVectorBuilder2, pathBuilder2.nodes, solidColor2);
                        imageVector2 = imageVectorBuilder2.build();
                        SearchIcons.searchIcon = imageVector2;
                    }
                    IconComposables.Icon(imageVector2, ListUtils.stringResource(R.string.action_search, composer3), null, 0, composer3, 0, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer4, intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Uses the same Add vector as case 4, but with the new-bill description and no
                    // explicit tint.
                    IconComposables.Icon(AddIcons.addIcon(), ListUtils.stringResource(R.string.action_new_bill, composer4), null, 0, composer4, 0, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer5, intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Reads the content colour through the local below at this exact point in the
                    // tree and passes it as the tint. Defaults drop from 12 to 4 with it. Apart
                    // from the description, that is the only difference from case 3.
                    IconComposables.Icon(AddIcons.addIcon(), ListUtils.stringResource(R.string.action_add_project, composer5), null, ((Color) composer5.consume(ContentColorKt.LocalContentColor)).getValue(), composer5, 0, 4);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer6, intValue6 & 1, (intValue6 & 3) != 2)) {
                    // The gear path is long, so caching it in SettingsIcons saves rebuilding
                    // roughly fifty path commands on every recomposition.
                    ImageVector imageVector3 = SettingsIcons.settingsIcon;
                    if (imageVector3 == null) {
                        float f3 = 24;
                        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.Settings", f3, f3, f3, f3, j, 0, false, 96);
                        EmptyList emptyList3 = VectorKt.emptyPath;
                        SolidColor solidColor3 = new SolidColor(ColorPalette.Black);
                        // newPath starts with a move to (19.14, 12.94) on the gear's outer edge.
                        // Most steps that follow are relative, so each offset is added to the
                        // point where the previous step ended. Changing one of them shifts every
                        // later point of the outline.
                        PathBuilder pathBuilder3 = LayerUtils.newPath(19.14f, 12.94f);
                        pathBuilder3.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        pathBuilder3.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        pathBuilder3.lineToRelative(2.03f, -1.58f);
                        pathBuilder3.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        pathBuilder3.lineToRelative(-1.92f, -3.32f);
                        pathBuilder3.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        pathBuilder3.lineToRelative(-2.39f, 0.96f);
                        pathBuilder3.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        pathBuilder3.lineTo(14.4f, 2.81f);
                        pathBuilder3.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        pathBuilder3.horizontalLineToRelative(-3.84f);
                        pathBuilder3.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        pathBuilder3.lineTo(9.25f, 5.35f);
                        pathBuilder3.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        pathBuilder3.lineTo(5.24f, 5.33f);
                        pathBuilder3.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        pathBuilder3.lineTo(2.74f, 8.87f);
                        pathBuilder3.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        pathBuilder3.lineToRelative(2.03f, 1.58f);
                        pathBuilder3.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        pathBuilder3.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        pathBuilder3.lineToRelative(-2.03f, 1.58f);
                        pathBuilder3.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        pathBuilder3.lineToRelative(1.92f, 3.32f);
                        pathBuilder3.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        pathBuilder3.lineToRelative(2.39f, -0.96f);
                        pathBuilder3.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        pathBuilder3.lineToRelative(0.36f, 2.54f);
                        pathBuilder3.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        pathBuilder3.horizontalLineToRelative(3.84f);
                        pathBuilder3.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        pathBuilder3.lineToRelative(0.36f, -2.54f);
                        pathBuilder3.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        pathBuilder3.lineToRelative(2.39f, 0.96f);
                        pathBuilder3.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        pathBuilder3.lineToRelative(1.92f, -3.32f);
                        pathBuilder3.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        pathBuilder3.lineTo(19.14f, 12.94f);
                        pathBuilder3.close();
                        // Cuts a circle of radius 3.6 around (12, 12). It starts at (12, 15.6) and
                        // goes through four curves, left, up, right and back down, to the start.
                        pathBuilder3.moveTo(12.0f, 15.6f);
                        pathBuilder3.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        pathBuilder3.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        pathBuilder3.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        pathBuilder3.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath$default(imageVectorBuilder3, pathBuilder3.nodes, solidColor3);
                        imageVector3 = imageVectorBuilder3.build();
                        SettingsIcons.settingsIcon = imageVector3;
                    }
                    // Like case 4, this passes the current content colour as tint with defaults 4.
                    // Case 5 is the only branch that also builds its own vector.
                    IconComposables.Icon(imageVector3, ListUtils.stringResource(R.string.action_settings, composer6), null, ((Color) composer6.consume(ContentColorKt.LocalContentColor)).getValue(), composer6, 0, 4);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer7, intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Identical to case 27: the vector from CoroutineExceptionHandlers.icon() with
                    // a null description, which Compose treats as decorative and leaves
                    // unannounced. Changed is 48 here, as in every call with a constant or null
                    // description.
                    IconComposables.Icon(CoroutineExceptionHandlers.icon(), null, null, 0, composer7, 48, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer8, intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Draws three 6 by 6 squares with 3 by 3 holes, at (5, 5), (5, 13) and (13,
                    // 5). Eight 1.5-unit cells fill the lower-right quarter, and four L-shaped
                    // brackets mark the corners.
                    ImageVector imageVector4 = AbstractRecord.qrCodeScannerIcon;
                    if (imageVector4 == null) {
                        float f4 = 24;
                        ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("Filled.QrCodeScanner", f4, f4, f4, f4, j, 0, false, 96);
                        EmptyList emptyList4 = VectorKt.emptyPath;
                        SolidColor solidColor4 = new SolidColor(ColorPalette.Black);
                        PathBuilder pathBuilder4 = new PathBuilder(1);
                        // The inner square starts at its top-right corner and runs down, left, up
                        // and right. The outer square that follows runs left, down, right and up.
                        // The two therefore wind in opposite directions, so a nonzero fill leaves
                        // the inner one empty. This subpath is not closed before the next move,
                        // but its last step already returns to (9.5, 6.5).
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
                        // Each small cell is 1.5 by 1.5. This one spans (13, 13) to (14.5, 14.5),
                        // and the next ones follow on a 1.5-unit grid up to (19, 19).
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
                        // Each corner bracket has arms 5 long and 2 thick. The top-right one goes
                        // from (22, 7) left to (20, 7), up to (20, 4), left to (17, 4), up to (17,
                        // 2), right to (22, 2) and down to the start.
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
                    // Decorative like cases 21 and 26: null description and changed 48.
                    IconComposables.Icon(imageVector4, null, null, 0, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer9, intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Uses a literal English description instead of a resource, so it stays the
                    // same in every locale.
                    IconComposables.Icon(IconFactory.duplicateIcon(), "Duplicate", null, 0, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer10, intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Draws the plain delete vector. Case 28 uses the same description with a
                    // different, locally built vector.
                    IconComposables.Icon(IconProvider.deleteIcon(), ListUtils.stringResource(R.string.action_delete, composer10), null, 0, composer10, 0, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer11, intValue11 & 1, (intValue11 & 3) != 2)) {
                    // The same call as the default branch, so index 10 and every out-of-range
                    // index draw identical save icons.
                    IconComposables.Icon(BuildersKt.saveIcon(), ListUtils.stringResource(R.string.action_save, composer11), null, 0, composer11, 0, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer12, intValue12 & 1, (intValue12 & 3) != 2)) {
                    // Draws the literal text "0". Changed is 6 here, while the branches that pass
                    // a resource string pass 0. The last argument, 131070, is the same in every
                    // Text call in this file.
                    TextComposables.Text("0", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer13, intValue13 & 1, (intValue13 & 3) != 2)) {
                    ImageVector imageVector5 = SwapIcons.swapIcon;
                    if (imageVector5 == null) {
                        float f5 = 24;
                        // Draws two arrows. The first points left, tip at (3, 15), shaft from x
                        // 6.99 to 14 between y 14 and 16. The second points right, tip at (21, 9),
                        // shaft from x 10 to 17.01 between y 8 and 10.
                        ImageVectorBuilder imageVectorBuilder5 = new ImageVectorBuilder("Filled.SwapHoriz", f5, f5, f5, f5, j, 0, false, 96);
                        EmptyList emptyList5 = VectorKt.emptyPath;
                        SolidColor solidColor5 = new SolidColor(ColorPalette.Black);
                        PathBuilder pathBuilder5 = new PathBuilder(1);
                        pathBuilder5.moveTo(6.99f, 11.0f);
                        pathBuilder5.lineTo(3.0f, 15.0f);
                        pathBuilder5.lineToRelative(3.99f, 4.0f);
                        pathBuilder5.verticalLineToRelative(-3.0f);
                        pathBuilder5.horizontalLineTo(14.0f);
                        pathBuilder5.verticalLineToRelative(-2.0f);
                        pathBuilder5.horizontalLineTo(6.99f);
                        pathBuilder5.verticalLineToRelative(-3.0f);
                        pathBuilder5.close();
                        pathBuilder5.moveTo(21.0f, 9.0f);
                        pathBuilder5.lineToRelative(-3.99f, -4.0f);
                        pathBuilder5.verticalLineToRelative(3.0f);
                        pathBuilder5.horizontalLineTo(10.0f);
                        pathBuilder5.verticalLineToRelative(2.0f);
                        pathBuilder5.horizontalLineToRelative(7.01f);
                        pathBuilder5.verticalLineToRelative(3.0f);
                        pathBuilder5.lineTo(21.0f, 9.0f);
                        pathBuilder5.close();
                        ImageVectorBuilder.addPath$default(imageVectorBuilder5, pathBuilder5.nodes, solidColor5);
                        imageVector5 = imageVectorBuilder5.build();
                        SwapIcons.swapIcon = imageVector5;
                    }
                    // A literal description again, so "Change Currency" is not translated.
                    IconComposables.Icon(imageVector5, "Change Currency", null, 0, composer13, 48, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer14, intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Text label read from the label_what resource, with changed 0 as in every
                    // resource-fed Text call.
                    TextComposables.Text(ListUtils.stringResource(R.string.label_what, composer14), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer15, intValue15 & 1, (intValue15 & 3) != 2)) {
                    IconComposables.Icon(IconHolder.icon(), null, null, 0, composer15, 48, 12);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer16, intValue16 & 1, (intValue16 & 3) != 2)) {
                    // The calendar vector comes from Material's DateRange through IconFactory,
                    // described by the literal "Select Date".
                    IconComposables.Icon(IconFactory.calendarIcon(), "Select Date", null, 0, composer16, 48, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer17, intValue17 & 1, (intValue17 & 3) != 2)) {
                    // CachedIcons holds three separate fields. This one belongs to case 16 only;
                    // cases 21 and 28 have their own fields in the same holder.
                    ImageVector imageVector6 = CachedIcons.accessTimeIcon;
                    if (imageVector6 == null) {
                        float f6 = 24;
                        ImageVectorBuilder imageVectorBuilder6 = new ImageVectorBuilder("Filled.AccessTime", f6, f6, f6, f6, j, 0, false, 96);
                        EmptyList emptyList6 = VectorKt.emptyPath;
                        SolidColor solidColor6 = new SolidColor(ColorPalette.Black);
                        // The outer circle, radius 10, centred near (12, 12), starts at (11.99,
                        // 2). The inner circle traced next, radius 8 from (12, 20), leaves a ring
                        // 2 units wide.
                        PathBuilder pathBuilder6 = LayerUtils.newPath(11.99f, 2.0f);
                        pathBuilder6.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder6.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                        pathBuilder6.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        pathBuilder6.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(12.0f, 20.0f);
                        pathBuilder6.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                        pathBuilder6.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                        pathBuilder6.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                        pathBuilder6.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                        pathBuilder6.close();
                        ImageVectorBuilder.addPath$default(imageVectorBuilder6, pathBuilder6.nodes, solidColor6);
                        // The hands get a second SolidColor and a second addPath on the same
                        // builder. The built vector then holds two paths, both black, drawn in the
                        // order they were added.
                        SolidColor solidColor7 = new SolidColor(ColorPalette.Black);
                        // 32 is only the initial capacity; seven nodes are added.
                        ArrayList arrayList = new ArrayList(32);
                        // The hands trace from (12.5, 7) left to (11, 7), down 6 to (11, 13), then
                        // by (5.25, 3.15) to (16.25, 16.15), by (0.75, -1.23) to (17, 14.92), by
                        // (-4.5, -2.67) to (12.5, 12.25), and close back to (12.5, 7).
                        arrayList.add(new MoveToNode(12.5f, 7.0f));
                        arrayList.add(new HorizontalToNode(11.0f));
                        arrayList.add(new VerticalToRelativeNode(6.0f));
                        arrayList.add(new LineToRelativeNode(5.25f, 3.15f));
                        arrayList.add(new LineToRelativeNode(0.75f, -1.23f));
                        arrayList.add(new LineToRelativeNode(-4.5f, -2.67f));
                        arrayList.add(CloseNode.INSTANCE);
                        // addPath$default unwraps each Node to its PathNode, so this list of
                        // wrappers works where the other branches pass Compose's own nodes.
                        ImageVectorBuilder.addPath$default(imageVectorBuilder6, arrayList, solidColor7);
                        imageVector6 = imageVectorBuilder6.build();
                        CachedIcons.accessTimeIcon = imageVector6;
                    }
                    // A literal description, "Select Time", with the decorative-style flags 48 and
                    // 12.
                    IconComposables.Icon(imageVector6, "Select Time", null, 0, composer17, 48, 12);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer18, intValue18 & 1, (intValue18 & 3) != 2)) {
                    ImageVector imageVector7 = SizeUtils.removeDoneIcon;
                    if (imageVector7 == null) {
                        float f7 = 24;
                        ImageVectorBuilder imageVectorBuilder7 = new ImageVectorBuilder("Filled.RemoveDone", f7, f7, f7, f7, j, 0, false, 96);
                        EmptyList emptyList7 = VectorKt.emptyPath;
                        SolidColor solidColor8 = new SolidColor(ColorPalette.Black);
                        PathBuilder pathBuilder7 = new PathBuilder(1);
                        // The first strip runs 45 degrees, about 1.41 units thick: from (1.79, 12)
                        // to (7.37, 17.59), across to (5.96, 19), down to (0.37, 13.41) and back.
                        pathBuilder7.moveTo(1.79f, 12.0f);
                        pathBuilder7.lineToRelative(5.58f, 5.59f);
                        pathBuilder7.lineTo(5.96f, 19.0f);
                        pathBuilder7.lineTo(0.37f, 13.41f);
                        pathBuilder7.lineTo(1.79f, 12.0f);
                        pathBuilder7.close();
                        // The long diagonal from (2.24, 4.22) to (3.65, 2.81) crosses the icon.
                        // The detour through (11.62, 19) in between forms the second tick.
                        pathBuilder7.moveTo(2.24f, 4.22f);
                        pathBuilder7.lineTo(12.9f, 14.89f);
                        pathBuilder7.lineToRelative(-1.28f, 1.28f);
                        pathBuilder7.lineTo(7.44f, 12.0f);
                        pathBuilder7.lineToRelative(-1.41f, 1.41f);
                        pathBuilder7.lineTo(11.62f, 19.0f);
                        pathBuilder7.lineToRelative(2.69f, -2.69f);
                        pathBuilder7.lineToRelative(4.89f, 4.89f);
                        pathBuilder7.lineToRelative(1.41f, -1.41f);
                        pathBuilder7.lineTo(3.65f, 2.81f);
                        pathBuilder7.lineTo(2.24f, 4.22f);
                        pathBuilder7.close();
                        pathBuilder7.moveTo(17.14f, 13.49f);
                        pathBuilder7.lineTo(23.62f, 7.0f);
                        pathBuilder7.lineTo(22.2f, 5.59f);
                        pathBuilder7.lineToRelative(-6.48f, 6.48f);
                        pathBuilder7.lineToRelative(1.42f, 1.42f);
                        pathBuilder7.close();
                        pathBuilder7.moveTo(17.96f, 7.0f);
                        pathBuilder7.lineToRelative(-1.41f, -1.41f);
                        pathBuilder7.lineToRelative(-3.65f, 3.66f);
                        pathBuilder7.lineToRelative(1.41f, 1.41f);
                        pathBuilder7.lineTo(17.96f, 7.0f);
                        pathBuilder7.close();
                        ImageVectorBuilder.addPath$default(imageVectorBuilder7, pathBuilder7.nodes, solidColor8);
                        imageVector7 = imageVectorBuilder7.build();
                        SizeUtils.removeDoneIcon = imageVector7;
                    }
                    // Cases 17 and 18 are the only icon calls that pass a modifier, built fresh on
                    // each run by defaultModifier. With it, defaults drop to 8 and changed rises
                    // to 384.
                    IconComposables.Icon(imageVector7, ListUtils.stringResource(R.string.setting_none, composer18), ListUtils.defaultModifier(), 0, composer18, 384, 8);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer19, intValue19 & 1, (intValue19 & 3) != 2)) {
                    ImageVector imageVector8 = DoneIcons.doneAllIcon;
                    if (imageVector8 == null) {
                        float f8 = 24;
                        ImageVectorBuilder imageVectorBuilder8 = new ImageVectorBuilder("Filled.DoneAll", f8, f8, f8, f8, j, 0, false, 96);
                        EmptyList emptyList8 = VectorKt.emptyPath;
                        SolidColor solidColor9 = new SolidColor(ColorPalette.Black);
                        PathBuilder pathBuilder8 = new PathBuilder(1);
                        // Draws three strips. A short stroke runs from (18, 7). A long tick climbs
                        // from (11.66, 19) by 12 each way to (23.66, 7). A left stroke runs from
                        // (0.41, 13.41) to (6, 19).
                        pathBuilder8.moveTo(18.0f, 7.0f);
                        pathBuilder8.lineToRelative(-1.41f, -1.41f);
                        pathBuilder8.lineToRelative(-6.34f, 6.34f);
                        pathBuilder8.lineToRelative(1.41f, 1.41f);
                        pathBuilder8.lineTo(18.0f, 7.0f);
                        pathBuilder8.close();
                        pathBuilder8.moveTo(22.24f, 5.59f);
                        pathBuilder8.lineTo(11.66f, 16.17f);
                        pathBuilder8.lineTo(7.48f, 12.0f);
                        pathBuilder8.lineToRelative(-1.41f, 1.41f);
                        pathBuilder8.lineTo(11.66f, 19.0f);
                        pathBuilder8.lineToRelative(12.0f, -12.0f);
                        pathBuilder8.lineToRelative(-1.42f, -1.41f);
                        pathBuilder8.close();
                        pathBuilder8.moveTo(0.41f, 13.41f);
                        pathBuilder8.lineTo(6.0f, 19.0f);
                        pathBuilder8.lineToRelative(1.41f, -1.41f);
                        pathBuilder8.lineTo(1.83f, 12.0f);
                        pathBuilder8.lineTo(0.41f, 13.41f);
                        pathBuilder8.close();
                        ImageVectorBuilder.addPath$default(imageVectorBuilder8, pathBuilder8.nodes, solidColor9);
                        imageVector8 = imageVectorBuilder8.build();
                        DoneIcons.doneAllIcon = imageVector8;
                    }
                    // Same modifier and flags as case 17. Only the vector and the setting_all
                    // description differ.
                    IconComposables.Icon(imageVector8, ListUtils.stringResource(R.string.setting_all, composer19), ListUtils.defaultModifier(), 0, composer19, 384, 8);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer20, intValue20 & 1, (intValue20 & 3) != 2)) {
                    // Draws Material's filled Refresh vector through IconSupplier, without a
                    // description.
                    IconComposables.Icon(IconSupplier.icon(), null, null, 0, composer20, 48, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer21, intValue21 & 1, (intValue21 & 3) != 2)) {
                    // Text label read from the label_comment resource.
                    TextComposables.Text(ListUtils.stringResource(R.string.label_comment, composer21), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer22, intValue22 & 1, (intValue22 & 3) != 2)) {
                    ImageVector imageVector9 = CachedIcons.commentIconCache;
                    if (imageVector9 == null) {
                        float f9 = 24;
                        // The only icon built with autoMirror true, so Compose flips it
                        // horizontally in right-to-left layouts. Its name carries the matching
                        // AutoMirrored prefix.
                        ImageVectorBuilder imageVectorBuilder9 = new ImageVectorBuilder("AutoMirrored.Filled.Comment", f9, f9, f9, f9, j, 0, true, 96);
                        EmptyList emptyList9 = VectorKt.emptyPath;
                        SolidColor solidColor10 = new SolidColor(ColorPalette.Black);
                        // The bubble goes from (21.99, 4) round to (20, 2), left to (4, 2), round
                        // to (2, 4), down to (2, 16), round to (4, 18) and right to (18, 18). The
                        // tail then runs out to (22, 22) and back up by 18 to (21.99, 4).
                        PathBuilder pathBuilder9 = LayerUtils.newPath(21.99f, 4.0f);
                        pathBuilder9.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -1.99f, -2.0f);
                        pathBuilder9.lineTo(4.0f, 2.0f);
                        pathBuilder9.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder9.verticalLineToRelative(12.0f);
                        pathBuilder9.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder9.horizontalLineToRelative(14.0f);
                        pathBuilder9.lineToRelative(4.0f, 4.0f);
                        pathBuilder9.lineToRelative(-0.01f, -18.0f);
                        pathBuilder9.close();
                        pathBuilder9.moveTo(18.0f, 14.0f);
                        pathBuilder9.lineTo(6.0f, 14.0f);
                        pathBuilder9.verticalLineToRelative(-2.0f);
                        pathBuilder9.horizontalLineToRelative(12.0f);
                        pathBuilder9.verticalLineToRelative(2.0f);
                        pathBuilder9.close();
                        pathBuilder9.moveTo(18.0f, 11.0f);
                        pathBuilder9.lineTo(6.0f, 11.0f);
                        pathBuilder9.lineTo(6.0f, 9.0f);
                        pathBuilder9.horizontalLineToRelative(12.0f);
                        pathBuilder9.verticalLineToRelative(2.0f);
                        pathBuilder9.close();
                        pathBuilder9.moveTo(18.0f, 8.0f);
                        pathBuilder9.lineTo(6.0f, 8.0f);
                        pathBuilder9.lineTo(6.0f, 6.0f);
                        pathBuilder9.horizontalLineToRelative(12.0f);
                        pathBuilder9.verticalLineToRelative(2.0f);
                        pathBuilder9.close();
                        ImageVectorBuilder.addPath$default(imageVectorBuilder9, pathBuilder9.nodes, solidColor10);
                        imageVector9 = imageVectorBuilder9.build();
                        CachedIcons.commentIconCache = imageVector9;
                    }
                    IconComposables.Icon(imageVector9, null, null, 0, composer22, 48, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer23, intValue23 & 1, (intValue23 & 3) != 2)) {
                    // Text label read from the title_edit_project resource.
                    TextComposables.Text(ListUtils.stringResource(R.string.title_edit_project, composer23), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer24, intValue24 & 1, (intValue24 & 3) != 2)) {
                    // Puts the fixed English word "Old " before the password resource. If that
                    // resource reads Password, the label is "Old Password". Only the second half
                    // follows the locale.
                    TextComposables.Text(LayerUtils.concat("Old ", ListUtils.stringResource(R.string.label_password, composer24)), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer25, intValue25 & 1, (intValue25 & 3) != 2)) {
                    // Draws Material's filled Lock through IconSources, without a description.
                    IconComposables.Icon(IconSources.icon(), null, null, 0, composer25, 48, 12);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer26, intValue26 & 1, (intValue26 & 3) != 2)) {
                    // Same as case 23 with "New " as the prefix, so both password fields share one
                    // resource string.
                    TextComposables.Text(LayerUtils.concat("New ", ListUtils.stringResource(R.string.label_password, composer26)), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer27, intValue27 & 1, (intValue27 & 3) != 2)) {
                    // Shares the AbstractRecord holder with the QR icon but keeps its own field,
                    // so the two vectors are built and cached independently.
                    ImageVector imageVector10 = AbstractRecord.lockOpenIcon;
                    if (imageVector10 == null) {
                        float f10 = 24;
                        ImageVectorBuilder imageVectorBuilder10 = new ImageVectorBuilder("Filled.LockOpen", f10, f10, f10, f10, j, 0, false, 96);
                        EmptyList emptyList10 = VectorKt.emptyPath;
                        SolidColor solidColor11 = new SolidColor(ColorPalette.Black);
                        // Draws the keyhole, a circle of radius 2 around (12, 15).
                        PathBuilder pathBuilder10 = LayerUtils.newPath(12.0f, 17.0f);
                        pathBuilder10.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder10.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder10.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder10.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder10.close();
                        // Draws the open shackle. It runs from (18, 8) left to (17, 8), up to (17,
                        // 6), arcs over to (7, 6), then steps right to (8.9, 6) and back up
                        // through an inner arc to (15.1, 6). The left leg stops at y 6 while the
                        // right one reaches the body at y 8, which leaves the lock open.
                        pathBuilder10.moveTo(18.0f, 8.0f);
                        pathBuilder10.horizontalLineToRelative(-1.0f);
                        pathBuilder10.lineTo(17.0f, 6.0f);
                        pathBuilder10.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder10.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
                        pathBuilder10.horizontalLineToRelative(1.9f);
                        pathBuilder10.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        pathBuilder10.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        pathBuilder10.verticalLineToRelative(2.0f);
                        pathBuilder10.lineTo(6.0f, 8.0f);
                        pathBuilder10.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder10.verticalLineToRelative(10.0f);
                        pathBuilder10.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder10.horizontalLineToRelative(12.0f);
                        pathBuilder10.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder10.lineTo(20.0f, 10.0f);
                        pathBuilder10.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder10.close();
                        // The body's inside, (6, 10) to (18, 20), is traced as its own subpath and
                        // stays empty within the outer shape.
                        pathBuilder10.moveTo(18.0f, 20.0f);
                        pathBuilder10.lineTo(6.0f, 20.0f);
                        pathBuilder10.lineTo(6.0f, 10.0f);
                        pathBuilder10.horizontalLineToRelative(12.0f);
                        pathBuilder10.verticalLineToRelative(10.0f);
                        pathBuilder10.close();
                        ImageVectorBuilder.addPath$default(imageVectorBuilder10, pathBuilder10.nodes, solidColor11);
                        imageVector10 = imageVectorBuilder10.build();
                        AbstractRecord.lockOpenIcon = imageVector10;
                    }
                    IconComposables.Icon(imageVector10, null, null, 0, composer27, 48, 12);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer28, intValue28 & 1, (intValue28 & 3) != 2)) {
                    // Identical to case 6 in vector, description and flags.
                    IconComposables.Icon(CoroutineExceptionHandlers.icon(), null, null, 0, composer28, 48, 12);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer30, intValue30 & 1, (intValue30 & 3) != 2)) {
                    // DeleteForever is cached beside the clock and comment icons in CachedIcons,
                    // in its own field.
                    ImageVector imageVector11 = CachedIcons.deleteForeverIcon;
                    if (imageVector11 == null) {
                        float f11 = 24;
                        ImageVectorBuilder imageVectorBuilder11 = new ImageVectorBuilder("Filled.DeleteForever", f11, f11, f11, f11, j, 0, false, 96);
                        EmptyList emptyList11 = VectorKt.emptyPath;
                        SolidColor solidColor12 = new SolidColor(ColorPalette.Black);
                        // Draws the can, from (6, 7) to (18, 21), with rounded bottom corners.
                        PathBuilder pathBuilder11 = LayerUtils.newPath(6.0f, 19.0f);
                        pathBuilder11.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder11.horizontalLineToRelative(8.0f);
                        pathBuilder11.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder11.lineTo(18.0f, 7.0f);
                        pathBuilder11.lineTo(6.0f, 7.0f);
                        pathBuilder11.verticalLineToRelative(12.0f);
                        pathBuilder11.close();
                        // Draws an X centred on (12, 14), each arm about 1.41 thick, cut out of
                        // the can.
                        pathBuilder11.moveTo(8.46f, 11.88f);
                        pathBuilder11.lineToRelative(1.41f, -1.41f);
                        pathBuilder11.lineTo(12.0f, 12.59f);
                        pathBuilder11.lineToRelative(2.12f, -2.12f);
                        pathBuilder11.lineToRelative(1.41f, 1.41f);
                        pathBuilder11.lineTo(13.41f, 14.0f);
                        pathBuilder11.lineToRelative(2.12f, 2.12f);
                        pathBuilder11.lineToRelative(-1.41f, 1.41f);
                        pathBuilder11.lineTo(12.0f, 15.41f);
                        pathBuilder11.lineToRelative(-2.12f, 2.12f);
                        pathBuilder11.lineToRelative(-1.41f, -1.41f);
                        pathBuilder11.lineTo(10.59f, 14.0f);
                        pathBuilder11.lineToRelative(-2.13f, -2.12f);
                        pathBuilder11.close();
                        // Draws the lid, from (5, 4) to (19, 6), with its handle between x 9.5 and
                        // 14.5 at y 3.
                        pathBuilder11.moveTo(15.5f, 4.0f);
                        pathBuilder11.lineToRelative(-1.0f, -1.0f);
                        pathBuilder11.horizontalLineToRelative(-5.0f);
                        pathBuilder11.lineToRelative(-1.0f, 1.0f);
                        pathBuilder11.lineTo(5.0f, 4.0f);
                        pathBuilder11.verticalLineToRelative(2.0f);
                        pathBuilder11.horizontalLineToRelative(14.0f);
                        pathBuilder11.lineTo(19.0f, 4.0f);
                        pathBuilder11.close();
                        ImageVectorBuilder.addPath$default(imageVectorBuilder11, pathBuilder11.nodes, solidColor12);
                        imageVector11 = imageVectorBuilder11.build();
                        CachedIcons.deleteForeverIcon = imageVector11;
                    }
                    IconComposables.Icon(imageVector11, ListUtils.stringResource(R.string.action_delete, composer30), null, 0, composer30, 0, 12);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
            // Reached by every index outside 0 to 28. It matches case 10 exactly.
            default:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (ComposeJava.shouldExecute(composer29, intValue29 & 1, (intValue29 & 3) != 2)) {
                    IconComposables.Icon(BuildersKt.saveIcon(), ListUtils.stringResource(R.string.action_save, composer29), null, 0, composer29, 0, 12);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
        }
    }

    /*
     * The names that the branches above call, each handing on to the public Compose API. Nested
     * here, they stand for these names in this file alone.
     */

    /** The caches of the icons that the branches above build from path data on first use. */
    private static final class ColorUtils {
        /**
         * Null until case 0 first runs; after that, the one vector that every instance with index
         * 0 draws.
         */
        static ImageVector menuIcon;
    }

    private static final class SearchIcons {
        static ImageVector searchIcon;
    }

    private static final class SettingsIcons {
        static ImageVector settingsIcon;
    }

    private static final class AbstractRecord {
        /**
         * Filled only by case 7.
         */
        static ImageVector qrCodeScannerIcon;
        /**
         * Filled only by case 26.
         */
        static ImageVector lockOpenIcon;
    }

    private static final class SwapIcons {
        static ImageVector swapIcon;
    }

    private static final class CachedIcons {
        /**
         * Filled only by case 16.
         */
        static ImageVector accessTimeIcon;
        /**
         * Filled only by case 21.
         */
        static ImageVector commentIconCache;
        /**
         * Filled only by case 28.
         */
        static ImageVector deleteForeverIcon;
    }

    private static final class SizeUtils {
        /**
         * Filled only by case 17; case 18 uses its own holder.
         */
        static ImageVector removeDoneIcon;
    }

    private static final class DoneIcons {
        static ImageVector doneAllIcon;
    }

    /*
     * The icons that the branches above take ready-made, each used in more places than one. Their
     * pictures are not in the first commit; they are Material's filled icons as the screens that
     * showed them before this class was built drew them: Add, Edit (the "what" field), DateRange,
     * Refresh (the repeat field), Lock (a password field); Person for CoroutineExceptionHandlers is
     * a guess, as no built screen shows that branch yet.
     */
    private static final class AddIcons {
        /**
         * Shared by cases 3 and 4. It fetches Material's filled Add on each call instead of
         * keeping a field here.
         */
        static ImageVector addIcon() {
            return AddKt.getAdd(Icons.Filled.INSTANCE);
        }
    }

    private static final class CoroutineExceptionHandlers {
        /**
         * Used by cases 6 and 27.
         */
        static ImageVector icon() {
            return PersonKt.getPerson(Icons.Filled.INSTANCE);
        }
    }

    private static final class IconFactory {
        /**
         * Used by case 8. The vector comes from BillIcons.INSTANCE.
         */
        static ImageVector duplicateIcon() {
            return BillIcons.INSTANCE.getDuplicate();
        }

        /**
         * Used by case 15.
         */
        static ImageVector calendarIcon() {
            return DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
        }
    }

    private static final class IconProvider {
        /**
         * Used by case 9. It hands on to DeleteIcons.delete().
         */
        static ImageVector deleteIcon() {
            return DeleteIcons.delete();
        }
    }

    private static final class BuildersKt {
        /**
         * Used by case 10 and the default branch, so every out-of-range index shows this vector.
         */
        static ImageVector saveIcon() {
            return BillIcons.INSTANCE.getSave();
        }
    }

    private static final class IconHolder {
        /**
         * Used by case 14.
         */
        static ImageVector icon() {
            return EditKt.getEdit(Icons.Filled.INSTANCE);
        }
    }

    private static final class IconSupplier {
        /**
         * Used by case 19.
         */
        static ImageVector icon() {
            return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
        }
    }

    private static final class IconSources {
        /**
         * Used by case 24.
         */
        static ImageVector icon() {
            return LockKt.getLock(Icons.Filled.INSTANCE);
        }
    }

    /** String resources read through the composer, and the modifier of the select-all icons. */
    private static final class ListUtils {
        /**
         * Always passes 0 as the changed flags to Compose's stringResource, so callers choose only
         * the id. The lookup runs during composition through the composer passed in.
         */
        static String stringResource(int id, Composer composer) {
            return StringResources_androidKt.stringResource(id, composer, 0);
        }

        static androidx.compose.ui.Modifier defaultModifier() {
            // Builds a new modifier chain on each call, from the empty Modifier and 20f, through
            // ColorPickerParts.size.
            return ColorPickerParts.size(androidx.compose.ui.Modifier.Companion, 20f);
        }
    }

    /** A path builder that starts with a move to the given point, and string concatenation. */
    private static final class LayerUtils {
        /**
         * Each call returns a new builder whose first node is already the move, so the caller
         * continues from (x, y).
         */
        static PathBuilder newPath(float x, float y) {
            PathBuilder pathBuilder = new PathBuilder(1);
            pathBuilder.moveTo(x, y);
            return pathBuilder;
        }

        /**
         * Joins the strings with no separator, so any space must already be in the first string,
         * as the trailing space in "Old " and "New " provides.
         */
        static String concat(String first, String second) {
            return first + second;
        }
    }

    /**
     * The content colour, read where it is consumed: a local whose value is computed from Material's
     * LocalContentColor at that point (nothing provides this one), so it is always the current one.
     */
    private static final class ContentColorKt {
        /**
         * The lambda runs for each read with the consumer's scope. Its result passes through
         * ComposeJava.colorValue into the long that Color wraps, which cases 4 and 5 pass on as
         * the tint.
         */
        static final ProvidableCompositionLocal<Color> LocalContentColor = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                scope -> new Color(ComposeJava.colorValue(scope.getCurrentValue(androidx.compose.material.ContentColorKt.getLocalContentColor()))));
    }

    /** A colour packed in a long. */
    private static final class Color {
        /**
         * Packed colour value, read back unchanged by getValue.
         */
        private final long value;

        Color(long value) {
            this.value = value;
        }

        long getValue() {
            return value;
        }
    }

    /** Material Text with the decompiled call's arguments (see MaterialText.text). */
    private static final class TextComposables {
        /**
         * Forwards every argument, in order and unchanged, to MaterialText.text. The changed,
         * changed1 and defaults values are whatever the calling branch passes.
         */
        static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
                androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing,
                androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign,
                long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.TextStyle style,
                Composer composer, int changed, int changed1, int defaults) {
            MaterialText.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
                    overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
        }
    }

    /** ImageVector.Builder with the decompiled constructor's arguments (see ComposeJava.imageVectorBuilder). */
    private static final class ImageVectorBuilder {
        /**
         * Compose builder created by ComposeJava.imageVectorBuilder. addPath$default adds to it
         * and build finishes it.
         */
        final ImageVector.Builder builder;

        ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
            builder = ComposeJava.imageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                    tintColor, tintBlendMode, autoMirror, defaults);
        }

        /** addPath(pathData, fill) with the other parameters at their defaults; the nodes are Compose's or those below. */
        static void addPath$default(ImageVectorBuilder builder, List<?> nodes, SolidColor fill) {
            // Each element is unwrapped if it is one of the Node wrappers and cast otherwise, so
            // an element of any other type fails with ClassCastException. An empty list yields an
            // empty path. Copying fixes the nodes at this call, so later calls on the source
            // builder do not reach the icon.
            List<PathNode> pathNodes = new ArrayList<>(nodes.size());
            for (Object node : nodes) {
                pathNodes.add(node instanceof Node ? ((Node) node).node : (PathNode) node);
            }
            // The packed black long becomes a Compose brush through ComposeJava.solidColor. Apart
            // from the nodes and the fill, nothing else is set for the path.
            ComposeJava.addPath(builder.builder, pathNodes, ComposeJava.solidColor(fill.color));
        }

        /**
         * Each branch calls this once on a builder it has just made and never touches that builder
         * again.
         */
        ImageVector build() {
            return builder.build();
        }
    }

    /** The empty path data. */
    private static final class VectorKt {
        /**
         * Kotlin's shared empty list singleton, held once for the whole class.
         */
        static final EmptyList emptyPath = EmptyList.INSTANCE;
    }

    /** A solid colour brush, the colour packed in a long. */
    private static final class SolidColor {
        /**
         * Packed colour value, turned into a Compose brush only inside addPath$default.
         */
        final long color;

        SolidColor(long color) {
            this.color = color;
        }
    }

    private static final class ColorPalette {
        /**
         * Computed once, when this holder class is first initialised. Every later fill reads the
         * same long.
         */
        static final long Black = ComposeJava.black();
    }

    /** A path builder (the argument of the decompiled constructor is not used) with its nodes. */
    private static final class PathBuilder {
        final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
        /**
         * Read by the branches only after their drawing calls, so it has to be the list the
         * builder appends to and not a snapshot taken here.
         */
        final List<PathNode> nodes = path.getNodes();

        PathBuilder(int unused) {
        }

        /**
         * Each method forwards to the Compose call of the same name. The Relative forms offset
         * from the current point; the others set absolute coordinates.
         */
        void moveTo(float x, float y) {
            path.moveTo(x, y);
        }

        void lineTo(float x, float y) {
            path.lineTo(x, y);
        }

        void lineToRelative(float dx, float dy) {
            path.lineToRelative(dx, dy);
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

        void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            path.curveTo(x1, y1, x2, y2, x3, y3);
        }

        void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
            path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        }

        /**
         * Takes only the second control point and the end point. The first control point is the
         * reflection of the previous curve's second one, or the current point when the previous
         * command was not a curve.
         */
        void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
            path.reflectiveCurveTo(x1, y1, x2, y2);
        }

        void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
            path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        }

        /**
         * Closes the current subpath back to its last move point. A following moveTo starts a new
         * subpath.
         */
        void close() {
            path.close();
        }
    }

    /** Path nodes built one by one (the clock's hands), each standing for Compose's node of that kind. */
    private static class Node {
        /**
         * The Compose node that addPath$default substitutes for this wrapper.
         */
        final PathNode node;

        Node(PathNode node) {
            this.node = node;
        }
    }

    private static final class MoveToNode extends Node {
        /**
         * Absolute move. In the clock hands it sets the start at (12.5, 7).
         */
        MoveToNode(float x, float y) {
            super(new PathNode.MoveTo(x, y));
        }
    }

    private static final class HorizontalToNode extends Node {
        /**
         * Absolute horizontal line to x; y stays where it was.
         */
        HorizontalToNode(float x) {
            super(new PathNode.HorizontalTo(x));
        }
    }

    private static final class VerticalToRelativeNode extends Node {
        /**
         * Relative vertical line; x stays where it was.
         */
        VerticalToRelativeNode(float dy) {
            super(new PathNode.RelativeVerticalTo(dy));
        }
    }

    private static final class LineToRelativeNode extends Node {
        /**
         * Relative line, offset from the current point by both dx and dy.
         */
        LineToRelativeNode(float dx, float dy) {
            super(new PathNode.RelativeLineTo(dx, dy));
        }
    }

    private static final class CloseNode extends Node {
        /**
         * A single shared instance, since Close carries no data and wraps Compose's own Close
         * singleton.
         */
        static final CloseNode INSTANCE = new CloseNode();

        private CloseNode() {
            super(PathNode.Close.INSTANCE);
        }
    }

    /** Material Icon with the tint packed in a long; the ints keep their meaning. */
    private static final class IconComposables {
        /**
         * Forwards the vector, description, modifier, packed tint and both ints, in order and
         * unchanged, to IconComposable.Icon.
         */
        static void Icon(ImageVector imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                Composer composer, int changed, int defaults) {
            IconComposable.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        }
    }
}
