/*
 * Builds the account screen in Compose and carries out its actions. The view model's LiveData
 * reach Compose through asState, and the column shows a progress text while error is true, the
 * logged-in text while loggedIn is true, and otherwise the login form. A logout confirmation is
 * drawn over it whenever currentAccount has a value. A typed login is checked on a background
 * thread, then stored in SecureStorage and the preferences before the state turns to logged in. A
 * single sign-on login goes through useSsoAccount instead, which commits its preferences first;
 * both set RESULT_OK and start the account's sync last.
 */
package net.nortetra.cowspent.android.account

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.nextcloud.android.sso.exceptions.SSOException
import com.nextcloud.android.sso.helper.SingleAccountHelper
import com.nextcloud.android.sso.model.SingleSignOnAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.persistence.CowspentDatabase
import net.nortetra.cowspent.util.CospendClientUtil.LoginStatus
import net.nortetra.cowspent.util.SecureStorage
import unnamed.Callback
import unnamed.ConnectivityChecks
import unnamed.DispatchLambda
import unnamed.ScreenContentBlock
import unnamed.SizeUtils
import unnamed.compose

/**
 * The account (Settings > Account): logging in to a server with a user name and password (or
 * through single sign-on), and logging out, which removes the account's projects from this device.
 * A login or a logout sets RESULT_OK, so that the settings and the main screen reload.
 */
class AccountActivity : ComponentActivity() {

    /**
     * Scoped to the activity by viewModels, so the typed fields and flags outlive a rotation while
     * the composables read them afresh.
     */
    val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                AccountScreen()
            }
        }
    }

    @Composable
    private fun AccountScreen() {
        // Each asState call observes its LiveData only while this composable stays in the
        // composition; the three results choose what the screen shows.
        val loggedIn = viewModel.loggedIn.asState()
        val checking = viewModel.error.asState()
        val preview = viewModel.currentAccount.asState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.title_account)) },
                    navigationIcon = {
                        IconButton(onClick = ::finish) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back)) }
                    }
                )
            }
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp).fillMaxWidth().verticalScroll(rememberScrollState())) {
                // Order matters: while error is true the progress text shows even if loggedIn is
                // true, and the form appears only when neither holds.
                when {
                    checking.value == true -> {
                        CircularProgressIndicator()
                        Text(stringResource(R.string.account_checking))
                    }
                    loggedIn.value == true -> LoggedIn()
                    else -> LoginForm()
                }
            }
        }
        // Placed outside the Scaffold, so the confirmation is drawn over whichever branch is
        // showing; it goes away once currentAccount is null again.
        preview.value?.let { LogoutDialog(it) }
    }

    @Composable
    private fun LoggedIn() {
        // Reads the view model's url and username directly; after a login both hold the trimmed
        // values that login or useSsoAccount wrote back.
        Text(stringResource(R.string.account_logged_in, viewModel.username.value, viewModel.url.value))
        Spacer(Modifier.height(16.dp))
        // Starts the logout through AccountLogoutTask with kind 0; the dialog's confirm button
        // uses kind 1.
        Button(onClick = { AccountLogoutTask(viewModel, 0).run() }) { Text(stringResource(R.string.action_logout)) }
    }

    @Composable
    private fun LoginForm() {
        OutlinedButton(onClick = ::loginWithSso, Modifier.fillMaxWidth()) { Text("Login with Nextcloud SSO") }
        Spacer(Modifier.height(16.dp))
        // Passing 0 as changed gives accountContent no stability hints, so it compares url and the
        // lambda itself on every call.
        accountContent(viewModel.url.value, { value -> viewModel.url.value = value as String }, currentComposer, 0)
        TextField(
            viewModel.username.value, { viewModel.username.value = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.account_username)) }, singleLine = true
        )
        TextField(
            viewModel.password.value, { viewModel.password.value = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.account_password)) }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )
        Spacer(Modifier.height(16.dp))
        val saving = viewModel.saving.value
        // The password only has to be non-empty, so a password of spaces is accepted, while the
        // URL and user name need a non-space character; the button also stays off while a check
        // runs.
        Button(
            onClick = ::login,
            enabled = !saving && viewModel.url.value.isNotBlank() && viewModel.username.value.isNotBlank() && viewModel.password.value.isNotEmpty()
        ) { Text(stringResource(R.string.action_login)) }
        if (saving) LinearProgressIndicator(Modifier.fillMaxWidth())
    }

    /**
     * The server URL's part of the screen: its field, and what the check of the URL found (the URL
     * is checked when the field loses the focus). A restartable group of its own, recomposed by
     * ScreenContentBlock 4, so that typing recomposes this part only.
     */
    @OptIn(InternalComposeApi::class)
    fun accountContent(url: String, onUrlChange: (Any?) -> Any?, composer: Composer, changed: Int) {
        // The fixed key identifies this group so the composer can match it across recompositions.
        val c = composer.startRestartGroup(-1467154063)
        var dirty = changed
        // Bits 1-2 carry url's state and bits 4-5 onUrlChange's; when the caller gave no hint
        // (both bits zero) the value is compared here, adding 4 or 32 when changed and 2 or 16
        // when the same.
        if (changed and 6 == 0) dirty = dirty or if (c.changed(url)) 4 else 2
        if (changed and 48 == 0) dirty = dirty or if (c.changedInstance(onUrlChange)) 32 else 16
        // Worked through: the same url and lambda give 2 or 16 = 18, and 18 and 19 is 18, so the
        // body is skipped unless the composer forces it; a new url gives 4 or 16 = 20, and 20 and
        // 19 is 16, so ServerUrl runs.
        if (c.shouldExecute(dirty and 19 != 18, dirty and 1)) {
            c.compose(0) { ServerUrl(url, onUrlChange) }
        } else {
            c.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, ScreenContentBlock kind 4 becomes its restarter
        // with the same url and onUrlChange, so only this function reruns.
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(ScreenContentBlock(this, url, onUrlChange, 4) as (Composer, Int) -> Unit)
    }

    @Composable
    private fun ServerUrl(url: String, onUrlChange: (Any?) -> Any?) {
        val installed = viewModel.loading.asState()
        // A remembered array rather than state, so the previous focus is tracked without
        // recomposing. Validation runs only when the field loses a focus it had, not on the first
        // unfocused callback.
        val focused = remember { booleanArrayOf(false) }
        // Each edit sets loading to null and urlValid to false, so a result found for the old URL
        // is hidden until the next check.
        TextField(
            url, { onUrlChange(it); viewModel.loading.value = null; viewModel.urlValid.value = false },
            Modifier.fillMaxWidth().onFocusChanged {
                if (focused[0] && !it.isFocused) viewModel.validateUrl()
                focused[0] = it.isFocused
            },
            label = { Text(stringResource(R.string.account_server_url)) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri)
        )
        // null means not checked yet, so nothing is shown.
        when (installed.value) {
            true -> Text(stringResource(R.string.account_server_found), color = MaterialTheme.colors.primary)
            false -> Text(stringResource(R.string.account_no_server), color = MaterialTheme.colors.error)
            null -> {}
        }
        // The warning text shows while urlValid is true.
        if (viewModel.urlValid.value) Text(stringResource(R.string.account_plain_http), color = MaterialTheme.colors.error)
    }

    /** The logout's confirmation: what it removes (DispatchLambda 1); cancelling clears it (Callback 1). */
    @Composable
    private fun LogoutDialog(preview: LogoutPreview) {
        // Returns Unit so one lambda serves as both onDismissRequest and the Cancel button; both
        // go through Callback kind 1.
        val cancel = { Callback(1, viewModel).produce(); Unit }
        AlertDialog(
            onDismissRequest = cancel,
            text = { rememberComposableLambda(-1046410237, true, DispatchLambda(1, preview)).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    AccountLogoutTask(viewModel, 1).run()
                    setResult(RESULT_OK)
                }) { Text(stringResource(R.string.action_logout)) }
            },
            dismissButton = { TextButton(onClick = cancel) { Text(stringResource(R.string.simple_cancel)) } }
        )
    }

    /**
     * Checks the typed login on the server; a good one is kept (the password encrypted, in
     * SecureStorage) and the account's projects come with the account's sync.
     */
    private fun login() {
        // Trailing slashes are removed after trimming, so a URL typed as host, slash, space ends
        // as just the host; this same form is stored and shown.
        val url = viewModel.url.value.trim().trimEnd('/')
        val username = viewModel.username.value.trim()
        val password = viewModel.password.value
        // Reset at the end on both outcomes; checkLogin turns any exception into a status, so the
        // flag does not stay set.
        viewModel.saving.value = true
        lifecycleScope.launch {
            // Runs on the IO dispatcher; with no connection the server is not contacted and the
            // status is NO_NETWORK.
            val status = withContext(Dispatchers.IO) {
                if (ConnectivityChecks.isOnline(applicationContext)) LoginChecker.checkLogin(url, username, password) else LoginStatus.NO_NETWORK
            }
            if (status == LoginStatus.OK) {
                // The password goes only to SecureStorage; the preferences get the URL, the user
                // name and SSO turned off.
                SecureStorage.savePassword(applicationContext, "settingsPassword", password)
                viewModel.preferences.edit()
                    .putBoolean("settingsUseSSO", false)
                    .putString("settingsUrl", url)
                    .putString("settingsUsername", username)
                    .apply()
                viewModel.url.value = url
                viewModel.username.value = username
                viewModel.password.value = ""
                viewModel.loggedIn.value = true
                setResult(RESULT_OK)
                // The sync starts only after the login is stored and the state shows logged in.
                CowspentDatabase.getInstance(applicationContext).config.syncAccount()
            } else {
                // The message includes the status's own string resource, for example NO_NETWORK's
                // text when offline.
                SizeUtils.showMessage(this@AccountActivity, getString(R.string.account_login_failed, getString(status.getStringRes())))
            }
            viewModel.saving.value = false
        }
    }

    /** Asks single sign-on for the Nextcloud account to use; without one, says so. */
    private fun loginWithSso() {
        try {
            // Any SSOException from looking up the account ends here with the unavailable message
            // instead of a login.
            AccountSsoCallback(this).onAccountSelected(SingleAccountHelper.getCurrentSingleSignOnAccount(this))
        } catch (e: SSOException) {
            SizeUtils.showMessage(this, getString(R.string.account_sso_unavailable))
        }
    }

    /**
     * Keeps the account that single sign-on chose as the login (a Nextcloud account is named
     * user@server) and syncs the account's projects.
     */
    suspend fun useSsoAccount(account: SingleSignOnAccount) {
        val username = account.name.substringBeforeLast('@')
        val url = account.name.substringAfterLast('@', "").let { if (it.isEmpty() || it.contains("://")) it else "https://$it" }
        // commit writes synchronously on IO, so the preferences hold the SSO login before the
        // state says logged in and the sync starts.
        withContext(Dispatchers.IO) {
            viewModel.preferences.edit()
                .putBoolean("settingsUseSSO", true)
                .putString("settingsSSOUrl", url)
                .putString("settingsSSOUsername", username)
                .commit()
        }
        // Set after the write; the password field is left as it was.
        viewModel.useSso.value = true
        viewModel.url.value = url
        viewModel.username.value = username
        viewModel.loggedIn.value = true
        setResult(RESULT_OK)
        CowspentDatabase.getInstance(applicationContext).config.syncAccount()
    }

    /** The LiveData's value as Compose state, while the screen is shown. */
    @Composable
    private fun <T> LiveData<T>.asState(): State<T?> {
        // Keyed on the LiveData, so a different LiveData gets fresh state that starts from its
        // current value.
        val state = remember(this) { mutableStateOf(value) }
        DisposableEffect(this) {
            val observer = Observer<T> { state.value = it }
            // Observed with the activity as lifecycle owner, so updates arrive while the activity
            // is at least started; onDispose removes the observer when the composable leaves or
            // the LiveData changes.
            observe(this@AccountActivity, observer)
            onDispose { removeObserver(observer) }
        }
        return state
    }
}
