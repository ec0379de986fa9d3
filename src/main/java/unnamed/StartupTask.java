/*
 * Runs one of three startup jobs chosen by mode. Mode 0 syncs app locales with the platform locale
 * service and marks LocaleRegistry.startupDone. Mode 1 schedules a mode 2 task on a background
 * executor. Any other mode applies an ActionRequest through ComposeNodeKind. Mode 0 uses the
 * enabled state of a service component as a run-once marker.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int mode;
    public final Context context;

    public StartupTask(Context ctx, int modeIn) {
        mode = modeIn;
        context = ctx;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AppLocales fromManager;
                Context context = this.context;
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is the enabled state, so once the component is enabled at the end of this
                    // block, later runs skip the whole sync.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            ListenerSet registries = LocaleRegistry.activeRegistries;
                            WeakIterator iterator = new WeakIterator(registries);
                            LocaleListWrapper localeListWrapper = null;
                            Object localeService = null;
                            // the first live registry with a context supplies the locale service
                            while (iterator.hasNext()) {
                                LocaleRegistry registry = (LocaleRegistry) ((WeakReference) iterator.next()).get();
                                if (registry != null) {
                                    Context contextCompat = ((LocaleRegistryImpl) registry).baseContext;
                                    if (contextCompat != null) {
                                        localeService = contextCompat.getSystemService("locale");
                                        break;
                                    }
                                }
                            }
                            // If no live registry has a non-null context, localeService stays null
                            // and AppLocales.EMPTY is used.
                            if (localeService != null) {
                                localeListWrapper = new LocaleListWrapper(LocaleManagerApi.getLocales(localeService));
                            }
                            fromManager = localeListWrapper != null ? new AppLocales(localeListWrapper) : AppLocales.EMPTY;
                        } else {
                            AppLocales appLocales = LocaleRegistry.defaultLocales;
                            fromManager = appLocales != null ? appLocales : AppLocales.EMPTY;
                        }
                        // Tags from IconFactory.localeTag are pushed to the locale service only
                        // when the platform reports no app locales, so an existing setting is
                        // kept.
                        if (fromManager.wrapper.list.isEmpty()) {
                            String langTags = IconFactory.localeTag(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                LocaleManagerApi.setLocales(localeManager, LocaleTags.parse(langTags));
                            }
                        }
                        // Flag 1 asks the package manager not to kill the app. This line runs even
                        // when no locale service was found, so the sync is not retried.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every mode 0 run, including below API 33 where nothing else happens.
                LocaleRegistry.startupDone = true;
                return;
            }
            case 1: {
                // Zero core threads, at most one thread, an unbounded queue and zero keep-alive.
                // Queued tasks run one at a time on a single thread that ends once idle, which
                // keeps the mode 2 work off the caller's thread.
                ExecutorService createDefault = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                createDefault.execute(new StartupTask(context, 2));
                return;
            }
            default: {
                Context ctx = context;
                ActionRequest request = new ActionRequest(1);
                ComposeNodeKind.apply(ctx, request, ComposeNodeKind.defaultFlag, false);
                return;
            }
        }
    }
}
