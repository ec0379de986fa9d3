/*
 * Holds the account screen's state as Compose mutable states backed by shared preferences. The
 * constructor loads the saved URL and username from either the SSO keys or the plain keys,
 * depending on the saved settingsUseSSO flag, and starts a login check when both values are
 * present. getSyncedProjects links local projects to the account's projects, and getProjectStats
 * counts those projects and their bills. validateUrl sets urlValid and then launches a coroutine
 * with the trimmed URL.
 */
package net.nortetra.cowspent.android.account;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;

import net.nortetra.cowspent.model.DBAccountProject;
import net.nortetra.cowspent.model.DBProject;
import net.nortetra.cowspent.persistence.CowspentDatabase;

import unnamed.AndroidViewModel;
import unnamed.BuildersKt;
import unnamed.CoroutineExceptionHandlers;
import unnamed.MutableState;
import unnamed.ProjectStats;
import unnamed.SizeUtils;
import unnamed.SnapshotStateKt;
import unnamed.StringUtils;
import unnamed.Utils;

public final class AccountViewModel extends AndroidViewModel {
    public final MutableState checking;
    public final MutableState currentAccount;
    public final MutableState error;
    public final MutableState loading;
    public final MutableState loggedIn;
    public final MutableState password;
    public final SharedPreferences preferences;
    public final MutableState saving;
    public final MutableState url;
    public final MutableState urlValid;
    public final MutableState useSso;
    public final MutableState username;

    public AccountViewModel(Application application) {
        super(application);
        SharedPreferences preferences = SizeUtils.getPreferences(application);
        this.preferences = preferences;
        this.useSso = SnapshotStateKt.mutableStateOf(Boolean.valueOf(preferences.getBoolean("settingsUseSSO", false)));
        // The SSO flag decides which key pair holds the saved URL and username; a null string from
        // preferences becomes an empty string.
        String savedUrl = preferences.getBoolean("settingsUseSSO", false) ? preferences.getString("settingsSSOUrl", "") : preferences.getString("settingsUrl", "");
        this.url = SnapshotStateKt.mutableStateOf(savedUrl == null ? "" : savedUrl);
        String savedUsername = preferences.getBoolean("settingsUseSSO", false) ? preferences.getString("settingsSSOUsername", "") : preferences.getString("settingsUsername", "");
        this.username = SnapshotStateKt.mutableStateOf(savedUsername == null ? "" : savedUsername);
        // The password is not restored from preferences and always starts empty.
        this.password = SnapshotStateKt.mutableStateOf("");
        Boolean bool = Boolean.FALSE;
        this.loading = SnapshotStateKt.mutableStateOf(bool);
        this.checking = SnapshotStateKt.mutableStateOf(bool);
        this.urlValid = SnapshotStateKt.mutableStateOf(bool);
        this.saving = SnapshotStateKt.mutableStateOf(bool);
        this.loggedIn = SnapshotStateKt.mutableStateOf(bool);
        this.currentAccount = SnapshotStateKt.mutableStateOf(null);
        this.error = SnapshotStateKt.mutableStateOf(bool);
        String str;
        // isUseSso() reads the useSso state set above, so that assignment must stay before this
        // lookup.
        String string = isUseSso() ? preferences.getString("settingsSSOUrl", "") : preferences.getString("settingsUrl", "");
        if (isUseSso()) {
            str = preferences.getString("settingsSSOUsername", "");
        } else {
            str = preferences.getString("settingsUsername", "");
        }
        // The login check runs only when both the saved URL and the username are non-null and
        // non-empty; a saved URL with an empty username starts nothing.
        if (!(string == null || string.length() == 0) && !(str == null || str.length() == 0)) {
            BuildersKt.launch(CoroutineExceptionHandlers.viewModelScope(this), null, null, new AccountViewModel$checkLoginStatus$1(this, string, str, null), 3);
        }
    }

    // Projects whose remote id and server URL match a project of the logged-in account.
    public static ArrayList getSyncedProjects(CowspentDatabase database) {
        List accountProjects = database.getAccountProjects();
        List projects = database.getProjects();
        ArrayList arrayList = new ArrayList();
        for (Object next : projects) {
            DBProject dBProject = (DBProject) next;
            // With no account projects nothing can match, so every project is skipped and the
            // result is empty.
            if (accountProjects.isEmpty()) {
                continue;
            }
            for (Object item : accountProjects) {
                DBAccountProject dBAccountProject = (DBAccountProject) item;
                if (Utils.areEqual(dBAccountProject.getRemoteId(), dBProject.getRemoteId())) {
                    String projectUrl = dBProject.getServerUrl();
                    // A null project URL stays null and can never equal the non-null expected URL
                    // built below, so such projects are not added.
                    String str2 = projectUrl != null ? new Regex("/+$").c(projectUrl, "") : null;
                    String accountUrl = dBAccountProject.getServerUrl();
                    // The account URL, after the /+$ regex, gets /index.php/apps/cospend appended
                    // and must equal the project URL after the same regex; break then stops at the
                    // first match, so each project is added at most once.
                    if (Utils.areEqual(str2, new Regex("/+$").c(accountUrl, "").concat("/index.php/apps/cospend"))) {
                        arrayList.add(next);
                        break;
                    }
                }
            }
        }
        return arrayList;
    }

    public final boolean isUseSso() {
        return ((Boolean) this.useSso.getValue()).booleanValue();
    }

    public final ProjectStats getProjectStats() {
        CowspentDatabase database = CowspentDatabase.Companion.getInstance(this.application);
        ArrayList projects = getSyncedProjects(database);
        int billCount = 0;
        for (Object project : projects) {
            long e = ((DBProject) project).getId();
            // Runs one count query per synced project; only bills whose STATE is not "0" are
            // counted.
            SQLiteDatabase readableDatabase = database.getReadableDatabase();
            String[] strArr = {String.valueOf(e), "0"};
            billCount += (int) DatabaseUtils.queryNumEntries(readableDatabase, "BILLS", "PROJECTID = ? AND STATE != ?", strArr);
        }
        // Example: two synced projects with 3 and 5 counted bills give ProjectStats(2, 8).
        return new ProjectStats(projects.size(), billCount);
    }

    public final void validateUrl() {
        String trimUrl = CoroutineExceptionHandlers.trimUrl((String) this.url.getValue());
        // Set for a plain http URL when not using SSO.
        this.urlValid.setValue(Boolean.valueOf(trimUrl.length() > 4 && StringUtils.startsWith(trimUrl, "http", false) && trimUrl.charAt(4) != 's' && !isUseSso()));
        BuildersKt.launch(CoroutineExceptionHandlers.viewModelScope(this), null, null, new AccountViewModel$validateUrl$1(this, trimUrl, null), 3);
    }
}
