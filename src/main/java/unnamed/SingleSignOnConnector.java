/*
 * Manages a connection to a single sign-on service for one account. An atomic flag tracks whether
 * the service connection is bound, and a scheduler on the main looper retries connecting.
 * deserializeResult reads an exception and then, only when that is null, a JSON list of headers,
 * and returns both in an SsoResponse. close clears the account and backoff, unbinds, and only then
 * drops the context, because unbinding needs the context.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.nextcloud.android.sso.api.AidlNetworkRequest$PlainHeader;
import com.nextcloud.android.sso.model.SingleSignOnAccount;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleSignOnConnector implements AutoCloseable {
    public TaggedKey backoff;
    public SingleSignOnAccount account;
    public Context context;
    public SsoApi apiClient;
    /**
     * Starts false. unbind acts only while it is true and then resets it, so a second unbind does
     * nothing.
     */
    public final AtomicBoolean bound;
    public boolean released = false;
    public final SsoServiceConnection serviceConnection;
    public static final int UNSET_VALUE = 0;

    public SingleSignOnConnector(Context context, SingleSignOnAccount singleSignOnAccount, TaggedKey backoff) {
        this.context = context;
        account = singleSignOnAccount;
        this.backoff = backoff;
        apiClient = null;
        bound = new AtomicBoolean(false);

        // The connection receives this connector, and unbind later passes this same object to
        // unbindService.
        serviceConnection = new SsoServiceConnection(this);
    }

    /**
     * This method takes a raw file descriptor and unwraps the java serialized classes that are in
     * the filedescriptor.
     */
    public static SsoResponse deserializeResult(ParcelFileDescriptor.AutoCloseInputStream descriptor)
            throws IOException, ClassNotFoundException {
        // The stream order is fixed: first an Exception object or null, then, only when that is
        // null, a JSON string of header entries.
        final ObjectInputStream objectInputStream = new ObjectInputStream(descriptor);
        ArrayList<AidlNetworkRequest$PlainHeader> headers = new ArrayList<>();

        final Exception exception = (Exception) objectInputStream.readObject();
        if (exception == null) {
            final String json = (String) objectInputStream.readObject();
            List emptyList;
            // A new converter with empty adapter maps and factory lists is built on each call.
            final com.google.gson.a gson = new com.google.gson.a(Excluder.g, com.google.gson.a.f, Collections.EMPTY_MAP,
                    emptyList = Collections.EMPTY_LIST, com.google.gson.a.g, com.google.gson.a.h, emptyList);
            // The target type is a raw ArrayList, so each JSON object comes back as a
            // LinkedTreeMap, which the loop below casts to.
            final JsonTypeToken typeToken = new JsonTypeToken<>(ArrayList.class);
            int index = 0;
            Object parsed = null;
            if (json != null) {
                StringReader stringReader = new StringReader(json);
                JsonTokenReader reader = new JsonTokenReader(stringReader);
                Strictness strictness = Strictness.LEGACY_STRICT;
                Objects.requireNonNull(strictness);
                reader.strictness = strictness;
                // Parsing runs lenient. The finally block puts back the saved legacy-strict
                // setting before the trailing-token check.
                reader.strictness = Strictness.LENIENT;
                // stays 1 while the document has no token yet
                int isEmpty = 1;
                readDocument: {
                    Object value;
                    try {
                        // peek reads the first token. An EOFException while isEmpty is still 1
                        // means an empty document, which leaves parsed null instead of failing.
                        reader.peek();
                        isEmpty = 0;
                        com.google.gson.b adapter = gson.b(typeToken);
                        Class rawType = typeToken.rawType;
                        value = adapter.b(reader);
                        Class wrappedType = PrimitiveTypes.wrap(rawType);
                        // The adapter's result must be an instance of the requested type, with
                        // primitives compared by their wrapper class; null passes.
                        if (value != null && !wrappedType.isInstance(value)) {
                            throw new ClassCastException("Type adapter '" + adapter + "' returned wrong type; requested "
                                    + rawType + " but got instance of " + String.valueOf(value.getClass())
                                    + "\nVerify that the adapter was registered for the correct type.");
                        }
                    } catch (EOFException e) {
                        if (isEmpty == 0) {
                            throw new JsonSyntaxException(e);
                        }
                        // An empty document skips to the trailing check with parsed still null, so
                        // no trailing check is made.
                        break readDocument;
                    } catch (IllegalStateException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonSyntaxException(e);
                    } catch (AssertionError e) {
                        throw new AssertionError("AssertionError (GSON 2.13.2): " + e.getMessage(), e);
                    } finally {
                        Objects.requireNonNull(strictness);
                        reader.strictness = strictness;
                    }
                    parsed = value;
                }
                try {
                    if (false) {
                        throw (MalformedJsonException) null;
                    }
                    // Once a value was parsed, any token other than the end of the document means
                    // trailing content and is rejected.
                    if (parsed != null && reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }

            final ArrayList result = (ArrayList) parsed;
            int size = result.size();
            while (index < size) {
                Object element = result.get(index);
                index++;
                // Each element is read as a map with string name and value keys. For example,
                // [{"name":"A","value":"1"}] yields one header with name A and value 1.
                final LinkedTreeMap map = (LinkedTreeMap) element;
                final String header = (String) map.get("name");
                final String values = (String) map.get("value");
                headers.add(new AidlNetworkRequest$PlainHeader(header, values));
            }
        }

        // When an exception was read, the header list stays empty.
        return new SsoResponse(headers, exception);
    }

    /**
     * Clears only the account and backoff and marks the connector released. The binding and
     * context stay in place.
     */
    public final void release() {
        backoff = null;
        account = null;
        released = true;
    }

    @Override
    public final void close() {
        // unbind must run while the context is still set. Nulling the context first would make
        // unbind log an error and skip unbindService.
        release();
        unbind();
        context = null;
    }

    /**
     * Tries to connect to the API, retrying with backoff.
     */
    public final void connectWithBackoff() {
        Log.d("r6", "[connectApiWithBackoff] connectApiWithBackoff() called from Thread: [" + Thread.currentThread().getName() + "]");
        // Two actions on this connector, built with 0 and 1, are handed to a scheduler that runs
        // on the main looper.
        RetryScheduler scheduler = new RetryScheduler(Looper.getMainLooper(), new ConnectorAction(this, 0), new ConnectorAction(this, 1));
        scheduler.attempt = 0;
        Holder handlerRef = scheduler.handlerRef;
        Handler handler = ((RetryScheduler) handlerRef.target).handler;
        RetryTask retryTask = scheduler.retryTask;
        // Any pending copy of the retry task is removed before it is posted with zero delay. The
        // first attempt then runs on a later main-thread pass, not inside this call.
        handler.removeCallbacks(retryTask);
        ((RetryScheduler) handlerRef.target).handler.postDelayed(retryTask, 0L);
    }

    /**
     * Unbinds the service connection and sets apiclient to null.
     */
    public final void unbind() {
        if (bound.get()) {
            if (context != null) {
                Log.d("r6", "[unbindService] Unbinding AccountManagerService");
                context.unbindService(serviceConnection);
            } else {
                Log.e("r6", "[unbindService] Context was null, cannot unbind nextcloud single sign-on service connection!");
            }
            // The flag and the API client are cleared even when the context was null and unbinding
            // was skipped.
            bound.set(false);
            apiClient = null;
        }
    }
}
