/*
 * Supplies the body of the scanner screen as a three-argument composable slot that receives the
 * padding, the composer and the change flags. It lays out one box filling the screen inside that
 * padding, then chooses one of two groups by cameraAvailable. With a camera, it hosts a view whose
 * factory is built from the context, executor, permission flag, content consumer and scanCallback.
 * Without one, it launches an effect built from scanState. The nested helpers wrap values for the
 * layout node, and ComposerUtils.set unwraps them again before writing.
 */
package net.nortetra.cowspent.android.helper;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ActionCallback;
import unnamed.BoxLayout;
import unnamed.BoxMeasurePolicy;
import unnamed.CollectionUtils2;
import unnamed.ComposableSlot;
import unnamed.ComposeJava;
import unnamed.ComposerUtils;
import unnamed.CompositionScope;
import unnamed.Consumer;
import unnamed.ContentPadding;
import unnamed.CoroutineUtils;
import unnamed.Defaults;
import unnamed.EffectUtils;
import unnamed.EmptyMarker;
import unnamed.FillModifier;
import unnamed.JobKey;
import unnamed.ModifierChain;
import unnamed.NodeUpdater;
import unnamed.ScanResultHandler;
import unnamed.ScannerLambda;
import unnamed.ScreenContent;
import unnamed.StateOwner;

public final class QrCodeScannerContent implements ComposableSlot {
	/**
	 * Set once per instance; it selects the branch taken in invoke.
	 */
	public final boolean cameraAvailable;
	public final Context context;
	public final ExecutorService executor;
	public final boolean hasPermission;
	public final Consumer content;
	public final StateOwner scanCallback;
	public final ActionCallback scanState;

	public QrCodeScannerContent(boolean cameraAvailable, Context context, ExecutorService executor, boolean hasPermission, Consumer content, StateOwner scanCallback, ActionCallback scanState) {
		this.cameraAvailable = cameraAvailable;
		this.context = context;
		this.executor = executor;
		this.hasPermission = hasPermission;
		this.content = content;
		this.scanCallback = scanCallback;
		this.scanState = scanState;
	}

	/**
	 * obj is the padding, obj2 the composer and obj3 the flags; the result is Unit in both paths.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ContentPadding padding = (ContentPadding) obj;
		Composer composer = (Composer) obj2;
		int i = (Integer) obj3;
		// When the caller left padding's bits unset, the composer is asked whether it changed: 4
		// if it did, 2 if not.
		if ((i & 6) == 0) {
			i |= composer.changed(padding) ? 4 : 2;
		}
		// Runs the body unless the composer may skip and nothing is marked changed; a skipped call
		// ends at skipToGroupEnd below.
		boolean shouldRun = ComposeJava.shouldExecute(composer, i & 1, (i & 19) != 18);
		Unit unit = Unit.INSTANCE;
		if (shouldRun) {
			FillModifier fillSize = Defaults.fillSize;
			Modifier modifierFillMaxSize = CollectionUtils2.applyPadding(fillSize, padding);
			BoxMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(JobKey.boxAlignment, false);
			// The long composite key hash is folded into an int before it is handed to the
			// key-hash setter.
			int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionScope currentCompositionLocalMap = new CompositionScope(composer.getCurrentCompositionLocalMap());
			Modifier materialized = ModifierChain.materialize(composer, modifierFillMaxSize);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			// The setters run in the order measure policy, locals, key hash, modifier, and the key
			// hash is committed before the modifier is set.
			ComposerUtils.set(JobKey.setMeasurePolicy, composer, measurePolicy);
			ComposerUtils.set(JobKey.setLocals, composer, currentCompositionLocalMap);
			Integer keyHash = currentCompositeKeyHash;
			ComposerUtils.set(JobKey.setKeyHash, composer, keyHash);
			ComposerUtils.commitKeyHash(composer);
			ComposerUtils.set(JobKey.setModifier, composer, materialized);
			boolean cameraAvailable = this.cameraAvailable;
			Object empty = EmptyMarker.EMPTY;
			if (cameraAvailable) {
				// Each branch has its own replace-group key, so when cameraAvailable differs, the
				// other branch's remembered slots are not read back under the wrong casts.
				composer.startReplaceGroup(-789485349);
				Object next = composer.rememberedValue();
				if (next == empty) {
					// Created once and kept across recompositions.
					next = new ScanResultHandler(0);
					composer.updateRememberedValue(next);
				}
				Consumer tt = (Consumer) next;
				Context context = this.context;
				// Objects are compared by identity with changedInstance and plain values with
				// changed. All five checks run every time so each keeps its slot, and the factory
				// is rebuilt if any of them differs.
				boolean contextChanged = composer.changedInstance(context);
				ExecutorService executor = this.executor;
				boolean executorChanged = contextChanged | composer.changedInstance(executor);
				boolean hasPermission = this.hasPermission;
				boolean permissionChanged = executorChanged | composer.changed(hasPermission);
				Consumer content = this.content;
				boolean contentChanged = permissionChanged | composer.changed(content);
				StateOwner callback = scanCallback;
				boolean anyChanged = composer.changedInstance(callback) | contentChanged;
				Object factory = composer.rememberedValue();
				if (anyChanged || factory == empty) {
					ScannerLambda lambda = new ScannerLambda(context, callback, executor, hasPermission, content);
					composer.updateRememberedValue(lambda);
					factory = lambda;
				}
				// The hosted view fills the box, with tt and the factory passed in that order.
				CoroutineUtils.hostView(tt, fillSize, (Consumer) factory, composer, 54, 0);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-787466412);
				ActionCallback st = scanState;
				boolean changed = composer.changed(st);
				Object next = composer.rememberedValue();
				// The block is rebuilt when scanState changes, but the effect itself is keyed on
				// Unit.
				if (changed || next == empty) {
					next = new QrCodeScannerActivityKt$QrCodeScannerScreen$2$1$3$1(st, null);
					composer.updateRememberedValue(next);
				}
				EffectUtils.launchedEffect((ScreenContent) next, composer, unit);
				composer.endReplaceGroup();
			}
			// Closes the box; each branch has already ended its own group by this point.
			composer.endNode();
			return unit;
		}
		composer.skipToGroupEnd();
		return unit;
	}

	/*
	 * The helpers that invoke() calls under these names, handing on to the public Compose API. Nested
	 * here, they stand for the unnamed classes of the same names in this file alone.
	 */

	private static final class CollectionUtils2 {
		/** {@code Modifier.fillMaxSize().padding(padding)}: the scaffold's padding inside the filled size. */
		static Modifier applyPadding(FillModifier fillSize, ContentPadding padding) {
			return PaddingKt.padding(fillSize.modifier, padding);
		}
	}

	/** The fill-max-size modifier of the scanner's box. */
	private static final class Defaults {
		static final FillModifier fillSize = new FillModifier(unnamed.Defaults.fillSize);
	}

	private static final class BoxLayout {
		/**
		 * Wraps the policy so that ComposerUtils.set can recognise and unwrap it.
		 */
		static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
			return new BoxMeasurePolicy(unnamed.BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints));
		}
	}

	/** The box's alignment and the setters of a layout node. */
	private static final class JobKey {
		static final Alignment boxAlignment = unnamed.JobKey.boxAlignment;
		static final Function2 setMeasurePolicy = unnamed.JobKey.setMeasurePolicy;
		static final Function2 setLocals = unnamed.JobKey.setLocalMap;
		static final Function2 setKeyHash = unnamed.JobKey.setCompositeKeyHash;
		static final Function2 setModifier = unnamed.JobKey.setModifier;
	}

	/** {@code Updater.set(value, setter)} on the current node, and the check after the key hash. */
	private static final class ComposerUtils {
		static void set(Function2 setter, Composer composer, Object value) {
			// Policy and locals holders are unwrapped here; any other value, such as the Integer
			// key hash or the modifier, is passed on as it is.
			if (value instanceof BoxMeasurePolicy) {
				value = ((BoxMeasurePolicy) value).policy;
			} else if (value instanceof CompositionScope) {
				value = ((CompositionScope) value).locals;
			}
			NodeUpdater.set(setter, composer, value);
		}

		static void commitKeyHash(Composer composer) {
			// Called once per node, after the key hash is set and before the modifier.
			NodeUpdater.applyKeyHash(composer);
		}
	}
}
