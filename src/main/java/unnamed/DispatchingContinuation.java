/*
 * A single-argument callback whose classId, fixed at construction, picks one of three actions on
 * the object it captured. It can fill the currency editor's view model from a chosen currency,
 * restore forgotten account projects in preferences and then sync, or return scanned QR text as
 * the activity result. Each branch casts both captured and the argument to the types it expects,
 * so a classId paired with the wrong object fails with ClassCastException. Any classId other than
 * 7, 11 or 19 throws IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.currencies.ManageCurrenciesActivity;
import net.nortetra.cowspent.android.currencies.ManageCurrenciesViewModel;
import net.nortetra.cowspent.android.helper.QrCodeScannerActivity;
import net.nortetra.cowspent.android.settings.PreferencesActivity;
import net.nortetra.cowspent.model.DBAccountProject;
import net.nortetra.cowspent.model.DBCurrency;
import net.nortetra.cowspent.persistence.CowspentDatabase;
import net.nortetra.cowspent.persistence.DatabaseConfig;

public final class DispatchingContinuation implements SingleArgFunction {

    /**
     * Selects the branch in invoke and so decides what captured must be.
     */
    public final int classId;
    /**
     * The activity the chosen branch acts on. It is cast in invoke, not checked here.
     */
    public final Object captured;

    public DispatchingContinuation(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (classId) {
            case 7: {
                ManageCurrenciesActivity manageCurrenciesActivity = (ManageCurrenciesActivity) this.captured;
                DBCurrency dBCurrency = (DBCurrency) obj;
                int i2 = ManageCurrenciesActivity.stabilityFlags;
                ManageCurrenciesViewModel viewModel = manageCurrenciesActivity.getViewModel();
                Long id = dBCurrency.getId();
                viewModel.selectedCurrency.setValue(id);
                String name = dBCurrency.getName();
                // A currency without a name shows as empty text, so the view model never gets
                // null.
                if (name == null) {
                    name = "";
                }
                viewModel.name.setValue(name);
                double rate = dBCurrency.getExchangeRate();
                // The stored rate is inverted for display, so 0.25 becomes "4.0". A zero rate
                // shows "0.0" instead of the Infinity that 1.0 / 0.0 would give.
                viewModel.code.setValue(String.valueOf(rate != 0.0d ? 1.0d / rate : 0.0d));
                return VoidResult.INSTANCE;
            }
            case 11: {
                PreferencesActivity preferencesActivity = (PreferencesActivity) this.captured;
                List list = (List) obj;
                int i3 = PreferencesActivity.DEFAULT_CODE;
                // An empty list changes no preference, starts no sync, sets no result and shows no
                // toast.
                if (!list.isEmpty()) {
                    DatabaseCompanion databaseCompanion = CowspentDatabase.Companion;
                    Context applicationContext = preferencesActivity.getApplicationContext();
                    // The config is reached through the application context, so it does not depend
                    // on this activity instance.
                    DatabaseConfig databaseConfig = databaseCompanion.getInstance(applicationContext).config;
                    SharedPreferences sharedPreferences = databaseConfig.preferences;
                    ConfigCompanion configCompanion = DatabaseConfig.Companion;
                    if (!list.isEmpty()) {
                        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list));
                        for (DBAccountProject project : (List<DBAccountProject>) list) {
                            // Each key is built from a project's remote id and account URL. Two
                            // projects sharing that pair give one key.
                            arrayList.add(ConfigCompanion.projectKey(project.getRemoteId(), project.getAccountUrl()));
                        }
                        // Keys are made unique before being taken off the stored set of forgotten
                        // projects.
                        Set keys = kotlin.collections.CollectionsKt.toSet(arrayList);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        Set emptySet = EmptySet.b;
                        // A missing stored set counts as empty; taking the keys off keeps the rest, not
                        // replacing earlier ones.
                        Set<String> stringSet = sharedPreferences.getStringSet("forgottenAccountProjects", emptySet);
                        edit.putStringSet("forgottenAccountProjects",
                                CollectionUtils3.minus(stringSet != null ? stringSet : emptySet, (Iterable) keys));
                        edit.apply();
                    }
                    ConfigCompanion configCompanion2 = DatabaseConfig.Companion;
                    Context applicationContext2 = preferencesActivity.getApplicationContext();
                    // The preferences are already updated at this point. The sync runs only when
                    // canSync allows it for this context.
                    if (ConfigCompanion.canSync(applicationContext2)) {
                        databaseConfig.sync();
                    }
                    // -1 is Activity.RESULT_OK, telling the caller that projects were restored.
                    preferencesActivity.setResult(-1);
                    Messages.showToast(preferencesActivity, preferencesActivity.getString(R.string.settings_restore_deleted_projects_done));
                }
                return VoidResult.INSTANCE;
            }
            case 19: {
                QrCodeScannerActivity qrCodeScannerActivity = (QrCodeScannerActivity) this.captured;
                ScanResult scanResult = (ScanResult) obj;
                String[] strArr = QrCodeScannerActivity.cameraPermissions;
                String str = scanResult.text;
                // scanEnabled is cleared before finishing, so results arriving before the activity
                // closes are ignored and only the first text is returned.
                if (qrCodeScannerActivity.scanEnabled) {
                    qrCodeScannerActivity.scanEnabled = false;
                    Log.v("QrCodeScannerActivity", "QR result " + str);
                    Intent intent = new Intent();
                    // The caller reads the scanned text back under this extra key.
                    intent.putExtra("net.nortetra.cowspent.android.helper.key_qr_code", str);
                    qrCodeScannerActivity.setResult(-1, intent);
                    qrCodeScannerActivity.finish();
                }
                return VoidResult.INSTANCE;
            }
            default:
                // The other classIds are library lambdas, kept in DispatchingContinuation.2.java out of
                // the build.
                throw new IllegalArgumentException("DispatchingContinuation " + classId);
        }
    }

    /*
     * The names that the branches above call, each handing on to the public library API or to the
     * app's helpers. Nested here, they stand for these names in this file alone.
     */

    /** kotlin.Unit, which the branches return. */
    private static final class VoidResult {
        static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    }

    /** The empty set, which a missing preference set counts as. */
    private static final class EmptySet {
        static final Set b = Collections.emptySet();
    }

    private static final class CollectionUtils2 {
        /** The size of a collection, or 10 for another iterable: the capacity of a list of its items. */
        static int sizeOrDefault(Iterable iterable) {
            // A list of three projects gives 3. Any iterable that is not a Collection gets a
            // starting capacity of 10, which the list grows past if needed.
            return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        }
    }

    private static final class CollectionUtils3 {
        /** The set without the items of the iterable. */
        static Set<String> minus(Set<String> set, Iterable<String> items) {
            // Kotlin's minus builds a new set, so the set that SharedPreferences returned is never
            // modified in place.
            return SetsKt.minus(set, items);
        }
    }

    private static final class Messages {
        static void showToast(Context context, String message) {
            SizeUtils.showMessage(context, message);
        }
    }
}
