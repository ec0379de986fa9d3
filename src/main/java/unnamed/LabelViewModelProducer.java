package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import net.nortetra.cowspent.android.label.LabelManagementActivity;

/**
 * The view model lazy's suppliers for the label screen: index 0 the default factory, 1 the view
 * model store, any other value the creation extras.
 */
public final class LabelViewModelProducer implements Function0<Object> {
    public final int index;
    public final LabelManagementActivity activity;

    public LabelViewModelProducer(LabelManagementActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The activity is read at each call, so the factory, store or extras returned are the ones
        // it holds at that moment.
        ComponentActivity activity = this.activity;
        // Only 0 and 1 are special; every other index, negative ones too, yields the creation
        // extras.
        switch (index) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
