/*
 * Dagger factory that supplies EnableFingerPrintViewModel instances on demand. It holds the module
 * and two dependency providers. get delegates to provideViewModel, which pulls the current
 * AppDataSource and SchedulerProvider, passes them to the module and checks the result is
 * non-null. Since the module constructs a new object each time, every get call yields a separate
 * view model.
 */
package android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnableFingerPrintModule_ProvideViewModelFactory implements Factory<EnableFingerPrintViewModel> {
    private final EnableFingerPrintModule module;
    private final Provider<AppDataSource> dataManagerProvider;
    private final Provider<SchedulerProvider> helperProvider;

    public EnableFingerPrintModule_ProvideViewModelFactory(EnableFingerPrintModule module,
                                                           Provider<AppDataSource> dataManagerProvider,
                                                           Provider<SchedulerProvider> helperProvider) {
        // These asserts act only with assertions enabled; without them a null argument first
        // surfaces as a NullPointerException in provideViewModel.
        assert module != null;
        this.module = module;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public EnableFingerPrintViewModel get() {
        return provideViewModel();
    }

    /**
     * Dependencies are fetched at each call rather than at construction, so the providers' own
     * scoping decides whether they are shared. The module never returns null here, but a null
     * would raise NullPointerException with the given message.
     */
    public EnableFingerPrintViewModel provideViewModel() {
        return Preconditions.checkNotNull(
                module.provideViewModel(dataManagerProvider.get(), helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that simply wraps the constructor with the same three arguments.
     */
    public static Factory<EnableFingerPrintViewModel> create(EnableFingerPrintModule module,
                                                       Provider<AppDataSource> dataManagerProvider,
                                                       Provider<SchedulerProvider> helperProvider) {
        return new EnableFingerPrintModule_ProvideViewModelFactory(module, dataManagerProvider, helperProvider);
    }
}
