/*
 * Dagger factory that supplies VerifyPasscodeErrorViewModel instances on demand. It holds the
 * module and two dependency providers. get delegates to provideViewModel, which pulls the current
 * AppDataSource and SchedulerProvider, passes them to the module and checks the result is
 * non-null. Since the module always constructs a new object, each get call yields a separate view
 * model.
 */
package android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog;

import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyPasscodeErrorModule_ProvideViewModelFactory implements Factory<VerifyPasscodeErrorViewModel> {
    private final VerifyPasscodeErrorModule module;
    private final Provider<AppDataSource> dataManagerProvider;
    private final Provider<SchedulerProvider> helperProvider;

    public VerifyPasscodeErrorModule_ProvideViewModelFactory(VerifyPasscodeErrorModule module,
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
    public VerifyPasscodeErrorViewModel get() {
        return provideViewModel();
    }

    /**
     * Dependencies are fetched at each call rather than at construction, so provider scoping
     * decides sharing. The module never returns null here, but a null would raise
     * NullPointerException with the given message.
     */
    public VerifyPasscodeErrorViewModel provideViewModel() {
        return Preconditions.checkNotNull(
                module.provideViewModel(dataManagerProvider.get(), helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that simply wraps the constructor with the same three arguments.
     */
    public static Factory<VerifyPasscodeErrorViewModel> create(VerifyPasscodeErrorModule module,
                                                         Provider<AppDataSource> dataManagerProvider,
                                                         Provider<SchedulerProvider> helperProvider) {
        return new VerifyPasscodeErrorModule_ProvideViewModelFactory(module, dataManagerProvider, helperProvider);
    }
}
