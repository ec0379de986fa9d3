/*
 * Renders an LCh colour picker in Jetpack Compose: a circular preview with an editable hex field,
 * followed by hue, chroma and lightness sliders. ColorPicker converts the starting ARGB colour
 * into lightness, chroma and hue. It keeps these as three float states and turns them back into
 * ARGB through labToArgb whenever they change. That ARGB drives the preview, the slider gradients
 * and an effect that hands the colour to onColorChanged. Each ColorSlider paints a gradient track,
 * draws a thumb for its value, and turns taps and drags on the track into values in its range
 * through onValueChange.
 */
package net.nortetra.cowspent.android.helper;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import unnamed.Arrangements;
import unnamed.ColorPickerParts;
import unnamed.ComposeJava;
import unnamed.ComposeUtils;
import unnamed.EffectUtils;
import unnamed.MaterialText;
import unnamed.StateFactory;
import unnamed.UiActionFunction;

public abstract class ColorPickerKt {

	/**
	 * Every remembered slot below is read with rememberedValue in a fixed order, one slot per
	 * call. A slot can only be added, removed or moved together with every read that follows it,
	 * or one slot's object would reach another slot's cast.
	 */
	public static final void ColorPicker(int initialColor, final Function1 onColorChanged, Composer composer, int changed) {
		composer.startRestartGroup(560561496);
		// The method adds its own bits for initialColor on top of the caller's: 4 when it differs
		// from the last composition, 2 when it is the same.
		int dirty = changed | (composer.changed(initialColor) ? 4 : 2);
		// The whole body is skipped when the composer may skip and no bit marks a change; the
		// restart lambda registered at the end still lets it run later.
		if (!ComposeJava.shouldExecute(composer, dirty & 1, (dirty & 19) != 18)) {
			composer.skipToGroupEnd();
		} else {
			// True only when the initialColor bits say it changed, which forces the LCh triple to
			// be rebuilt even when a cached one exists.
			boolean initialColorChanged = (dirty & 14) == 4;
			Object lchObj = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (initialColorChanged || lchObj == empty) {
				// Lab -> LCh
				double[] lab = new double[3];
				ColorUtils.colorToLAB(initialColor, lab);
				float l = (float) lab[0];
				double aSquared = Math.pow(lab[1], 2.0);
				// Chroma is the length of the (a, b) vector: for a = 3 and b = 4 it is 5.
				float c = (float) Math.sqrt(Math.pow(lab[2], 2.0) + aSquared);
				// Hue is the angle of (a, b) in degrees, between -180 and 180. For example,
				// atan2(-10, 0) gives -90, which the next line lifts to 270, so hue stays inside
				// the slider's 0 to 360 range.
				float h = (float) (Math.atan2(lab[2], lab[1]) * 180.0 / Math.PI);
				float[] values = {l, c, h < 0.0f ? h + 360.0f : h};
				composer.updateRememberedValue(values);
				lchObj = values;
			}
			float[] lch = (float[]) lchObj;

			Object lightnessObj = composer.rememberedValue();
			if (lightnessObj == empty) {
				// Seeded from the triple only when the slot is empty, so later recompositions keep
				// whatever value the slider has set.
				MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(lch[0]);
				composer.updateRememberedValue(state);
				lightnessObj = state;
			}
			MutableFloatState lightnessState = (MutableFloatState) lightnessObj;

			Object chromaObj = composer.rememberedValue();
			if (chromaObj == empty) {
				MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(lch[1]);
				composer.updateRememberedValue(state);
				chromaObj = state;
			}
			MutableFloatState chromaState = (MutableFloatState) chromaObj;

			Object hueObj = composer.rememberedValue();
			if (hueObj == empty) {
				MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(lch[2]);
				composer.updateRememberedValue(state);
				hueObj = state;
			}
			MutableFloatState hueState = (MutableFloatState) hueObj;

			float lightness = lightnessState.getFloatValue();
			float chroma = chromaState.getFloatValue();
			float hue = hueState.getFloatValue();
			// Each changed call takes its own slot, so the non-short-circuit | runs all three
			// every time; the ARGB is recomputed if any of the three values moved.
			boolean lchChanged = composer.changed(lightness) | composer.changed(chroma) | composer.changed(hue);
			Object argbObj = composer.rememberedValue();
			if (lchChanged || argbObj == empty) {
				// labToArgb takes the values in the order lightness, chroma, hue.
				argbObj = labToArgb(lightnessState.getFloatValue(), chromaState.getFloatValue(), hueState.getFloatValue());
				composer.updateRememberedValue(argbObj);
			}
			int argb = ((Number) argbObj).intValue();
			long color = ColorKt.Color(argb);

			Object hexText = composer.rememberedValue();
			if (hexText == empty) {
				// Seeded once from the starting colour with alpha masked off: 0xFF3366CC gives
				// "3366CC". The effect below is handed this state on each colour change.
				hexText = StateFactory.mutableStateOf(String.format("%06X", 0xFFFFFF & argb));
				composer.updateRememberedValue(hexText);
			}
			MutableState hexState = (MutableState) hexText;

			Object isExpandedObj = composer.rememberedValue();
			if (isExpandedObj == empty) {
				// Starts as true and is shared with the effect, the hex field's change handler and
				// its decoration.
				isExpandedObj = StateFactory.mutableStateOf(true);
				composer.updateRememberedValue(isExpandedObj);
			}
			MutableState isExpanded = (MutableState) isExpandedObj;

			Object controllerObj = composer.rememberedValue();
			if (controllerObj == empty) {
				// One interaction source is passed to both the text field and its decoration, so
				// both see the same interactions.
				controllerObj = InteractionSourceKt.MutableInteractionSource();
				composer.updateRememberedValue(controllerObj);
			}
			MutableInteractionSource controller = (MutableInteractionSource) controllerObj;

			Integer argbKey = argb;
			boolean argbChanged = composer.changed(argb);
			Object handler = composer.rememberedValue();
			// The block is rebuilt when argb changes, and the effect is keyed on argb too. It
			// therefore restarts for each new colour and calls syncHexText with that colour, the
			// callback, the hex state and isExpanded.
			if (argbChanged || handler == empty) {
				handler = (Function2<Object, Object, Object>) (scope, continuation) -> { ColorPickerSyncKt.syncHexText(onColorChanged, argb, hexState, isExpanded); return Unit.INSTANCE; };
				composer.updateRememberedValue(handler);
			}
			EffectUtils.launchedEffect((Function2) handler, composer, argbKey);

			Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
			Modifier columnModifier = ComposeJava.padding(fillWidth, 8.0f);
			Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
			Arrangement.Vertical arrangement = Arrangements.COLUMN_ARRANGEMENT;
			// This outer column holds the preview row and the three sliders; the last endNode in
			// the body closes it.
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, columnAlignment, composer, 48);
			int hashCode = composer.getCompoundKeyHash();
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
			// Every layout node here follows the same steps: start a reusable node, create it on
			// insertion or reuse the existing one, then set measure policy, composition locals,
			// key hash and modifier before any child is emitted.
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeJava.setNode(setMeasurePolicy, composer, columnPolicy);
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeJava.setNode(setLocals, composer, locals);
			Integer keyHash = hashCode;
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeJava.setNode(setKeyHash, composer, keyHash);
			// (the key hash is set just above)
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeJava.setNode(setModifier, composer, materialized);

			// This row, with 16 dp of bottom padding, holds the preview circle, a 12 dp gap and
			// the label column.
			Modifier rowModifier = ComposeJava.padding(fillWidth, 0.0f, 0.0f, 0.0f, 16.0f, 7);
			Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, rowAlignment, composer, 54);
			int rowHash = composer.getCompoundKeyHash();
			CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeJava.setNode(setMeasurePolicy, composer, rowPolicy);
			ComposeJava.setNode(setLocals, composer, rowLocals);
			ComposeJava.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
			ComposeJava.setNode(setModifier, composer, rowMaterialized);

			Modifier base = Modifier.Companion;
			Modifier previewSize = ColorPickerParts.size(base, 64.0f);
			Shape previewShape = RoundedCornerShapeKt.getCircleShape();
			// The 64 dp circle gets a shadow first, then a clip to the circle, then a fill with
			// the current colour, so the fill follows the clipped shape. A 2 dp white border on
			// the same circle follows.
			Modifier preview = ComposeJava.background(EffectUtils.clip(ColorPickerParts.shadow(previewSize, 4.0f, previewShape, false, 28), previewShape), color, RectangleShapeKt.getRectangleShape());
			long borderColor = ColorPickerParts.white();
			SolidColor borderBrush = ComposeJava.solidColor(borderColor);
			BoxKt.Box(ColorPickerParts.border(preview, 2.0f, borderBrush, previewShape), composer, 0);
			SpacerKt.Spacer(ColorPickerParts.width(base, 12.0f), composer, 0);

			// This column holds the caption and the hex field; it and the row are closed by the
			// two endNode calls after the text field.
			MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
			int labelHash = composer.getCompoundKeyHash();
			CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
			Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, base);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeJava.setNode(setMeasurePolicy, composer, labelPolicy);
			ComposeJava.setNode(setLocals, composer, labelLocals);
			ComposeJava.setCompositeKeyHash(labelHash, composer, setKeyHash, composer);
			ComposeJava.setNode(setModifier, composer, labelMaterialized);
			MaterialTheme typography = MaterialTheme.INSTANCE;
			TextStyle captionStyle = typography.getTypography(composer, 6).getCaption();
			MaterialTheme localColorScheme = MaterialTheme.INSTANCE;
			// The caption uses onSurface at 60% alpha in the caption style.
			MaterialText.text(
				"Selected Color", null,
				ComposeJava.copyAlpha(0.6f, ComposeJava.onSurface(localColorScheme.getColors(composer, 6))),
				0L, null, 0L, null, null,
				0L, 0, false, 0, 0,
				captionStyle,
				composer, 6, 0, 65530);
			String hexStr = (String) hexState.getValue();
			Modifier hexField = ColorPickerParts.sizeIn(ColorPickerParts.width(base, 104.0f), 0.0f, 2);
			TextStyle fieldStyle = typography.getTypography(composer, 6).getBody1();
			FontWeight emphasis = FontWeight.Companion.getMedium();
			// Body1 in medium-weight monospace keeps the six hex digits at a fixed width.
			TextStyle textStyle = ColorPickerParts.copyStyle(fieldStyle, ComposeJava.onSurface(localColorScheme.getColors(composer, 6)),
				0L, emphasis, FontFamily.Companion.getMonospace(), 0L, 0, 0L, null, 16777178);

			Object keyboardObj = composer.rememberedValue();
			if (keyboardObj == empty) {
				keyboardObj = VisualTransformation.Companion.getNone();
				composer.updateRememberedValue(keyboardObj);
			}
			VisualTransformation kb = (VisualTransformation) keyboardObj;

			Object onHexObj = composer.rememberedValue();
			if (onHexObj == empty) {
				// Built once and given the hex state, all three LCh states and isExpanded.
				onHexObj = new UiActionFunction(hexState, lightnessState, chromaState, hueState, isExpanded, 3);
				composer.updateRememberedValue(onHexObj);
			}
			Function1 onHexChange = (Function1) onHexObj;
			// Rebuilt on every composition, with the shared interaction source, the current colour
			// and both states.
			Object composable = ColorPickerParts.hexDecoration(controller, color, hexState, isExpanded);

			BasicTextFieldKt.BasicTextField(
				hexStr, onHexChange, hexField, false, false, textStyle, null, null, true, 0, 0,
				kb, null, controller, null, (kotlin.jvm.functions.Function3) composable, composer, 100663728,
				199728, 22232);
			composer.endNode();
			composer.endNode();
			SpacerKt.Spacer(ColorPickerParts.height(base, 16.0f), composer, 0);

			float currentLightness = lightnessState.getFloatValue();
			float currentChroma = chromaState.getFloatValue();
			boolean hueColorsChanged = composer.changed(currentLightness) | composer.changed(currentChroma);

			Object colors = composer.rememberedValue();

			// The hue gradient depends only on lightness and chroma, so it stays cached until one
			// of them moves; moving hue alone reuses it.
			if (hueColorsChanged || colors == empty) {
				IntRange steps = RangesKt.until(0, 36);
				ArrayList colorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
				Iterator iterator = steps.iterator();
				while (true) {
					IntIterator stepIterator = (IntIterator) iterator;
					if (!stepIterator.hasNext()) {
						break;
					}
					// Step i maps to i × 10 degrees, so the 36 stops cover 0 to 350; step 9 gives
					// 90.
					float h = stepIterator.nextInt() / 36.0f * 360.0f;
					long hueColor = ColorKt.Color(labToArgb(lightnessState.getFloatValue(), chromaState.getFloatValue(), h));
					colorList.add(ColorPickerParts.boxColor(hueColor));
				}
				colors = ColorPickerParts.gradient(colorList);
				composer.updateRememberedValue(colors);
			}
			Brush hues = (Brush) colors;

			float hueValue = hueState.getFloatValue();
			ClosedFloatingPointRange<Float> hueRange = RangesKt.rangeTo(0.0f, 360.0f);

			Object onHue = composer.rememberedValue();
			if (onHue == empty) {
				// Setters are remembered once per state, so each slider receives the same callback
				// object across recompositions.
				onHue = ColorPickerParts.setter(hueState);
				composer.updateRememberedValue(onHue);
			}
			ColorSlider("H", hueValue, hueRange, (Function1) onHue,
				hues,
				composer, 3078);
			SpacerKt.Spacer(ColorPickerParts.height(base, 16.0f), composer, 0);

			float chromaValue = chromaState.getFloatValue();
			ClosedFloatingPointRange<Float> chromaRange = RangesKt.rangeTo(0.0f, 150.0f);

			Object onChromaObj = composer.rememberedValue();
			if (onChromaObj == empty) {
				onChromaObj = ColorPickerParts.setter(chromaState);
				composer.updateRememberedValue(onChromaObj);
			}
			Function1 onChroma = (Function1) onChromaObj;
			Object[] chromaColors = new Object[2];
			// The chroma track runs from chroma 0 to chroma 150 at the current lightness and hue,
			// and is rebuilt on every composition.
			long lowChroma = ColorKt.Color(labToArgb(lightnessState.getFloatValue(), 0.0f, hueState.getFloatValue()));
			chromaColors[0] = ColorPickerParts.boxColor(lowChroma);
			long highChroma = ColorKt.Color(labToArgb(lightnessState.getFloatValue(), 150.0f, hueState.getFloatValue()));
			chromaColors[1] = ColorPickerParts.boxColor(highChroma);
			ColorSlider("C", chromaValue, chromaRange, onChroma,
				ColorPickerParts.gradient(ComposeUtils.listOf(chromaColors)),
				composer, 3078);
			SpacerKt.Spacer(ColorPickerParts.height(base, 16.0f), composer, 0);

			float lightnessValue = lightnessState.getFloatValue();
			ClosedFloatingPointRange<Float> lightnessRange = RangesKt.rangeTo(0.0f, 100.0f);
			Object onLightnessObj = composer.rememberedValue();
			if (onLightnessObj == empty) {
				onLightnessObj = ColorPickerParts.setter(lightnessState);
				composer.updateRememberedValue(onLightnessObj);
			}
			Function1 onLightness = (Function1) onLightnessObj;

			Object[] lightnessColors = new Object[2];
			// The lightness track is a fixed black-to-white gradient that does not depend on
			// chroma or hue.
			long black = ComposeJava.black();
			lightnessColors[0] = ColorPickerParts.boxColor(black);
			long white = ColorPickerParts.white();
			lightnessColors[1] = ColorPickerParts.boxColor(white);
			ColorSlider("L", lightnessValue, lightnessRange, onLightness,
				ColorPickerParts.gradient(ComposeUtils.listOf(lightnessColors)),
				composer, 27654);
			// Closes the outer column opened before the row.
			composer.endNode();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// On restart the composable calls itself with the same arguments; ORing 1 into changed
			// makes the body run instead of skipping.
			scope.updateScope((c, flags) -> { ColorPicker(initialColor, onColorChanged, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
		}
	}

	/**
	 * The parameters are read as lightness (l), chroma (a) and hue in degrees (b), and are first
	 * rotated onto the Lab a* and b* axes. For l = 50, a = 20, b = 90, the axes come out as a* ≈ 0
	 * and b* = 20.
	 */
	public static final int labToArgb(float l, float a, float b) {
		// LCh -> Lab
		double aAxis = a;
		double hRad = b * Math.PI / 180.0;

		double aCE = Math.cos(hRad) * aAxis;
		double bCE = Math.sin(hRad) * aAxis;
		double lValue = l;

		// Lab -> XYZ using D65 illuminant
		double[] xyz = new double[3];

		double fy = (lValue + 16.0) / 116.0;
		double fx = aCE / 500.0 + fy;
		double fz = fy - bCE / 200.0;

		double fx3 = Math.pow(fx, 3.0);
		// Above 0.008856 the cube is used as the ratio; at or below it, the linear branch (116f −
		// 16)/903.3 is taken, following the two-part Lab curve.
		double xr = !(fx3 > 0.008856) ? (fx * 116.0 - 16.0) / 903.3 : fx3;
		// For Y the test is on lightness directly: 7.9996248 is 903.3 × 0.008856, the lightness at
		// which the two branches meet.
		double yr = lValue > 7.9996247999999985 ? Math.pow(fy, 3.0) : lValue / 903.3;
		double fz3 = Math.pow(fz, 3.0);
		double zr = !(fz3 > 0.008856) ? (fz * 116.0 - 16.0) / 903.3 : fz3;

		// The ratios are scaled by the D65 white point (95.047, 100, 108.883), the 0–100 scale
		// that XYZToColor expects; it returns an opaque ARGB int. The xyz array only receives
		// copies of the three arguments.
		return ColorUtils.XYZToColor(xyz[0] = xr * 95.047, xyz[1] = yr * 100.0, xyz[2] = zr * 108.883);
	}

	/**
	 * Lays out a row with the label, an 8 dp gap and a 28 dp track painted with colors, plus a box
	 * holding a full-size canvas for the thumb. Here i carries the caller's bits; value and range
	 * are always checked, but colors only when the caller left its bits unset.
	 */
	public static final void ColorSlider(final String label, final float value, final ClosedFloatingPointRange<Float> range, final Function1 onValueChange, final Brush colors, Composer composer, int i) {
		composer.startRestartGroup(1145296674);
		// Bits 32 and 16 mark value as changed or same, and 256 and 128 do the same for range.
		int dirty = (composer.changed(value) ? 32 : 16) | i | (composer.changed(range) ? 256 : 128);
		if ((i & 24576) == 0) {
			dirty |= composer.changed(colors) ? 16384 : 8192;
		}
		// Skips when the composer allows it and no checked argument is marked changed.
		if (!ComposeJava.shouldExecute(composer, dirty & 1, (dirty & 9363) != 9362)) {
			composer.skipToGroupEnd();
		} else {
			Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
			MeasurePolicy md = RowKt.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, Alignment.Companion.getCenterVertically(), composer, 6);
			int hashCode = composer.getCompoundKeyHash();
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeJava.setNode(setMeasurePolicy, composer, md);
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeJava.setNode(setLocals, composer, locals);
			Integer local = hashCode;
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeJava.setNode(setKeyHash, composer, local);
			// (the key hash is set just above)
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeJava.setNode(setModifier, composer, modifier);
			MaterialText.text(label, null, 0L,
				0L, null, 0L, null, null,
				0L, 0, false, 0, 0,
				MaterialTheme.INSTANCE.getTypography(composer, 6).getSubtitle2(),
				composer, 6, 0, 65534);
			SpacerKt.Spacer(ColorPickerParts.width(Modifier.Companion, 8.0f), composer, 0);
			// The track is 28 dp high with a 14 dp corner radius, so both ends are full
			// semicircles. Shadow, clip and gradient are applied in that order, which keeps the
			// gradient inside the rounded clip.
			Modifier track = ColorPickerParts.gradientBackground(EffectUtils.clip(ColorPickerParts.shadow(ColorPickerParts.height(fillWidth, 28.0f), 2.0f, ColorPickerParts.rounded(14.0f), false, 28), ColorPickerParts.rounded(14.0f)), colors);

			int rangeBits = dirty & 896;
			// True only when the range bits say it changed. Both the tap and the drag handler are
			// rebuilt then, because each maps positions onto the range.
			boolean rangeChanged = rangeBits == 256;
			Object pointerHandlerObj = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (rangeChanged || pointerHandlerObj == empty) {
				pointerHandlerObj = ColorPickerParts.tapHandler(range, onValueChange);
				composer.updateRememberedValue(pointerHandlerObj);
			}
			PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandlerObj;
			Unit key = Unit.INSTANCE;
			// The tap and drag detectors are stacked as two pointerInput modifiers keyed on Unit,
			// so both act on the same track box.
			Modifier tapInput = SuspendingPointerInputFilterKt.pointerInput(track, key, handler);
			Object dragHandlerObj = composer.rememberedValue();
			if (rangeChanged || dragHandlerObj == empty) {
				dragHandlerObj = ColorPickerParts.dragHandler(range, onValueChange);
				composer.updateRememberedValue(dragHandlerObj);
			}
			Modifier dragInput = SuspendingPointerInputFilterKt.pointerInput(tapInput, key, (PointerInputEventHandler) dragHandlerObj);
			// A top-start box laid over the track holds the thumb canvas.
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int boxHash = composer.getCompoundKeyHash();
			CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
			Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, dragInput);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeJava.setNode(setMeasurePolicy, composer, boxPolicy);
			ComposeJava.setNode(setLocals, composer, boxLocals);
			ComposeJava.setCompositeKeyHash(boxHash, composer, setKeyHash, composer);
			ComposeJava.setNode(setModifier, composer, boxMaterialized);
			Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

			// The thumb drawer is rebuilt when value or range changes, because it places the thumb
			// from both.
			boolean thumbChanged = rangeChanged | (dirty & 112) == 32;
			Object drawObj = composer.rememberedValue();
			if (thumbChanged || drawObj == empty) {
				drawObj = ColorPickerParts.thumb(value, range);
				composer.updateRememberedValue(drawObj);
			}
			CanvasKt.Canvas(fillSize, (Function1) drawObj, composer, 6);
			// Closes the box, and the next call closes the row.
			composer.endNode();
			composer.endNode();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Restarts with the same arguments, with bit 1 forcing the body to run.
			scope.updateScope((c, flags) -> { ColorSlider(label, value, range, onValueChange, colors, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
		}
	}
}
