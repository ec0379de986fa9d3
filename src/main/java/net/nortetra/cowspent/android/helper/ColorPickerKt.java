package net.nortetra.cowspent.android.helper;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Arrangements;
import unnamed.BorderModifiers;
import unnamed.BorderStroke;
import unnamed.BoxLayout;
import unnamed.BoxMeasurePolicy;
import unnamed.CollectionOps;
import unnamed.CollectionUtils2;
import unnamed.Color;
import unnamed.ColorConversions;
import unnamed.ColorList;
import unnamed.ColorPickerContent;
import unnamed.ColorPickerUpdate;
import unnamed.ColorScheme;
import unnamed.ColorSliderLambda;
import unnamed.ColorSliderUpdate;
import unnamed.ColorSpaces;
import unnamed.ColorState;
import unnamed.ColorStateImpl;
import unnamed.ColorStateLambda;
import unnamed.ColumnLayout;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerUtils;
import unnamed.CompositionLocal;
import unnamed.CompositionScope;
import unnamed.Consumer;
import unnamed.Defaults;
import unnamed.DrawModifiers;
import unnamed.EffectUtils;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.FillModifier;
import unnamed.FloatRange;
import unnamed.FloatState;
import unnamed.FontStyle;
import unnamed.HorizontalAlignment;
import unnamed.IntIterator;
import unnamed.IntProgressionImpl;
import unnamed.JobKey;
import unnamed.KeyHashUtils;
import unnamed.KeyboardActions;
import unnamed.KeyboardOptions;
import unnamed.LocalColorScheme;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierChain;
import unnamed.MutableState;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.OutlinedTextFieldKt;
import unnamed.PointerHandler;
import unnamed.PointerInputModifiers;
import unnamed.RecomposeScope;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.ScreenContent;
import unnamed.Shape;
import unnamed.Shapes;
import unnamed.SliderKt;
import unnamed.SliderLambda;
import unnamed.SolidColor;
import unnamed.StateFactory;
import unnamed.TextCompose;
import unnamed.TextDecorations;
import unnamed.TextStyle;
import unnamed.ThemeLocals;
import unnamed.ThemeTokens;
import unnamed.Unit;
import unnamed.ValueFactory;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;
import unnamed.ViewUtils;

public abstract class ColorPickerKt {

	/**
	 * Shows a colour picker in LCh space. The colour is held as three float states (L, C, h). Any
	 * change to the resulting ARGB value is passed to onColorChanged through a launched effect.
	 */
	public static final void ColorPicker(int initialColor, final Consumer onColorChanged, Composer composer, int changed) {
		composer.startRestartGroup(560561496);
		// Bit pattern 4 marks initialColor as changed and 2 as unchanged. Line 152 reads this back
		// through the 14 mask.
		int dirty = changed | (composer.changedInt(initialColor) ? 4 : 2);
		if (!composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
			composer.skipToGroupEnd();
		} else {
			boolean initialColorChanged = (dirty & 14) == 4;
			Object lchObj = composer.rememberedValue();
			CollectionOps empty = EmptyMarker.EMPTY;
			// The LCh triple is recomputed whenever initialColor changes. The three slider states
			// below are only seeded on first composition, so a new initialColor does not reset
			// them.
			if (initialColorChanged || lchObj == empty) {
				// Lab -> LCh
				double[] lab = new double[3];
				ColorSpaces.colorToLab(initialColor, lab);
				float l = (float) lab[0];
				double aSquared = Math.pow(lab[1], 2.0);
				// Chroma is the Lab a/b vector length. For example, a=3 and b=4 gives C=5.
				float c = (float) Math.sqrt(Math.pow(lab[2], 2.0) + aSquared);
				float h = (float) (Math.atan2(lab[2], lab[1]) * 180.0 / Math.PI);
				// atan2 returns degrees in (-180, 180]. Negative hues are shifted into [0, 360),
				// so -90 becomes 270, which matches the hue slider range.
				float[] values = {l, c, h < 0.0f ? h + 360.0f : h};
				composer.updateRememberedValue(values);
				lchObj = values;
			}
			float[] lch = (float[]) lchObj;

			Object lightnessObj = composer.rememberedValue();
			if (lightnessObj == empty) {
				FloatState state = new FloatState(lch[0]);
				composer.updateRememberedValue(state);
				lightnessObj = state;
			}
			FloatState lightnessState = (FloatState) lightnessObj;

			Object chromaObj = composer.rememberedValue();
			if (chromaObj == empty) {
				FloatState state = new FloatState(lch[1]);
				composer.updateRememberedValue(state);
				chromaObj = state;
			}
			FloatState chromaState = (FloatState) chromaObj;

			Object hueObj = composer.rememberedValue();
			if (hueObj == empty) {
				FloatState state = new FloatState(lch[2]);
				composer.updateRememberedValue(state);
				hueObj = state;
			}
			FloatState hueState = (FloatState) hueObj;

			float lightness = lightnessState.floatValue();
			float chroma = chromaState.floatValue();
			float hue = hueState.floatValue();
			boolean lchChanged = composer.changedFloat(lightness) | composer.changedFloat(chroma) | composer.changedFloat(hue);
			Object argbObj = composer.rememberedValue();
			// ARGB is recomputed only when one of L, C or h differs from the last composition,
			// which avoids a colour-space conversion on every recomposition.
			if (lchChanged || argbObj == empty) {
				argbObj = labToArgb(lightnessState.floatValue(), chromaState.floatValue(), hueState.floatValue());
				composer.updateRememberedValue(argbObj);
			}
			int argb = ((Number) argbObj).intValue();
			long color = ColorConversions.toColorLong(argb);

			Object hexText = composer.rememberedValue();
			if (hexText == empty) {
				// The hex text holds only the RGB part, six uppercase digits, with alpha masked
				// off. It is seeded once, and later updates come from the effect and the text
				// handler.
				hexText = StateFactory.mutableStateOf(String.format("%06X", 0xFFFFFF & argb));
				composer.updateRememberedValue(hexText);
			}
			MutableState hexState = (MutableState) hexText;

			Object isExpandedObj = composer.rememberedValue();
			if (isExpandedObj == empty) {
				isExpandedObj = StateFactory.mutableStateOf(true);
				composer.updateRememberedValue(isExpandedObj);
			}
			MutableState isExpanded = (MutableState) isExpandedObj;

			Object controllerObj = composer.rememberedValue();
			if (controllerObj == empty) {
				controllerObj = new ColorStateImpl();
				composer.updateRememberedValue(controllerObj);
			}
			ColorState controller = (ColorState) controllerObj;

			Integer argbKey = argb;
			boolean argbChanged = composer.changedInt(argb);
			Object handler = composer.rememberedValue();
			if (argbChanged || handler == empty) {
				handler = new ColorPickerKt$ColorPicker$1$1(onColorChanged, argb, hexState, isExpanded, null);
				composer.updateRememberedValue(handler);
			}
			// Keyed on argb, so the effect restarts, and the callback fires again, each time the
			// derived colour changes.
			EffectUtils.launchedEffect((ScreenContent) handler, composer, argbKey);

			FillModifier fillWidth = Defaults.fillWidth;
			Modifier columnModifier = CollectionUtils2.padding(fillWidth, 8.0f);
			HorizontalAlignment columnAlignment = JobKey.columnAlignment;
			VerticalArrangement arrangement = Arrangements.column;
			MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement, columnAlignment, composer, 48);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionScope locals = composer.currentLocals();
			Modifier materialized = ModifierChain.materialize(composer, columnModifier);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory nodeFactory = androidx.compose.ui.node.b.L0;
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = JobKey.setMeasurePolicy;
			ComposerUtils.set(setMeasurePolicy, composer, columnPolicy);
			NodeSetter setLocals = JobKey.setLocals;
			ComposerUtils.set(setLocals, composer, locals);
			Integer keyHash = hashCode;
			NodeSetter setKeyHash = JobKey.setKeyHash;
			ComposerUtils.set(setKeyHash, composer, keyHash);
			ComposerUtils.commitKeyHash(composer);
			NodeSetter setModifier = JobKey.setModifier;
			ComposerUtils.set(setModifier, composer, materialized);

			Modifier rowModifier = CollectionUtils2.paddingDefaults(fillWidth, 0.0f, 0.0f, 0.0f, 16.0f, 7);
			VerticalAlignment rowAlignment = JobKey.rowAlignment;
			RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.row, rowAlignment, composer, 54);
			int rowHash = Long.hashCode(composer.compoundKeyHash);
			CompositionScope rowLocals = composer.currentLocals();
			Modifier rowMaterialized = ModifierChain.materialize(composer, rowModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposerUtils.set(setMeasurePolicy, composer, rowPolicy);
			ComposerUtils.set(setLocals, composer, rowLocals);
			KeyHashUtils.setKeyHash(rowHash, composer, setKeyHash, composer);
			ComposerUtils.set(setModifier, composer, rowMaterialized);

			EmptyModifier base = EmptyModifier.INSTANCE;
			Modifier previewSize = Defaults.size(base, 64.0f);
			Shape previewShape = Shapes.defaultShape;
			Modifier preview = DrawModifiers.background(EffectUtils.clip(BorderModifiers.shadow(previewSize, 4.0f, previewShape, false, 28), previewShape), color, CollectionUtils2.rectangleShape);
			long borderColor = Color.white;
			SolidColor borderBrush = new SolidColor(borderColor);
			BoxLayout.box(preview.then(new BorderStroke(2.0f, borderBrush, previewShape)), composer, 0);
			ViewUtils.spacer(composer, Defaults.width(base, 12.0f));

			MeasurePolicy labelPolicy = ColumnLayout.columnMeasurePolicy(arrangement, JobKey.labelAlignment, composer, 0);
			int labelHash = Long.hashCode(composer.compoundKeyHash);
			CompositionScope labelLocals = composer.currentLocals();
			Modifier labelMaterialized = ModifierChain.materialize(composer, base);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposerUtils.set(setMeasurePolicy, composer, labelPolicy);
			ComposerUtils.set(setLocals, composer, labelLocals);
			KeyHashUtils.setKeyHash(labelHash, composer, setKeyHash, composer);
			ComposerUtils.set(setModifier, composer, labelMaterialized);
			CompositionLocal typography = ThemeLocals.typography;
			TextStyle captionStyle = ((ThemeTokens) composer.consume(typography)).captionStyle;
			CompositionLocal localColorScheme = LocalColorScheme.local;
			TextCompose.text(
				"Selected Color", null,
				Color.withAlpha(0.6f, ((ColorScheme) composer.consume(localColorScheme)).contentColor()),
				0L, null, 0L, null, null,
				0L, 0, false, 0, 0,
				captionStyle,
				composer, 6, 0, 65530);
			String hexStr = (String) hexState.getValue();
			Modifier hexField = Defaults.sizeIn(Defaults.width(base, 104.0f), 0.0f, 2);
			TextStyle fieldStyle = ((ThemeTokens) composer.consume(typography)).fieldStyle;
			FontStyle emphasis = FontStyle.emphasis;
			TextStyle textStyle = TextStyle.copy(fieldStyle, ((ColorScheme) composer.consume(localColorScheme)).contentColor(),
				0L, emphasis, TextDecorations.decoration, 0L, 0, 0L, null, 16777178);

			Object keyboardObj = composer.rememberedValue();
			if (keyboardObj == empty) {
				keyboardObj = new KeyboardActions(0);
				composer.updateRememberedValue(keyboardObj);
			}
			KeyboardOptions kb = (KeyboardOptions) keyboardObj;

			Object onHexObj = composer.rememberedValue();
			if (onHexObj == empty) {
				onHexObj = new ColorStateLambda(hexState, lightnessState, chromaState, hueState, isExpanded, 3);
				composer.updateRememberedValue(onHexObj);
			}
			Consumer onHexChange = (Consumer) onHexObj;
			androidx.compose.runtime.internal.a composable = ComposeUtils.rememberLambda(693733477, new ColorPickerContent(controller, color, hexState, isExpanded), composer);

			OutlinedTextFieldKt.textField(
				hexStr, onHexChange, hexField, false, false, textStyle, null, null, true, 0, 0,
				kb, null, controller, null, composable, composer, 100663728,
				199728, 22232);
			// The two end calls close the label column and the preview row, in reverse order of
			// opening. The outer column stays open until the end call after the last slider.
			composer.end(true);
			composer.end(true);
			ViewUtils.spacer(composer, Defaults.height(base, 16.0f));

			float currentLightness = lightnessState.floatValue();
			float currentChroma = chromaState.floatValue();
			boolean hueColorsChanged = composer.changedFloat(currentLightness) | composer.changedFloat(currentChroma);

			Object colors = composer.rememberedValue();

			// The hue track depends on L and C but not on h, so it is rebuilt only when either of
			// them changes.
			if (hueColorsChanged || colors == empty) {
				ValueFactory steps = new IntProgressionImpl(0, 36, 1);
				ArrayList colorList = new ArrayList<>(CollectionUtils2.sizeOrDefault(steps));
				Iterator iterator = steps.iterator();
				while (true) {
					IntIterator stepIterator = (IntIterator) iterator;
					if (!stepIterator.hasNext) {
						break;
					}
					// 36 samples from 0 to 350 degrees in steps of 10, for example step 9 gives
					// 90. The 360-degree endpoint is left out, so the gradient ends at 350.
					float h = stepIterator.nextInt() / 36.0f * 360.0f;
					long hueColor = ColorConversions.toColorLong(labToArgb(lightnessState.floatValue(), chromaState.floatValue(), h));
					colorList.add(new Color(hueColor));
				}
				colors = CollectionOps.gradient(colorList);
				composer.updateRememberedValue(colors);
			}
			ColorList hues = (ColorList) colors;

			float hueValue = hueState.floatValue();
			FloatRange hueRange = new FloatRange(0.0f, 360.0f);

			Object onHue = composer.rememberedValue();
			if (onHue == empty) {
				onHue = new SliderLambda(hueState, 0);
				composer.updateRememberedValue(onHue);
			}
			ColorSlider("H", hueValue, hueRange, (Consumer) onHue,
				hues,
				composer, 3078);
			ViewUtils.spacer(composer, Defaults.height(base, 16.0f));

			float chromaValue = chromaState.floatValue();
			// The chroma slider spans 0 to 150. Its track shows the current L and h from grey
			// (C=0) up to C=150.
			FloatRange chromaRange = new FloatRange(0.0f, 150.0f);

			Object onChromaObj = composer.rememberedValue();
			if (onChromaObj == empty) {
				onChromaObj = new SliderLambda(chromaState, 1);
				composer.updateRememberedValue(onChromaObj);
			}
			Consumer onChroma = (Consumer) onChromaObj;
			Color[] chromaColors = new Color[2];
			long lowChroma = ColorConversions.toColorLong(labToArgb(lightnessState.floatValue(), 0.0f, hueState.floatValue()));
			chromaColors[0] = new Color(lowChroma);
			long highChroma = ColorConversions.toColorLong(labToArgb(lightnessState.floatValue(), 150.0f, hueState.floatValue()));
			chromaColors[1] = new Color(highChroma);
			ColorSlider("C", chromaValue, chromaRange, onChroma,
				CollectionOps.gradient(CollectionUtils2.listOf(chromaColors)),
				composer, 3078);
			ViewUtils.spacer(composer, Defaults.height(base, 16.0f));

			float lightnessValue = lightnessState.floatValue();
			FloatRange lightnessRange = new FloatRange(0.0f, 100.0f);
			Object onLightnessObj = composer.rememberedValue();
			if (onLightnessObj == empty) {
				onLightnessObj = new SliderLambda(lightnessState, 2);
				composer.updateRememberedValue(onLightnessObj);
			}
			Consumer onLightness = (Consumer) onLightnessObj;

			Color[] lightnessColors = new Color[2];
			long black = Color.black;
			lightnessColors[0] = new Color(black);
			long white = Color.white;
			lightnessColors[1] = new Color(white);
			ColorSlider("L", lightnessValue, lightnessRange, onLightness,
				CollectionOps.gradient(CollectionUtils2.listOf(lightnessColors)),
				composer, 27654);
			composer.end(true);
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ColorPickerUpdate(initialColor, changed, onColorChanged);
		}
	}

	/**
	 * Despite the parameter names, the inputs are L, chroma and hue in degrees. The method first
	 * converts polar LCh to Cartesian Lab, then converts Lab to XYZ and ARGB.
	 */
	public static final int labToArgb(float l, float a, float b) {
		// LCh -> Lab
		double aAxis = a;
		double hRad = b * Math.PI / 180.0;

		double aCE = Math.cos(hRad) * aAxis;
		double bCE = Math.sin(hRad) * aAxis;
		double lValue = l;

		// Lab -> XYZ using D65 illuminant
		double[] xyz = ColorSpaces.tempArray();

		double fy = (lValue + 16.0) / 116.0;
		double fx = aCE / 500.0 + fy;
		double fz = fy - bCE / 200.0;

		double fx3 = Math.pow(fx, 3.0);
		// CIE inverse companding: the cube is used above the 0.008856 threshold, and the linear
		// segment with 903.3 is used below it.
		double xr = !(fx3 > 0.008856) ? (fx * 116.0 - 16.0) / 903.3 : fx3;
		// About 8.0 is the L value at the threshold, about 903.3 × 0.008856, so Y uses the same
		// split as X and Z.
		double yr = lValue > 7.9996247999999985 ? Math.pow(fy, 3.0) : lValue / 903.3;
		double fz3 = Math.pow(fz, 3.0);
		double zr = !(fz3 > 0.008856) ? (fz * 116.0 - 16.0) / 903.3 : fz3;

		// The normalized values are scaled by the D65 reference white of 95.047, 100 and 108.883.
		// The temporary array's contents are overwritten on every call.
		return ColorSpaces.xyzToColor(xyz[0] = xr * 95.047, xyz[1] = yr * 100.0, xyz[2] = zr * 108.883);
	}

	public static final void ColorSlider(final String label, final float value, final FloatRange range, final Consumer onValueChange, final ColorList colors, Composer composer, int i) {
		composer.startRestartGroup(1145296674);
		// Bits 32/16 mark value as changed or unchanged, and bits 256/128 mark range. The check at
		// line 454 skips when nothing has changed.
		int dirty = (composer.changedFloat(value) ? 32 : 16) | i | (composer.changed(range) ? 256 : 128);
		// The colour list is compared only when the caller has not already given its change state
		// in those bits.
		if ((i & 24576) == 0) {
			dirty |= composer.changed(colors) ? 16384 : 8192;
		}
		if (!composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
			composer.skipToGroupEnd();
		} else {
			FillModifier fillWidth = Defaults.fillWidth;
			RowMeasurePolicy md = RowLayout.rowMeasurePolicy(Arrangements.sliderRow, JobKey.sliderAlignment, composer, 6);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionScope locals = composer.currentLocals();
			Modifier modifier = ModifierChain.materialize(composer, fillWidth);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory nodeFactory = androidx.compose.ui.node.b.L0;
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = JobKey.setMeasurePolicy;
			ComposerUtils.set(setMeasurePolicy, composer, md);
			NodeSetter setLocals = JobKey.setLocals;
			ComposerUtils.set(setLocals, composer, locals);
			Integer local = hashCode;
			NodeSetter setKeyHash = JobKey.setKeyHash;
			ComposerUtils.set(setKeyHash, composer, local);
			ComposerUtils.commitKeyHash(composer);
			NodeSetter setModifier = JobKey.setModifier;
			ComposerUtils.set(setModifier, composer, modifier);
			TextCompose.text(label, null, 0L,
				0L, null, 0L, null, null,
				0L, 0, false, 0, 0,
				((ThemeTokens) composer.consume(ThemeLocals.typography)).labelStyle,
				composer, 6, 0, 65534);
			ViewUtils.spacer(composer, Defaults.width(EmptyModifier.INSTANCE, 8.0f));
			Modifier track = DrawModifiers.gradientBackground(EffectUtils.clip(BorderModifiers.shadow(Defaults.height(fillWidth, 28.0f), 2.0f, Shapes.rounded(14.0f), false, 28), Shapes.rounded(14.0f)), colors);

			int rangeBits = dirty & 896;
			boolean rangeChanged = rangeBits == 256;
			Object pointerHandlerObj = composer.rememberedValue();
			CollectionOps empty = EmptyMarker.EMPTY;
			// Both pointer handlers hold the range and the callback. They are rebuilt only when
			// the range changes, so onValueChange is not part of the cache key.
			if (rangeChanged || pointerHandlerObj == empty) {
				pointerHandlerObj = new PointerHandler(range, onValueChange, 0);
				composer.updateRememberedValue(pointerHandlerObj);
			}
			PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandlerObj;
			Unit key = Unit.INSTANCE;
			// Unit as the key means the pointer-input coroutine is not restarted by the key. The
			// tap handler and the drag handler are stacked as separate modifiers.
			Modifier tapInput = PointerInputModifiers.pointerInput(track, key, handler);
			Object dragHandlerObj = composer.rememberedValue();
			if (rangeChanged || dragHandlerObj == empty) {
				dragHandlerObj = new PointerHandler(range, onValueChange, 1);
				composer.updateRememberedValue(dragHandlerObj);
			}
			Modifier dragInput = PointerInputModifiers.pointerInput(tapInput, key, (PointerInputEventHandler) dragHandlerObj);
			BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(JobKey.boxAlignment, false);
			int boxHash = Long.hashCode(composer.compoundKeyHash);
			CompositionScope boxLocals = composer.currentLocals();
			Modifier boxMaterialized = ModifierChain.materialize(composer, dragInput);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposerUtils.set(setMeasurePolicy, composer, boxPolicy);
			ComposerUtils.set(setLocals, composer, boxLocals);
			KeyHashUtils.setKeyHash(boxHash, composer, setKeyHash, composer);
			ComposerUtils.set(setModifier, composer, boxMaterialized);
			FillModifier fillSize = Defaults.fillSize;

			// The thumb drawer is rebuilt when either the range or the value changes.
			boolean thumbChanged = rangeChanged | (dirty & 112) == 32;
			Object drawObj = composer.rememberedValue();
			if (thumbChanged || drawObj == empty) {
				drawObj = new ColorSliderLambda(value, range, 0);
				composer.updateRememberedValue(drawObj);
			}
			SliderKt.draw(fillSize, (Consumer) drawObj, composer, 6);
			composer.end(true);
			composer.end(true);
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ColorSliderUpdate(label, value, range, onValueChange, colors, i);
		}
	}
}
