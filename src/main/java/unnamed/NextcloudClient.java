/*
 * Sends requests to a single sign-on service through a connector that connects on a background
 * thread, and returns the raw response stream. The constructor starts the connecting thread.
 * execute then waits on the connector's apiReady flag, serializes the request with Java object
 * serialization, streams it through a pipe to the service and deserializes an SsoResult from the
 * reply. close shuts the connector.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.nextcloud.android.sso.aidl.NextcloudRequest;
import com.nextcloud.android.sso.api.EmptyResponse;
import com.nextcloud.android.sso.exceptions.NextcloudApiNotRespondingException;
import com.nextcloud.android.sso.exceptions.SSOException;
import com.nextcloud.android.sso.model.SingleSignOnAccount;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

public final class NextcloudClient implements AutoCloseable {

    public final SingleSignOnConnector connector;

    public NextcloudClient(Context context, SingleSignOnAccount account, ApiCallback callback) {
        connector = new SingleSignOnConnector(context, account, callback);
        new Thread(new ConnectTask(connector, 2)).start();
    }

    public final TaggedValue execute(NextcloudRequest request) throws Exception {
        // Must run off the main thread; otherwise NetworkOnMainThreadException is thrown before
        // any waiting.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new NetworkOnMainThreadException();
        }
        // Waits up to ten seconds for the service connection before giving up
        synchronized (connector.apiReady) {
            if (!connector.apiReady.get()) {
                Log.v("r6", "[waitForApi] - api not ready yet.. waiting [" + Thread.currentThread().getName() + "]");
                try {
                    connector.apiReady.wait(10000L);
                    if (!connector.apiReady.get()) {
                        throw new NextcloudApiNotRespondingException(connector.context);
                    }
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and execution goes on to send the request even
                    // though the API may still not be ready.
                    Log.e("r6", "WaitForAPI failed", e);
                }
            }
        }

        request.g(connector.account.name);
        request.h(connector.account.token);

        final ByteArrayInputStream body;
        try (final ByteArrayOutputStream boas = new ByteArrayOutputStream()) {
            // The inner try closes the ObjectOutputStream first, so its buffered data is flushed
            // into boas before toByteArray reads it.
            try (final ObjectOutputStream oos = new ObjectOutputStream(boas)) {
                oos.writeObject(request);
            }
            body = new ByteArrayInputStream(boas.toByteArray());
        }

        // The serialized request is written into a pipe on a background thread
        final TransferCallback callback = new TransferCallback(12);
        final ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        final ParcelFileDescriptor writeFd = pipe[1];
        // The write end belongs to the writer thread through the auto-closing stream and is filled
        // while the service reads the other end.
        new PipeWriterThread(body, new ParcelFileDescriptor.AutoCloseOutputStream(writeFd), callback).start();

        final ParcelFileDescriptor responseFd;
        // The read end is closed here once processRequest returns.
        try (final ParcelFileDescriptor requestFd = pipe[0]) {
            responseFd = ((InputStreamServiceProxy) connector.service).processRequest(requestFd);
        }

        ParcelFileDescriptor.AutoCloseInputStream responseStream =
                new ParcelFileDescriptor.AutoCloseInputStream(responseFd);
        try {
            SsoResult result = SingleSignOnConnector.deserializeResult(responseStream);
            if (result.error != null) {
                // An error that has a message is passed with the context to SSOException.d and the
                // result is thrown; an error without a message is thrown as is.
                if (result.error.getMessage() != null) {
                    throw SSOException.d(connector.context, result.error);
                } else {
                    throw result.error;
                }
            }
            // On success the open response stream is handed to the caller, who must close it; on
            // any failure above, the stream is closed before the exception is rethrown.
            return new TaggedValue(14, responseStream);
        } catch (Exception e) {
            responseStream.close();
            throw e;
        }
    }

    @Override
    public void close() {
        this.connector.close();
    }

    static {
        // Creates one EmptyResponse when the class is initialised.
        new EmptyResponse();
    }
}
