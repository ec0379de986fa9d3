package unnamed;

import android.content.Context;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.persistence.IResponseCallback;

/** Tells how the push of a project's main currency to its server ended, in a toast. */
public final class MainCurrencyHolder implements IResponseCallback<Object> {
    public final Context context;

    public MainCurrencyHolder(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess() {
        // The success text comes from the app's string resources.
        SizeUtils.showMessage(context, context.getString(R.string.currency_saved_success));
    }

    @Override
    public void onError(String message) {
        // The error message is shown as given, with nothing added.
        SizeUtils.showMessage(context, message);
    }
}
