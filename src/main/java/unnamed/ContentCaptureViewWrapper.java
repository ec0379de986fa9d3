/*
 * Forwards content-capture events for one view to a platform ContentCaptureSession, and uses the
 * view's own autofill id as the parent of virtual children. Every method is gated on API level 29.
 * On older releases the notify methods do nothing and the two factory methods return null, so
 * callers must handle null.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureViewWrapper implements ContentCaptureInterface {
    /**
     * Held as Object and converted to ContentCaptureSession only inside the API 29 branches.
     */
    public final Object session;
    public final View view;

    public ContentCaptureViewWrapper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final void notifyViewsDisappeared() {
        if (Build.VERSION.SDK_INT >= 29) {
            // Reports a single virtual child id, Long.MIN_VALUE, under this view as gone.
            ContentCaptureCompat.toContentCaptureSession(this.session).notifyViewsDisappeared(this.view.getAutofillId(), new long[]{Long.MIN_VALUE});
        }
    }

    public final AutofillId newAutofillId(long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            // Builds a child id from the view's autofill id and the given virtual id j.
            return ContentCaptureCompat.toContentCaptureSession(this.session).newAutofillId(this.view.getAutofillId(), j);
        }
        return null;
    }

    public final ViewStructureWrapper createVirtualViewStructure(AutofillId autofillId, long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new ViewStructureWrapper(5, ContentCaptureCompat.toContentCaptureSession(this.session).newVirtualViewStructure(autofillId, j));
        }
        return null;
    }

    public final void notifyViewAppeared(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureCompat.toContentCaptureSession(this.session).notifyViewAppeared(viewStructure);
        }
    }

    public final void notifyViewDisappeared(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureCompat.toContentCaptureSession(this.session).notifyViewDisappeared(autofillId);
        }
    }

    public final void notifyViewTextChanged(AutofillId autofillId, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.session).notifyViewTextChanged(autofillId, str);
        }
    }
}
