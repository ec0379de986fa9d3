/*
 * Bridges several unrelated interfaces in one class: serialization and parsing of ChaCha20Poly1305
 * keys and parameters under one fixed type URL, creation of the cipher primitive, a camera image
 * listener that discards images, a surface provider, and two behaviours switched by the integer
 * kind. Only applyTransferFunction and newContainer read kind, so every other method behaves the
 * same on every instance. Keys and parameters travel as protobuf bytes inside
 * ProtoKeySerialization or GraphicsLayerHolder objects. The output prefix type is converted
 * between its internal and proto enum forms by CoroutineUtils.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.gson.JsonIOException;
import com.google.gson.internal.LinkedTreeMap;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.Cipher;

public final class ChaCha20Poly1305Serializer implements KeySerializer, ImageListener, Cancellable, PrimitiveFactory, KeyParser, ParametersParser, TransferFunction, ContainerFactory, SurfaceConfigurator, LazyValue {

    /**
     * Selects the branch in applyTransferFunction (17 to 21, anything else takes the default
     * lookup) and in newContainer (24 to 28, anything else yields an ArrayList).
     */
    public final int kind;

    /**
     * Ignores holder and fixes kind at 8, which reaches the default branch of both switches:
     * lookupLinear on the reverse curve, and an ArrayList container.
     */
    public ChaCha20Poly1305Serializer(GraphicsLayerHolder holder) {
        this.kind = 8;
    }

    /**
     * The message is name followed by startOffset, then country; for example name "bad ", 3 and
     * "US" give "bad 3US". The method never returns normally.
     */
    public static void throwIllegalState(Object startOffset, Object country, String name) {
        var sb = new StringBuilder(name);
        sb.append(startOffset).append(country);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Calls e.toString(), so a null e raises NullPointerException instead of JsonIOException.
     */
    public static void throwJsonIOException(Object e, String errorMessage) {
        var sb = new StringBuilder(errorMessage);
        sb.append(e.toString());
        String message = sb.toString();
        throw new JsonIOException(message);
    }

    /**
     * Appends to the caller's own builder, so sb keeps the added text; the message is the
     * builder's prior contents plus startOffset and country.
     */
    public static void throwWithBuilder(StringBuilder sb, Object startOffset, Object country) {
        sb.append(startOffset).append(country);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    @Override
    public ProtoKeySerialization serializeKey(Key origKey) throws GeneralSecurityException {
        // Throws ClassCastException for any Key that is not a ChaCha20Poly1305Key.
        ChaCha20Poly1305Key key = (ChaCha20Poly1305Key)origKey;

        ProtoLiteBase versionedKey = VersionedKeyValue.newBuilder();
        // The key bytes are copied over their full length into a ByteString, and only the key
        // value is set on the builder.
        byte[] byteArray = ((SecretBytes) key.keyMaterial.value).toByteArray();
        ByteString byteString = ByteString.copyFrom(byteArray, 0, byteArray.length);
        // copyOnWrite is called before writing into versionedKey.message; keep that order if more
        // fields are set.
        versionedKey.copyOnWrite();
        ((VersionedKeyValue) versionedKey.message).setKeyValue(byteString);
        String typeUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
        VersionedKeyValue versionedKeyValue = (VersionedKeyValue) versionedKey.build();
        ByteString value = versionedKeyValue.toByteString();
        // The key material type is always TINK, and the key's id requirement passes through
        // unchanged.
        CoroutineSingletons2 fromKeyMaterialType = CoroutineSingletons2.TINK;
        CoroutineSingletons2 outputPrefixType = key.parameters.outputPrefixType;
        var outputPrefix = CoroutineUtils.toProtoEnum(outputPrefixType);
        return ProtoKeySerialization.create(typeUrl, value, fromKeyMaterialType, outputPrefix, key.idRequirement);
    }

    @Override
    public Key parseKey(ProtoKeySerialization serialization) throws GeneralSecurityException {
        String expectedTypeUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

        String typeUrl = (String) serialization.typeUrl;
        // A wrong type URL is logged and yields null rather than an exception.
        if (!typeUrl.equals(expectedTypeUrl)) {
            ResultKt.logWrongTypeUrl("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
            return null;
        }

        try {
            final VersionedKeyValue format = VersionedKeyValue
                    .parseFrom((ByteString) serialization.value, ExtensionRegistryLite.getEmptyRegistry());
            // Any other version throws GeneralSecurityException, which the catch below does not
            // handle, so it reaches the caller.
            if (format.getVersion() != 0) {
                var sb = "Only version 0 keys are accepted";
                throw new GeneralSecurityException(sb);
            }

            CoroutineSingletons2 outputPrefixType = CoroutineUtils
                    .fromProtoEnum((CoroutineSingletons2) serialization.outputPrefixType);
            byte[] byteArray = format.getKeyValue().i();
            // Key bytes are copied again into SecretBytes and wrapped with tag 15; the id
            // requirement is cast to Integer, so a null requirement passes through.
            TaggedValue secretBytes = new TaggedValue(15, SecretBytes.copyFrom(byteArray));
            return ChaCha20Poly1305Key.create(outputPrefixType, secretBytes, (Integer) serialization.idRequirement);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes are logged and turned into null, so callers must check for null both
            // here and on a type URL mismatch.
            ResultKt.logParseFailure("Parsing ChaCha20Poly1305Key failed");
            return null;
        }
    }

    @Override
    public void onImageAvailable(ImageSource reader) {
        // Acquires the next image only to drop it: a non-null image is checked with
        // ViewUtils.verifyState, logged and closed. An IllegalStateException from acquiring,
        // checking or closing is swallowed, and any other throwable is rethrown as is.
        try {
            try {
                AutoCloseable imageProxy;
                imageProxy = reader.acquireImage();
                LogUtil.logDebug("CaptureNode", "OnImageAvailableListener: mCurrentRequest ID = " + null + ", image.isNull = " + (imageProxy == null));

                if (imageProxy != null) {
                    ViewUtils.verifyState();
                    LogUtil.logWarn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + imageProxy);
                    imageProxy.close();
                }
            } catch (IllegalStateException e) {
            }
        } catch (Throwable thrown) {
            // checked exceptions from close() propagate unchanged
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void configureSurface(SurfaceRequest request) {
        // The texture is created with name 0 and then detached from its GL context; its default
        // buffer size matches the requested resolution.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);

        var resolution = request.resolution;
        surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        surfaceTexture.detachFromGLContext();

        Surface surface = new Surface(surfaceTexture);

        var direct = MainExecutors.get();

        SurfaceCallback callback =
                new SurfaceCallback(0, surface, surfaceTexture);

        // The callback receives both the surface and its texture and runs on the executor from
        // MainExecutors.get().
        request.provideSurface(surface, direct, callback);
    }

    @Override
    public Object createPrimitive(Key origKey) throws GeneralSecurityException {
        ChaCha20Poly1305Key key = (ChaCha20Poly1305Key)origKey;

        try {
            // This call only probes availability: if it throws, a CipherFallback built with
            // argument 1, the key bytes and the nonce is returned instead.
            ChaCha20Poly1305Cipher.getCipher();
        } catch (GeneralSecurityException ignored) {
            byte[] keyValue = ((SecretBytes) key.keyMaterial.value).toByteArray();
            byte[] nonce = key.nonce.toByteArray();
            return new CipherFallback(1, keyValue, nonce);
        }

        // Reached only when the probe succeeded; the cipher is fetched again, and only its
        // provider is kept for the new ChaCha20Poly1305Cipher.
        Cipher cipher = ChaCha20Poly1305Cipher.getCipher();

        byte[] keyValue = ((SecretBytes) key.keyMaterial.value).toByteArray();
        byte[] nonce = key.nonce.toByteArray();
        Provider provider = cipher.getProvider();
        return new ChaCha20Poly1305Cipher(keyValue, nonce, provider);
    }

    @Override
    public Parameters parseParameters(GraphicsLayerHolder format) throws GeneralSecurityException {
        String expectedTypeUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
        String typeUrl = (String) format.typeUrl;

        // Applies the same type URL check as parseKey: a mismatch is logged with the URL and null
        // is returned.
        if (!typeUrl.equals(expectedTypeUrl)) {
            var sb = StringHelper.concat("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ", typeUrl);
            ResultKt.logWrongTypeUrl(sb);
            return null;
        }

        try {
            // The parsed format is discarded, so parsing only rejects malformed bytes; unlike
            // parseKey, this throws GeneralSecurityException with the cause attached.
            ChaCha20Poly1305KeyFormat.parseFrom((ByteString) format.value, ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            var sb = "Parsing ChaCha20Poly1305Parameters failed: ";
            throw new GeneralSecurityException(sb, e);
        }

        CoroutineSingletons2 outputPrefix = CoroutineUtils
                .fromProtoEnum((CoroutineSingletons2) format.outputPrefixType);

        // The resulting parameters carry only the output prefix type.
        return new ChaCha20Poly1305Parameters(outputPrefix);
    }

    @Override
    public double applyTransferFunction(double f) {
        // Cases 17 and 18 undo each other on the magnitude of f, and copySign restores the sign,
        // so negative inputs mirror positive ones.
        switch (this.kind) {
            case 17: {
                double t;
                if (f < 0.0d) {
                    t = 0.0d - f;
                } else {
                    t = f;
                }
                // Example: f = 0.001 is below the threshold, so t = 0.001 / 0.07739938 ≈ 0.01292;
                // feeding 0.01292 to case 18, which is below 0.04045, gives 0.01292 × 0.07739938 ≈
                // 0.001 back.
                if (t >= 0.0031308049535603718d) {
                    t = (Math.pow(t, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    t /= 0.07739938080495357d;
                }
                return Math.copySign(t, f);
            }
            case 18: {
                double t;

                if (f < 0.0d) {
                    t = 0.0d - f;
                } else {
                    t = f;
                }
                // 0.04045 × 0.07739938 ≈ 0.0031308, so this threshold maps onto the one in case 17
                // and each branch is the inverse of its counterpart.
                if (t >= 0.04045d) {
                    t = Math.pow((0.9478672985781991d * t) + 0.05213270142180095d, 2.4d);
                } else {
                    t *= 0.07739938080495357d;
                }
                return Math.copySign(t, f);
            }
            case 19: {
                // The result depends only on the curve and f: 19 interpolates the forward curve in
                // reverse and 20 forward, while 21 and the default do linear lookups on the
                // reverse curve.
                final var v = TransferTables.table;
                final float[] curve = TransferTables.forwardCurve;
                return TransferTables.interpolateReverse(curve, f);
            }
            case 20: {
                final var v = TransferTables.table;
                final float[] curve = TransferTables.forwardCurve;
                return TransferTables.interpolate(curve, f);
            }
            case 21: {
                final var v = TransferTables.table;
                final float[] curve = TransferTables.reverseCurve;
                return TransferTables.lookupLinearReverse(curve, f);
            }
            default: {
                final var v = TransferTables.table;
                final float[] curve = TransferTables.reverseCurve;
                return TransferTables.lookupLinear(curve, f);
            }
        }
    }

    @Override
    public Object newContainer() {
        // Each call returns a new empty container: 24 gives a LinkedTreeMap, 25 a LinkedHashMap,
        // 26 a TreeMap whose keys must be mutually comparable, 27 a ConcurrentHashMap, 28 a
        // ConcurrentSkipListMap, and any other kind an ArrayList.
        switch (this.kind) {
            case 24: {
                return new LinkedTreeMap();
            }
            case 25: {
                return new LinkedHashMap();
            }
            case 26: {
                return new TreeMap();
            }
            case 27: {
                return new ConcurrentHashMap();
            }
            case 28: {
                return new ConcurrentSkipListMap();
            }
            default: {
                return new ArrayList();
            }
        }
    }

    @Override
    public GraphicsLayerHolder serializeParameters(Parameters origParams) throws GeneralSecurityException {
        ChaCha20Poly1305Parameters params = (ChaCha20Poly1305Parameters)origParams;

        // The key format is always the default instance, so its bytes are the same on every call
        // and only the output prefix differs between results.
        ChaCha20Poly1305KeyFormat format = ChaCha20Poly1305KeyFormat.getDefaultInstance();
        String typeUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

        CoroutineSingletons2 outputPrefixType = params.outputPrefixType;
        var outputPrefix = CoroutineUtils.toProtoEnum(outputPrefixType);
        return GraphicsLayerHolder.create(typeUrl, outputPrefix, format.toByteString());
    }

    /**
     * Any int is accepted; values outside the switch cases fall to the default branches.
     */
    public ChaCha20Poly1305Serializer(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
