/*
 * Builds the token app's object graph in two levels. The app level holds shared, memoised
 * providers for the database, preferences, network API, Gson, data manager and repository. The
 * second level is a per-instance subcomponent for ten activities, one service and five dialogs.
 * builder().build() runs initialize, which links the providers in dependency order and registers
 * one builder factory per activity or service class in two class-keyed maps. inject(TokenApp)
 * gives the application dispatchers over those maps. Each later injection request creates a fresh
 * builder, seeds it with the instance, and builds a subcomponent that reads this object's
 * repositoryProvider and preferencesProvider.
 */
package android.heesolution.com.hee_etoken.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.heesolution.com.hee_etoken.TokenApp;
import android.heesolution.com.hee_etoken.TokenAppMembersInjector;
import android.heesolution.com.hee_etoken.di.builder.AboutusActivityModule;
import android.heesolution.com.hee_etoken.di.builder.AboutusActivityModule.AboutusActivitySubcomponent;
import android.heesolution.com.hee_etoken.di.builder.AutolockActivityModule;
import android.heesolution.com.hee_etoken.di.builder.AutolockActivityModule.AutolockActivitySubcomponent;
import android.heesolution.com.hee_etoken.di.builder.DisclaimerActivityModule;
import android.heesolution.com.hee_etoken.di.builder.DisclaimerActivityModule.DisclaimerActivitySubcomponent;
import android.heesolution.com.hee_etoken.di.builder.LoginActivityModule;
import android.heesolution.com.hee_etoken.di.builder.LoginActivityModule.LoginActivitySubcomponent;
import android.heesolution.com.hee_etoken.di.builder.PasscodeActivityModule;
import android.heesolution.com.hee_etoken.di.builder.PasscodeActivityModule.PasscodeActivitySubcomponent;
import android.heesolution.com.hee_etoken.di.builder.SearchBrokerActivityModule;
import android.heesolution.com.hee_etoken.di.builder.SearchBrokerActivityModule.SearchBrokerActivitySubcomponent;
import android.heesolution.com.hee_etoken.di.builder.SettingsActivityModule;
import android.heesolution.com.hee_etoken.di.builder.SettingsActivityModule.SettingsActivitySubcomponent;
import android.heesolution.com.hee_etoken.di.builder.SplashActivityModule;
import android.heesolution.com.hee_etoken.di.builder.SplashActivityModule.SplashActivitySubcomponent;
import android.heesolution.com.hee_etoken.di.builder.SyncAndMigrateDataServiceModule;
import android.heesolution.com.hee_etoken.di.builder.SyncAndMigrateDataServiceModule.SyncAndMigrateDataServiceSubcomponent;
import android.heesolution.com.hee_etoken.di.builder.TokenActivityModule;
import android.heesolution.com.hee_etoken.di.builder.TokenActivityModule.TokenActivitySubcomponent;
import android.heesolution.com.hee_etoken.di.builder.VerifyAccountActivityModule;
import android.heesolution.com.hee_etoken.di.builder.VerifyAccountActivityModule.VerifyAccountActivitySubcomponent;
import android.heesolution.com.hee_etoken.di.module.AppModule;
import android.heesolution.com.hee_etoken.di.module.AppModule_ProvideContextFactory;
import android.heesolution.com.hee_etoken.di.module.AppModule_ProvideDataSourceFactory;
import android.heesolution.com.hee_etoken.di.module.AppModule_ProvideDatabaseDaoFactory;
import android.heesolution.com.hee_etoken.di.module.AppModule_ProvideDatabaseFactory;
import android.heesolution.com.hee_etoken.di.module.AppModule_ProvideDatabaseNameFactory;
import android.heesolution.com.hee_etoken.di.module.AppModule_ProvideGsonFactory;
import android.heesolution.com.hee_etoken.di.module.AppModule_ProvideLocalDataSourceFactory;
import android.heesolution.com.hee_etoken.di.module.AppModule_ProvideLocalSettingsFactory;
import android.heesolution.com.hee_etoken.di.module.AppModule_ProvidePreferenceNameFactory;
import android.heesolution.com.hee_etoken.di.module.AppModule_ProvideRepositoryFactory;
import android.heesolution.com.hee_etoken.data.AppDataManager;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.data.DataManagerFactory;
import android.heesolution.com.hee_etoken.data.local.db.AppDatabase;
import android.heesolution.com.hee_etoken.data.local.db.AppDbHelper;
import android.heesolution.com.hee_etoken.data.local.db.AppDbHelperFactory;
import android.heesolution.com.hee_etoken.data.local.db.DbHelper;
import android.heesolution.com.hee_etoken.data.local.prefs.AppPreferences;
import android.heesolution.com.hee_etoken.data.local.prefs.SharedPreferencesStore;
import android.heesolution.com.hee_etoken.data.local.prefs.SharedPreferencesStoreFactory;
import android.heesolution.com.hee_etoken.data.remote.TokenApi;
import android.heesolution.com.hee_etoken.data.remote.TokenApiFactory;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;
import android.heesolution.com.hee_etoken.service.SyncAndMigrateDataService;
import android.heesolution.com.hee_etoken.service.SyncDependencies;
import android.heesolution.com.hee_etoken.service.SyncDependenciesFactory;
import android.heesolution.com.hee_etoken.service.SyncModule;
import android.heesolution.com.hee_etoken.service.SyncServiceMembersInjector;
import android.heesolution.com.hee_etoken.ui.aboutus.AboutusActivity;
import android.heesolution.com.hee_etoken.ui.aboutus.AboutusActivityMembersInjector;
import android.heesolution.com.hee_etoken.ui.aboutus.AboutusModule;
import android.heesolution.com.hee_etoken.ui.aboutus.AboutusModuleProvideFactoryFactory;
import android.heesolution.com.hee_etoken.ui.aboutus.AboutusModuleProvideViewModelFactory;
import android.heesolution.com.hee_etoken.ui.aboutus.AboutusViewModel;
import android.heesolution.com.hee_etoken.ui.autolock.AutolockActivity;
import android.heesolution.com.hee_etoken.ui.autolock.AutolockActivityMembersInjector;
import android.heesolution.com.hee_etoken.ui.autolock.AutolockModule;
import android.heesolution.com.hee_etoken.ui.autolock.AutolockModuleProvideFactoryFactory;
import android.heesolution.com.hee_etoken.ui.autolock.AutolockModuleProvideViewModelFactory;
import android.heesolution.com.hee_etoken.ui.autolock.AutolockViewModel;
import android.heesolution.com.hee_etoken.ui.disclaimer.DisclaimerActivity;
import android.heesolution.com.hee_etoken.ui.disclaimer.DisclaimerActivity_MembersInjector;
import android.heesolution.com.hee_etoken.ui.disclaimer.DisclaimerModule;
import android.heesolution.com.hee_etoken.ui.disclaimer.DisclaimerModule_ProvideDisclaimerViewModelFactory;
import android.heesolution.com.hee_etoken.ui.disclaimer.DisclaimerModule_ProvideViewModelFactoryFactory;
import android.heesolution.com.hee_etoken.ui.disclaimer.DisclaimerViewModel;
import android.heesolution.com.hee_etoken.ui.login.LoginActivity;
import android.heesolution.com.hee_etoken.ui.login.LoginActivity_MembersInjector;
import android.heesolution.com.hee_etoken.ui.login.LoginModule;
import android.heesolution.com.hee_etoken.ui.login.LoginModule_ProvideLoginViewModelFactory;
import android.heesolution.com.hee_etoken.ui.login.LoginModule_ProvideViewModelFactoryFactory;
import android.heesolution.com.hee_etoken.ui.login.LoginViewModel;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeActivity;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeActivityViewModel;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeActivity_MembersInjector;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeModule;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeModule_ProvideViewModelFactory;
import android.heesolution.com.hee_etoken.ui.passcode.PasscodeModule_ProvideViewModelFactoryFactory;
import android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint.EnableFingerPrintBindingModule;
import android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint.EnableFingerPrintDialog;
import android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint.EnableFingerPrintDialogMembersInjector;
import android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint.EnableFingerPrintModule;
import android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint.EnableFingerPrintModule_ProvideViewModelFactory;
import android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint.EnableFingerPrintViewModel;
import android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint.LoginWithFingerPrintBindingModule;
import android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint.LoginWithFingerPrintDialog;
import android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint.LoginWithFingerPrintDialogMembersInjector;
import android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint.LoginWithFingerPrintModule;
import android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint.LoginWithFingerPrintModule_ProvideViewModelFactory;
import android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint.LoginWithFingerPrintViewModel;
import android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog.VerifyPasscodeErrorBindingModule;
import android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog.VerifyPasscodeErrorDialog;
import android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog.VerifyPasscodeErrorDialogMembersInjector;
import android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog.VerifyPasscodeErrorModule;
import android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog.VerifyPasscodeErrorModule_ProvideViewModelFactory;
import android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog.VerifyPasscodeErrorViewModel;
import android.heesolution.com.hee_etoken.ui.search_broker.AdapterProvider;
import android.heesolution.com.hee_etoken.ui.search_broker.LayoutManagerProvider;
import android.heesolution.com.hee_etoken.ui.search_broker.SearchBrokerActivity;
import android.heesolution.com.hee_etoken.ui.search_broker.SearchBrokerActivityMembersInjector;
import android.heesolution.com.hee_etoken.ui.search_broker.SearchBrokerModule;
import android.heesolution.com.hee_etoken.ui.search_broker.SearchBrokerViewModel;
import android.heesolution.com.hee_etoken.ui.search_broker.SearchBrokerViewModelProvider;
import android.heesolution.com.hee_etoken.ui.search_broker.ViewModelFactoryProvider;
import android.heesolution.com.hee_etoken.ui.search_broker.adapter.BrokerAdapter;
import android.heesolution.com.hee_etoken.ui.settings.SettingsActivity;
import android.heesolution.com.hee_etoken.ui.settings.SettingsActivity_MembersInjector;
import android.heesolution.com.hee_etoken.ui.settings.SettingsModule;
import android.heesolution.com.hee_etoken.ui.settings.SettingsModule_ProvideSettingsViewModelFactory;
import android.heesolution.com.hee_etoken.ui.settings.SettingsModule_ProvideViewModelFactoryFactory;
import android.heesolution.com.hee_etoken.ui.settings.SettingsViewModel;
import android.heesolution.com.hee_etoken.ui.splash.SplashActivity;
import android.heesolution.com.hee_etoken.ui.splash.SplashActivityMembersInjector;
import android.heesolution.com.hee_etoken.ui.splash.SplashActivityViewModel;
import android.heesolution.com.hee_etoken.ui.splash.SplashModule;
import android.heesolution.com.hee_etoken.ui.splash.SplashViewModelFactoryProvider;
import android.heesolution.com.hee_etoken.ui.splash.SplashViewModelProvider;
import android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog.RootErrorDialog;
import android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog.RootErrorDialogBindingModule;
import android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog.RootErrorDialogMembersInjector;
import android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog.RootErrorDialogModule;
import android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog.RootErrorDialogViewModel;
import android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog.RootErrorDialogViewModelProvider;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenActivity;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenActivity_MembersInjector;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenModule;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenModule_ProvideAdapterFactory;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenModule_ProvideLayoutManagerFactory;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenModule_ProvideTokenViewModelFactory;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenModule_ProvideViewModelFactoryFactory;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenViewModel;
import android.heesolution.com.hee_etoken.ui.token_screen.item.TokenAdapter;
import android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog.OutOfDateDialog;
import android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog.OutOfDateDialogBindingModule;
import android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog.OutOfDateDialogModule;
import android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog.OutOfDateDialogModule_ProvideViewModelFactory;
import android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog.OutOfDateDialogViewModel;
import android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog.OutOfDateDialog_MembersInjector;
import android.heesolution.com.hee_etoken.ui.verify_account.VerifyAccountActivity;
import android.heesolution.com.hee_etoken.ui.verify_account.VerifyAccountActivityMembersInjector;
import android.heesolution.com.hee_etoken.ui.verify_account.VerifyAccountFactoryProvider;
import android.heesolution.com.hee_etoken.ui.verify_account.VerifyAccountModule;
import android.heesolution.com.hee_etoken.ui.verify_account.VerifyAccountViewModel;
import android.heesolution.com.hee_etoken.ui.verify_account.VerifyAccountViewModelProvider;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Unchecked casts are needed because each Provider of a subcomponent Builder is stored again as a
 * raw Provider of AndroidInjector.Factory. The generic types differ even though every Builder here
 * is an AndroidInjector.Factory.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned by the last step of initialize, after both dispatching injectors exist. The
   * constructor always runs initialize, so every instance that can be reached has this field set.
   */
  private MembersInjector<TokenApp> tokenAppMembersInjector;

  /**
   * Private, so AppComponentBuilder.build is the only way to create a component. By then appModule
   * has been defaulted and application checked, so initialize can read both builder fields
   * directly. The assert runs only when the JVM has assertions enabled.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty builder on each call. Two components built from two builders share
   * nothing, so each has its own database, API, data manager and repository instances.
   */
  public static AppComponent.Builder builder() {  
    return new AppComponentBuilder();
  }

  /**
   * Unscoped, so every get calls the module's database-name method again. Its only consumer here
   * is the memoised database provider.
   */
  private Provider<String> databaseNameProvider;
  /**
   * Wraps the Application given to the builder. Every get returns that same object.
   */
  private Provider<Application> applicationProvider;
  /**
   * Memoised through DoubleCheck. It is the only Context source for the database, the
   * shared-preferences store and the data manager, so all three receive the same Context object.
   */
  private Provider<Context> contextProvider;
  /**
   * Memoised. The first get builds the database from the name and the context, and later gets in
   * this component return that one instance.
   */
  private Provider<AppDatabase> appDatabaseProvider;
  /**
   * Builds an AppDbHelper on top of the single AppDatabase. It is memoised, so there is one helper
   * per component.
   */
  private Provider<AppDbHelper> appDbHelperProvider;
  /**
   * Exposes the helper as a DbHelper through the module's ProvideDatabaseDao binding. This adds a
   * second memoisation layer over the helper provider.
   */
  private Provider<DbHelper> dbHelperProvider;
  /**
   * Unscoped like the database name. Its only consumer is sharedPreferencesStoreProvider.
   */
  private Provider<String> preferenceNameProvider;
  /**
   * Not wrapped in DoubleCheck, so each get builds a new SharedPreferencesStore. Its only consumer
   * here, localDataSourceProvider, is memoised.
   */
  private Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;
  /**
   * Memoised AppPreferences built over the store. It is the second argument handed to
   * DataManagerFactory.
   */
  private Provider<AppPreferences> localDataSourceProvider;
  /**
   * Memoised TokenApi, assigned by the lines under the comment above its assignment in initialize.
   * The data manager takes it as its third input.
   */
  private Provider<TokenApi> apiProvider;
  /**
   * Memoised Gson instance. The data manager is its only consumer here.
   */
  private Provider<Gson> gsonProvider;
  /**
   * Memoised AppDataManager built from five inputs. There is one per component.
   */
  private Provider<AppDataManager> dataManagerProvider;
  /**
   * The repository every subcomponent reads. The module's ProvideDataSource binding wraps the
   * single AppDataManager, memoised again, so every activity, dialog and service injected through
   * this component shares one AppDataSource object.
   */
  private Provider<AppDataSource> repositoryProvider;
  /**
   * Supplies SchedulerProvider values through the module's ProvideLocalSettings binding. It is
   * unscoped, so every subcomponent gets this same provider object, but each get calls the module
   * method again.
   */
  private Provider<SchedulerProvider> preferencesProvider;

  /**
   * Each create call captures the provider objects passed in at that moment, so a provider must be
   * assigned before any later line hands it on. Moving a line above its inputs would pass a null
   * field to a factory. The steps run in order: the app-level graph, then the subcomponent builder
   * factories, then the maps and dispatchers, then the TokenApp injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // builder.appModule is never null here, because build replaces a missing module with a new
    // AppModule before the constructor runs.
    this.databaseNameProvider = AppModule_ProvideDatabaseNameFactory.create(builder.appModule);
    // builder.application has already passed Preconditions.checkNotNull in application() and the
    // null check in build.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Context comes from the module's ProvideContext binding applied to the Application. Memoising
    // it gives every data-layer consumer the same object.
    this.contextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // Needs databaseNameProvider and contextProvider, both assigned above. DoubleCheck defers the
    // module call until something first asks for the database. In the code shown, that request
    // arrives through the helper, the DbHelper and the data manager.
    this.appDatabaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideDatabaseFactory.create(
                builder.appModule, databaseNameProvider, contextProvider));
    // Chained directly on the memoised database provider, so the helper is built only when
    // something first requests it.
    this.appDbHelperProvider =
        DoubleCheck.provider(AppDbHelperFactory.create(appDatabaseProvider));
    // Goes through the module rather than binding AppDbHelper as DbHelper directly. Whatever the
    // module's ProvideDatabaseDao method returns becomes the DbHelper the data manager sees.
    this.dbHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideDatabaseDaoFactory.create(builder.appModule, appDbHelperProvider));
    // Read lazily by the store factory below, so the module method runs only when a store is
    // actually built.
    this.preferenceNameProvider = AppModule_ProvidePreferenceNameFactory.create(builder.appModule);
    // The store factory receives the Context and the preference name. Nothing is memoised at this
    // step.
    this.sharedPreferencesStoreProvider =
        SharedPreferencesStoreFactory.create(contextProvider, preferenceNameProvider);
    // The DoubleCheck here is what keeps the unscoped store from being rebuilt. After its first
    // get, this provider returns the same AppPreferences without asking the store factory again.
    this.localDataSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideLocalDataSourceFactory.create(
                builder.appModule, sharedPreferencesStoreProvider));
    // The TokenApi comes from the module's ProvideRepository binding, with TokenApiFactory's
    // shared factory as its input. It is memoised, so there is one TokenApi per component.
    this.apiProvider =
        DoubleCheck.provider(
            AppModule_ProvideRepositoryFactory.create(builder.appModule, TokenApiFactory.factory()));
    // Gson has no inputs besides the module, so it can be built at any point before the data
    // manager.
    this.gsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // All five inputs are themselves memoised, so the single AppDataManager is built from single
    // instances of the helper, preferences, API, Gson and Context. The arguments follow the
    // parameter order of DataManagerFactory.create.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManagerFactory.create(
                dbHelperProvider,
                localDataSourceProvider,
                apiProvider,
                gsonProvider,
                contextProvider));
    // Every subcomponent's view model and the sync service's dependencies read this provider.
    // Because it is memoised, they all see the one AppDataSource that wraps the one
    // AppDataManager.
    this.repositoryProvider =
        DoubleCheck.provider(AppModule_ProvideDataSourceFactory.create(builder.appModule, dataManagerProvider));
    // Assigned last among the app-level providers because only the subcomponents use it. They read
    // it only when they are built, long after initialize has finished.
    this.preferencesProvider = AppModule_ProvideLocalSettingsFactory.create(builder.appModule);
      // Returns a new SplashSubcomponentBuilder on every get, never a cached one.
      // AndroidInjector.Builder.create calls seedInstance with one activity and then build, so a
      // reused builder would still hold the previous activity.
      this.splashSubcomponentBuilderProvider =
              new Factory<SplashActivitySubcomponent.Builder>() {
                  @Override
                  public SplashActivitySubcomponent.Builder get() {
                      return new SplashSubcomponentBuilder();
                  }
              };
      // A raw cast reuses the builder provider as an AndroidInjector.Factory provider. This works
      // because the Builder extends AndroidInjector.Builder, which implements
      // AndroidInjector.Factory.
      this.splashInjectorFactoryProvider =
              (Provider) splashSubcomponentBuilderProvider;
      // Same pattern as splash: one new builder per get, so every PasscodeActivity injection gets
      // its own subcomponent and its own fragment dispatcher for the three passcode dialogs.
      this.passcodeSubcomponentBuilderProvider =
              new Factory<PasscodeActivitySubcomponent.Builder>() {
                  @Override
                  public PasscodeActivitySubcomponent.Builder get() {
                      return new PasscodeSubcomponentBuilder();
                  }
              };
      // The raw-cast alias is the object that is put into the activity map for PasscodeActivity.
      this.passcodeInjectorFactoryProvider =
              (Provider) passcodeSubcomponentBuilderProvider;
      // Each TokenActivity injection gets a new builder and thus a new TokenModule. The adapter,
      // layout manager and view model providers are rebuilt per activity instance.
      this.tokenSubcomponentBuilderProvider =
              new Factory<TokenActivitySubcomponent.Builder>() {
                  @Override
                  public TokenActivitySubcomponent.Builder get() {
                      return new TokenSubcomponentBuilder();
                  }
              };
      // The map below stores this alias, not tokenSubcomponentBuilderProvider. Both refer to the
      // same anonymous factory object.
      this.tokenInjectorFactoryProvider =
              (Provider) tokenSubcomponentBuilderProvider;
      // New SearchBrokerSubcomponentBuilder per get. That subcomponent creates no fragment
      // dispatcher.
      this.searchBrokerSubcomponentBuilderProvider =
              new Factory<SearchBrokerActivitySubcomponent.Builder>() {
                  @Override
                  public SearchBrokerActivitySubcomponent.Builder get() {
                      return new SearchBrokerSubcomponentBuilder();
                  }
              };
      this.searchBrokerInjectorFactoryProvider =
              (Provider) searchBrokerSubcomponentBuilderProvider;
      // New LoginSubcomponentBuilder per get. Its subcomponent injects only a view model factory.
      this.loginSubcomponentBuilderProvider =
              new Factory<LoginActivitySubcomponent.Builder>() {
                  @Override
                  public LoginActivitySubcomponent.Builder get() {
                      return new LoginSubcomponentBuilder();
                  }
              };
      this.loginInjectorFactoryProvider =
              (Provider) loginSubcomponentBuilderProvider;
    // New SettingsSubcomponentBuilder per get, following the same pattern as the other activity
    // factories.
    this.settingsSubcomponentBuilderProvider =
        new Factory<SettingsActivitySubcomponent.Builder>() {
          @Override
          public SettingsActivitySubcomponent.Builder get() {
            return new SettingsSubcomponentBuilder();
          }
        };
    this.settingsInjectorFactoryProvider =
        (Provider) settingsSubcomponentBuilderProvider;
    // New VerifyAccountSubcomponentBuilder per get.
    this.verifyAccountSubcomponentBuilderProvider =
            new Factory<VerifyAccountActivitySubcomponent.Builder>() {
              @Override
              public VerifyAccountActivitySubcomponent.Builder get() {
                return new VerifyAccountSubcomponentBuilder();
              }
            };
    this.verifyAccountInjectorFactoryProvider =
        (Provider) verifyAccountSubcomponentBuilderProvider;
    // New DisclaimerSubcomponentBuilder per get.
    this.disclaimerSubcomponentBuilderProvider =
            new Factory<DisclaimerActivitySubcomponent.Builder>() {
              @Override
              public DisclaimerActivitySubcomponent.Builder get() {
                return new DisclaimerSubcomponentBuilder();
              }
            };
    this.disclaimerInjectorFactoryProvider =
        (Provider) disclaimerSubcomponentBuilderProvider;
    // New AboutusSubcomponentBuilder per get.
    this.aboutusSubcomponentBuilderProvider =
            new Factory<AboutusActivitySubcomponent.Builder>() {
              @Override
              public AboutusActivitySubcomponent.Builder get() {
                return new AboutusSubcomponentBuilder();
              }
            };
    this.aboutusInjectorFactoryProvider =
        (Provider) aboutusSubcomponentBuilderProvider;
    // New AutolockSubcomponentBuilder per get. This is the last of the ten activity factories that
    // go into the map below.
    this.autolockSubcomponentBuilderProvider =
            new Factory<AutolockActivitySubcomponent.Builder>() {
              @Override
              public AutolockActivitySubcomponent.Builder get() {
                return new AutolockSubcomponentBuilder();
              }
            };
    this.autolockInjectorFactoryProvider =
        (Provider) autolockSubcomponentBuilderProvider;
    // Capacity 10 matches the ten put calls. Keys must equal the runtime class exactly, because
    // DispatchingAndroidInjector looks up instance.getClass(). An activity whose class is missing,
    // including a subclass of a listed activity, makes the dispatcher's inject throw
    // IllegalArgumentException. Example: a TokenActivity resolves to tokenInjectorFactoryProvider,
    // which builds a builder, seeds it, builds it and injects the activity.
    this.activitySubcomponentMap = MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(10)
            .put(SplashActivity.class, splashInjectorFactoryProvider)
            .put(PasscodeActivity.class, passcodeInjectorFactoryProvider)
            .put(TokenActivity.class, tokenInjectorFactoryProvider)
            .put(SearchBrokerActivity.class, searchBrokerInjectorFactoryProvider)
            .put(LoginActivity.class, loginInjectorFactoryProvider)
            .put(SettingsActivity.class, settingsInjectorFactoryProvider)
            .put(VerifyAccountActivity.class, verifyAccountInjectorFactoryProvider)
            .put(DisclaimerActivity.class, disclaimerInjectorFactoryProvider)
            .put(AboutusActivity.class, aboutusInjectorFactoryProvider)
            .put(AutolockActivity.class, autolockInjectorFactoryProvider).build();
    // The dispatcher provider wraps the map provider. tokenAppMembersInjector receives it below,
    // and that is how activities reach their subcomponents.
    this.activityInjector = DispatchingAndroidInjector_Factory.create(activitySubcomponentMap);
    // Builder factory for the single service binding. Each get returns a new
    // SyncServiceSubcomponentBuilder.
    this.syncServiceSubcomponentBuilderProvider =
            new Factory<SyncAndMigrateDataServiceSubcomponent.Builder>() {
              @Override
              public SyncAndMigrateDataServiceSubcomponent.Builder get() {
                return new SyncServiceSubcomponentBuilder();
              }
            };
    // Same raw-cast aliasing as the activity factories, so the builder can act as
    // AndroidInjector.Factory for Service.
    this.serviceSubcomponentProvider =
            (Provider) syncServiceSubcomponentBuilderProvider;
    // A one-entry map, so SyncAndMigrateDataService is the only Service class the dispatcher built
    // on it can inject. Any other service class makes that dispatcher throw
    // IllegalArgumentException.
    this.serviceSubcomponentMap =
            MapProviderFactory.<Class<? extends Service>, AndroidInjector.Factory<? extends Service>>
                    builder(1)
                    .put(
                            SyncAndMigrateDataService.class,
                            serviceSubcomponentProvider)
                    .build();
    // Separate dispatcher for services. It is built from the service map, just as activityInjector
    // is built from the activity map.
    this.serviceInjector = DispatchingAndroidInjector_Factory.create(serviceSubcomponentMap);
    // Must come after both dispatchers are assigned, since their current values are captured here.
    // Built from the activity and service dispatcher providers.
    this.tokenAppMembersInjector =
        TokenAppMembersInjector.create(activityInjector, serviceInjector);
  }

  /**
   * The component's only entry point. It applies tokenAppMembersInjector to the given application,
   * which receives members built from the two dispatcher providers.
   */
  @Override
  public void inject(TokenApp app) {
    tokenAppMembersInjector.injectMembers(app);
  }

  /**
   * Collects the Application before the component exists. The component constructor then reads its
   * two fields once, inside initialize.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {  
    /**
     * Set only through application(). It stays null until that method is called.
     */
    private Application application;
    /**
     * No setter exists for it in this builder, so build always ends up creating a new AppModule.
     */
    private AppModule appModule;

    /**
     * A null argument throws NullPointerException at this call rather than later at build. The
     * builder returns itself so calls can be chained.
     */
    @Override
    public AppComponentBuilder application(Application application) {  
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Checks are ordered module default first, then the application check. A component is
     * constructed only when both fields are non-null, so initialize never sees a null.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {  
        this.appModule = new AppModule();
      }
      // Reached only when application was never called. A null argument would already have
      // thrown inside application.
      if (application == null) {  
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole. The component reads appModule and application from it during
      // initialize and keeps no reference to it afterwards.
      return new DaggerAppComponent(this);
    }
    }
  /**
   * Raw-cast alias of syncServiceSubcomponentBuilderProvider. It is the value stored in the
   * service map.
   */
  private Provider<AndroidInjector.Factory<? extends Service>> serviceSubcomponentProvider;
  /**
   * Provider of the one-entry Service class map built in initialize.
   */
  private Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>>
      serviceSubcomponentMap;
  /**
   * Dispatcher for services, handed to tokenAppMembersInjector together with the activity
   * dispatcher.
   */
  private Provider<DispatchingAndroidInjector<Service>> serviceInjector;
  /**
   * Declared after the code that uses it, which Java allows for fields. It is null until
   * initialize assigns it.
   */
  private Provider<SyncAndMigrateDataServiceModule.SyncAndMigrateDataServiceSubcomponent.Builder>
      syncServiceSubcomponentBuilderProvider;
    /**
     * An inner class, so the builder and the subcomponent it builds reach this
     * DaggerAppComponent's repositoryProvider and preferencesProvider. With no module setter,
     * build always creates a new SyncModule.
     */
    private final class SyncServiceSubcomponentBuilder extends SyncAndMigrateDataServiceModule.SyncAndMigrateDataServiceSubcomponent.Builder {
        private SyncModule module;
        private SyncAndMigrateDataService service;

        /**
         * Called by AndroidInjector.Builder.create before build. A null service throws
         * NullPointerException here.
         */
        @Override
        public void seedInstance(SyncAndMigrateDataService instance) {
            this.service = Preconditions.checkNotNull(instance);
        }

        /**
         * When reached through create, the service is already seeded. The IllegalStateException
         * branch fires only if build is called on a builder that was never seeded.
         */
        @Override
        public SyncAndMigrateDataServiceSubcomponent build() {
            if (module == null) {
                this.module = new SyncModule();
            }
            if (service == null) {
                throw new IllegalStateException(SyncAndMigrateDataService.class.getCanonicalName() + " must be set");
            }
            return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.SyncServiceSubcomponent(this);
        }
    }
  /**
   * Provider of the ten-entry Activity class map. activityInjector is built over it.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      activitySubcomponentMap;
  /**
   * Dispatcher for activities. It is null until initialize assigns it, like every field declared
   * down here.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityInjector;
  /**
   * Typed provider of splash builders. splashInjectorFactoryProvider below is the same object seen
   * through a raw cast.
   */
  private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder> splashSubcomponentBuilderProvider;
    /**
     * SplashModule is always new per build, because no setter fills module and every builder comes
     * fresh from the factory.
     */
    private final class SplashSubcomponentBuilder extends SplashActivityModule.SplashActivitySubcomponent.Builder {
        private SplashModule module;
        private SplashActivity activity;

        /**
         * Stores the activity so build can check it. SplashSubcomponent itself reads only the
         * module from the builder.
         */
        @Override
        public void seedInstance(SplashActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        /**
         * A fresh builder seeded through create passes both checks. Only an unseeded builder
         * reaches the IllegalStateException.
         */
        @Override
        public SplashActivitySubcomponent build() {
            if (module == null) {
                this.module = new SplashModule();
            }
            if (activity == null) {
                throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.SplashSubcomponent(this);
        }
    }
  /**
   * Value stored under SplashActivity.class in the activity map.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> splashInjectorFactoryProvider;
  private Provider<PasscodeActivityModule.PasscodeActivitySubcomponent.Builder> passcodeSubcomponentBuilderProvider;
    /**
     * PasscodeModule is created in build, since no setter supplies one.
     */
    private final class PasscodeSubcomponentBuilder extends PasscodeActivityModule.PasscodeActivitySubcomponent.Builder {
        private PasscodeModule module;
        private PasscodeActivity activity;

        @Override
        public void seedInstance(PasscodeActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        /**
         * Throws IllegalStateException only for a builder that was never seeded. The usual create
         * path always seeds first.
         */
        @Override
        public PasscodeActivitySubcomponent build() {
            if (module == null) {
                this.module = new PasscodeModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PasscodeActivity.class.getCanonicalName() + " must be set");
            }
            return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.PasscodeSubcomponent(this);
        }
    }
  private Provider<AndroidInjector.Factory<? extends Activity>> passcodeInjectorFactoryProvider;
  private Provider<TokenActivityModule.TokenActivitySubcomponent.Builder> tokenSubcomponentBuilderProvider;
    /**
     * Unlike most builders here, its activity field is read by the subcomponent. TokenSubcomponent
     * binds it as a provider for the layout manager.
     */
    private final class TokenSubcomponentBuilder extends TokenActivityModule.TokenActivitySubcomponent.Builder {
        private TokenModule module;
        private TokenActivity activity;

        @Override
        public void seedInstance(TokenActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        /**
         * The activity is guaranteed non-null before TokenSubcomponent wraps it in
         * InstanceFactory.
         */
        @Override
        public TokenActivitySubcomponent build() {
            if (module == null) {
                this.module = new TokenModule();
            }
            if (activity == null) {
                throw new IllegalStateException(TokenActivity.class.getCanonicalName() + " must be set");
            }
            return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.TokenSubcomponent(this);
        }
    }
  private Provider<AndroidInjector.Factory<? extends Activity>> tokenInjectorFactoryProvider;
  private Provider<SearchBrokerActivityModule.SearchBrokerActivitySubcomponent.Builder> searchBrokerSubcomponentBuilderProvider;
    /**
     * The activity is also read by SearchBrokerSubcomponent, which binds it for its layout
     * manager.
     */
    private final class SearchBrokerSubcomponentBuilder extends SearchBrokerActivityModule.SearchBrokerActivitySubcomponent.Builder {
        private SearchBrokerModule module;
        private SearchBrokerActivity activity;

        @Override
        public void seedInstance(SearchBrokerActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        /**
         * Same checks as the other builders: default module, then a required activity.
         */
        @Override
        public SearchBrokerActivitySubcomponent build() {
            if (module == null) {
                this.module = new SearchBrokerModule();
            }
            if (activity == null) {
                throw new IllegalStateException(SearchBrokerActivity.class.getCanonicalName() + " must be set");
            }
            return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.SearchBrokerSubcomponent(this);
        }
    }
  private Provider<AndroidInjector.Factory<? extends Activity>> searchBrokerInjectorFactoryProvider;
  private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> loginSubcomponentBuilderProvider;
    /**
     * LoginModule is always new, because no module setter exists.
     */
    private final class LoginSubcomponentBuilder extends LoginActivityModule.LoginActivitySubcomponent.Builder {
        private LoginModule module;
        private LoginActivity activity;

        @Override
        public void seedInstance(LoginActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        /**
         * Only an unseeded builder throws here.
         */
        @Override
        public LoginActivitySubcomponent build() {
            if (module == null) {
                this.module = new LoginModule();
            }
            if (activity == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            }
            return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.LoginSubcomponent(this);
        }
    }
  private Provider<AndroidInjector.Factory<? extends Activity>> loginInjectorFactoryProvider;
  private Provider<SettingsActivityModule.SettingsActivitySubcomponent.Builder>
      settingsSubcomponentBuilderProvider;
    /**
     * SettingsModule is always created in build.
     */
    private final class SettingsSubcomponentBuilder extends SettingsActivityModule.SettingsActivitySubcomponent.Builder {
        private SettingsModule module;
        private SettingsActivity activity;

        @Override
        public void seedInstance(SettingsActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        /**
         * Fails with IllegalStateException only when seedInstance was skipped.
         */
        @Override
        public SettingsActivitySubcomponent build() {
            if (module == null) {
                this.module = new SettingsModule();
            }
            if (activity == null) {
                throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
            }
            return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.SettingsSubcomponent(this);
        }
    }
  private Provider<AndroidInjector.Factory<? extends Activity>> settingsInjectorFactoryProvider;
  private Provider<VerifyAccountActivityModule.VerifyAccountActivitySubcomponent.Builder>
      verifyAccountSubcomponentBuilderProvider;
    /**
     * VerifyAccountModule is always created in build.
     */
    private final class VerifyAccountSubcomponentBuilder extends VerifyAccountActivityModule.VerifyAccountActivitySubcomponent.Builder {
        private VerifyAccountModule module;
        private VerifyAccountActivity activity;

        @Override
        public void seedInstance(VerifyAccountActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        /**
         * Only an unseeded builder throws here.
         */
        @Override
        public VerifyAccountActivitySubcomponent build() {
            if (module == null) {
                this.module = new VerifyAccountModule();
            }
            if (activity == null) {
                throw new IllegalStateException(VerifyAccountActivity.class.getCanonicalName() + " must be set");
            }
            return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.VerifyAccountSubcomponent(this);
        }
    }
  private Provider<AndroidInjector.Factory<? extends Activity>> verifyAccountInjectorFactoryProvider;
  private Provider<DisclaimerActivityModule.DisclaimerActivitySubcomponent.Builder>
      disclaimerSubcomponentBuilderProvider;
    /**
     * DisclaimerModule is always created in build.
     */
    private final class DisclaimerSubcomponentBuilder extends DisclaimerActivityModule.DisclaimerActivitySubcomponent.Builder {
        private DisclaimerModule module;
        private DisclaimerActivity activity;

        @Override
        public void seedInstance(DisclaimerActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        /**
         * Only an unseeded builder throws here.
         */
        @Override
        public DisclaimerActivitySubcomponent build() {
            if (module == null) {
                this.module = new DisclaimerModule();
            }
            if (activity == null) {
                throw new IllegalStateException(DisclaimerActivity.class.getCanonicalName() + " must be set");
            }
            return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.DisclaimerSubcomponent(this);
        }
    }
  private Provider<AndroidInjector.Factory<? extends Activity>> disclaimerInjectorFactoryProvider;
  private Provider<AboutusActivityModule.AboutusActivitySubcomponent.Builder>
      aboutusSubcomponentBuilderProvider;
    /**
     * AboutusModule is always created in build.
     */
    private final class AboutusSubcomponentBuilder extends AboutusActivityModule.AboutusActivitySubcomponent.Builder {
        private AboutusModule module;
        private AboutusActivity activity;

        @Override
        public void seedInstance(AboutusActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        /**
         * Only an unseeded builder throws here.
         */
        @Override
        public AboutusActivitySubcomponent build() {
            if (module == null) {
                this.module = new AboutusModule();
            }
            if (activity == null) {
                throw new IllegalStateException(AboutusActivity.class.getCanonicalName() + " must be set");
            }
            return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.AboutusSubcomponent(this);
        }
    }
  private Provider<AndroidInjector.Factory<? extends Activity>> aboutusInjectorFactoryProvider;
  private Provider<AutolockActivityModule.AutolockActivitySubcomponent.Builder>
      autolockSubcomponentBuilderProvider;
    /**
     * AutolockModule is always created in build.
     */
    private final class AutolockSubcomponentBuilder extends AutolockActivityModule.AutolockActivitySubcomponent.Builder {
        private AutolockModule module;
        private AutolockActivity activity;

        @Override
        public void seedInstance(AutolockActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        /**
         * Only an unseeded builder throws here.
         */
        @Override
        public AutolockActivitySubcomponent build() {
            if (module == null) {
                this.module = new AutolockModule();
            }
            if (activity == null) {
                throw new IllegalStateException(AutolockActivity.class.getCanonicalName() + " must be set");
            }
            return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.AutolockSubcomponent(this);
        }
    }
  /**
   * Tenth and last value put into the activity map.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> autolockInjectorFactoryProvider;
    /**
     * One instance per injected SplashActivity. It builds a view model provider from the shared
     * repository, a ViewModelProvider.Factory over it, and a fragment dispatcher whose only key is
     * RootErrorDialog.
     */
    private final class SplashSubcomponent implements SplashActivitySubcomponent {
        private Provider<SplashActivityViewModel> viewModelProvider;
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private Provider<RootErrorDialogBindingModule.RootErrorDialogSubcomponent.Builder>
                rootErrorDialogBuilderProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>>
                rootErrorDialogInjectorFactoryProvider;
        /**
         * Holds only RootErrorDialog. Another fragment class injected through this activity's
         * dispatcher would throw IllegalArgumentException.
         */
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMap;
        private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
        private MembersInjector<SplashActivity> activityMembersInjector;
        /**
         * Nested inside SplashSubcomponent, so it can be reached only through a splash activity's
         * fragment dispatcher. It follows the same seed-then-build rule as the activity builders.
         */
        private final class RootErrorDialogSubcomponentBuilderImpl
                extends RootErrorDialogBindingModule.RootErrorDialogSubcomponent.Builder {
            private RootErrorDialogModule module;
            private RootErrorDialog dialog;

            @Override
            public void seedInstance(RootErrorDialog instance) {
                this.dialog = Preconditions.checkNotNull(instance);
            }

            @Override
            public RootErrorDialogBindingModule.RootErrorDialogSubcomponent build() {
                if (module == null) {
                    this.module = new RootErrorDialogModule();
                }
                if (dialog == null) {
                    throw new IllegalStateException(RootErrorDialog.class.getCanonicalName() + " must be set");
                }
                // The fully qualified name just selects the nested implementation class. The new
                // dialog subcomponent belongs to the splash subcomponent that created this
                // builder.
                return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.SplashSubcomponent.RootErrorDialogSubcomponentImpl(this);
            }
        }

        /**
         * Dialog-level subcomponent. It reads the outer component's repository and
         * SchedulerProvider providers, so the dialog's view model and the splash view model share
         * one AppDataSource.
         */
        private final class RootErrorDialogSubcomponentImpl
                implements RootErrorDialogBindingModule.RootErrorDialogSubcomponent {
            private Provider<RootErrorDialogViewModel> viewModelProvider;
            private MembersInjector<RootErrorDialog> membersInjector;

            private RootErrorDialogSubcomponentImpl(
                    RootErrorDialogSubcomponentBuilderImpl builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The builder's dialog is only checked, never bound. The view model provider needs
             * just the module and the two app-level providers.
             */
            private void initialize(final RootErrorDialogSubcomponentBuilderImpl builder) {
                this.viewModelProvider =
                        RootErrorDialogViewModelProvider.create(
                                builder.module, repositoryProvider, preferencesProvider);
                this.membersInjector = RootErrorDialogMembersInjector.create(viewModelProvider);
            }

            /**
             * Fills the dialog's members from membersInjector. Each call to get on the unscoped
             * view model provider makes a new module call.
             */
            @Override
            public void inject(RootErrorDialog dialog) {
                membersInjector.injectMembers(dialog);
            }
        }

        private SplashSubcomponent(SplashSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Order matters here too. The view model provider must exist before the factory provider
         * that wraps it, and the fragment map before its dispatcher, because each create captures
         * the current field values.
         */
        private void initialize(final SplashSubcomponentBuilder builder) {
            // Unscoped, so each get asks SplashModule for a new SplashActivityViewModel built on
            // the shared repository.
            this.viewModelProvider =
                    SplashViewModelProvider.create(
                            builder.module, repositoryProvider, preferencesProvider);
            // Wraps the view model provider in a ViewModelProvider.Factory binding, which is what
            // the activity actually receives.
            this.viewModelFactoryProvider =
                    SplashViewModelFactoryProvider.create(builder.module, viewModelProvider);
            // New dialog builder per get, so each RootErrorDialog injection gets its own
            // subcomponent and RootErrorDialogModule.
            this.rootErrorDialogBuilderProvider =
                    new dagger.internal.Factory<RootErrorDialogBindingModule.RootErrorDialogSubcomponent.Builder>() {
                        @Override
                        public RootErrorDialogBindingModule.RootErrorDialogSubcomponent.Builder get() {
                            return new RootErrorDialogSubcomponentBuilderImpl();
                        }
                    };
            this.rootErrorDialogInjectorFactoryProvider =
                    (Provider) rootErrorDialogBuilderProvider;
            // Capacity 1 matches the single put.
            this.fragmentInjectorMap =
                    MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
                            builder(1)
                            .put(
                                    RootErrorDialog.class,
                                    rootErrorDialogInjectorFactoryProvider)
                            .build();
            this.fragmentInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
            // The activity receives two things: the view model factory, and the fragment
            // dispatcher for its dialog.
            this.activityMembersInjector =
                    SplashActivityMembersInjector.create(viewModelFactoryProvider, fragmentInjector);
        }

        /**
         * Runs once per subcomponent in the normal path, because the dispatcher builds a new
         * subcomponent for every activity instance.
         */
        @Override
        public void inject(SplashActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Per PasscodeActivity. It differs from splash by routing three dialog classes through one
     * fragment dispatcher, each with its own nested builder and subcomponent.
     */
    private final class PasscodeSubcomponent implements PasscodeActivitySubcomponent {
        private Provider<PasscodeActivityViewModel> viewModelProvider;
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private Provider<EnableFingerPrintBindingModule.EnableFingerPrintSubcomponent.Builder>
                enableFingerPrintBuilderProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>>
                enableFingerPrintInjectorFactoryProvider;
        private Provider<LoginWithFingerPrintBindingModule.LoginWithFingerPrintSubcomponent.Builder>
                loginWithFingerPrintBuilderProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>>
                loginWithFingerPrintInjectorFactoryProvider;
        private Provider<VerifyPasscodeErrorBindingModule.VerifyPasscodeErrorSubcomponent.Builder>
                verifyPasscodeErrorBuilderProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>>
                verifyPasscodeErrorInjectorFactoryProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMap;
        private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
        private MembersInjector<PasscodeActivity> activityMembersInjector;
        /**
         * Seed-then-build builder for VerifyPasscodeErrorDialog. Its module is always new.
         */
        private final class VerifyPasscodeErrorSubcomponentBuilder
                extends VerifyPasscodeErrorBindingModule.VerifyPasscodeErrorSubcomponent.Builder {
            private VerifyPasscodeErrorModule module;
            private VerifyPasscodeErrorDialog dialog;

            @Override
            public void seedInstance(VerifyPasscodeErrorDialog instance) {
                this.dialog = Preconditions.checkNotNull(instance);
            }

            @Override
            public VerifyPasscodeErrorBindingModule.VerifyPasscodeErrorSubcomponent build() {
                if (module == null) {
                    this.module = new VerifyPasscodeErrorModule();
                }
                if (dialog == null) {
                    throw new IllegalStateException(VerifyPasscodeErrorDialog.class.getCanonicalName() + " must be set");
                }
                return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.PasscodeSubcomponent.VerifyPasscodeErrorSubcomponentImpl(this);
            }
        }

        /**
         * Gives the error dialog a view model from the shared repository and the SchedulerProvider
         * provider.
         */
        private final class VerifyPasscodeErrorSubcomponentImpl
                implements VerifyPasscodeErrorBindingModule.VerifyPasscodeErrorSubcomponent {
            private Provider<VerifyPasscodeErrorViewModel> viewModelProvider;
            private MembersInjector<VerifyPasscodeErrorDialog> membersInjector;

            private VerifyPasscodeErrorSubcomponentImpl(
                    VerifyPasscodeErrorSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The builder's dialog reference is not used past the null check in build.
             */
            private void initialize(final VerifyPasscodeErrorSubcomponentBuilder builder) {
                this.viewModelProvider =
                        VerifyPasscodeErrorModule_ProvideViewModelFactory.create(
                                builder.module, repositoryProvider, preferencesProvider);
                this.membersInjector =
                        VerifyPasscodeErrorDialogMembersInjector.create(viewModelProvider);
            }

            @Override
            public void inject(VerifyPasscodeErrorDialog dialog) {
                membersInjector.injectMembers(dialog);
            }
        }

        /**
         * Seed-then-build builder for LoginWithFingerPrintDialog. Its module is always new.
         */
        private final class LoginWithFingerPrintSubcomponentBuilder
                extends LoginWithFingerPrintBindingModule.LoginWithFingerPrintSubcomponent.Builder {
            private LoginWithFingerPrintModule module;
            private LoginWithFingerPrintDialog dialog;

            @Override
            public void seedInstance(LoginWithFingerPrintDialog instance) {
                this.dialog = Preconditions.checkNotNull(instance);
            }

            @Override
            public LoginWithFingerPrintBindingModule.LoginWithFingerPrintSubcomponent build() {
                if (module == null) {
                    this.module = new LoginWithFingerPrintModule();
                }
                if (dialog == null) {
                    throw new IllegalStateException(LoginWithFingerPrintDialog.class.getCanonicalName() + " must be set");
                }
                return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.PasscodeSubcomponent.LoginWithFingerPrintSubcomponentImpl(this);
            }
        }

        /**
         * Same shape as the other dialog subcomponents: one unscoped view model provider and one
         * members injector.
         */
        private final class LoginWithFingerPrintSubcomponentImpl
                implements LoginWithFingerPrintBindingModule.LoginWithFingerPrintSubcomponent {
            private Provider<LoginWithFingerPrintViewModel> viewModelProvider;
            private MembersInjector<LoginWithFingerPrintDialog> membersInjector;

            private LoginWithFingerPrintSubcomponentImpl(
                    LoginWithFingerPrintSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * Reads repositoryProvider and preferencesProvider from the enclosing
             * DaggerAppComponent through the inner-class chain.
             */
            private void initialize(final LoginWithFingerPrintSubcomponentBuilder builder) {
                this.viewModelProvider =
                        LoginWithFingerPrintModule_ProvideViewModelFactory.create(
                                builder.module, repositoryProvider, preferencesProvider);
                this.membersInjector =
                        LoginWithFingerPrintDialogMembersInjector.create(viewModelProvider);
            }

            @Override
            public void inject(LoginWithFingerPrintDialog dialog) {
                membersInjector.injectMembers(dialog);
            }
        }

        /**
         * Seed-then-build builder for EnableFingerPrintDialog. Its module is always new.
         */
        private final class EnableFingerPrintSubcomponentBuilder
                extends EnableFingerPrintBindingModule.EnableFingerPrintSubcomponent.Builder {
            private EnableFingerPrintModule module;
            private EnableFingerPrintDialog dialog;

            @Override
            public void seedInstance(EnableFingerPrintDialog instance) {
                this.dialog = Preconditions.checkNotNull(instance);
            }

            @Override
            public EnableFingerPrintBindingModule.EnableFingerPrintSubcomponent build() {
                if (module == null) {
                    this.module = new EnableFingerPrintModule();
                }
                if (dialog == null) {
                    throw new IllegalStateException(EnableFingerPrintDialog.class.getCanonicalName() + " must be set");
                }
                return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.PasscodeSubcomponent.EnableFingerPrintSubcomponentImpl(this);
            }
        }

        /**
         * Per-dialog subcomponent. Its view model comes from EnableFingerPrintModule over the
         * shared repository.
         */
        private final class EnableFingerPrintSubcomponentImpl
                implements EnableFingerPrintBindingModule.EnableFingerPrintSubcomponent {
            private Provider<EnableFingerPrintViewModel> viewModelProvider;
            private MembersInjector<EnableFingerPrintDialog> membersInjector;

            private EnableFingerPrintSubcomponentImpl(
                    EnableFingerPrintSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * No fragment dispatcher is built at this level, so the dialog cannot inject nested
             * fragments through this subcomponent.
             */
            private void initialize(final EnableFingerPrintSubcomponentBuilder builder) {
                this.viewModelProvider =
                        EnableFingerPrintModule_ProvideViewModelFactory.create(
                                builder.module, repositoryProvider, preferencesProvider);
                this.membersInjector = EnableFingerPrintDialogMembersInjector.create(viewModelProvider);
            }

            @Override
            public void inject(EnableFingerPrintDialog dialog) {
                membersInjector.injectMembers(dialog);
            }
        }

        private PasscodeSubcomponent(PasscodeSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * View model, then factory, then three builder factories, then the map, then the
         * dispatcher, then the members injector. Each step captures the fields set before it.
         */
        private void initialize(final PasscodeSubcomponentBuilder builder) {
            this.viewModelProvider =
                    PasscodeModule_ProvideViewModelFactory.create(
                            builder.module, repositoryProvider, preferencesProvider);
            this.viewModelFactoryProvider =
                    PasscodeModule_ProvideViewModelFactoryFactory.create(
                            builder.module, viewModelProvider);
            // New builder per get. Two injections of EnableFingerPrintDialog from one activity
            // therefore get two separate subcomponents.
            this.enableFingerPrintBuilderProvider =
                    new dagger.internal.Factory<EnableFingerPrintBindingModule.EnableFingerPrintSubcomponent.Builder>() {
                        @Override
                        public EnableFingerPrintBindingModule.EnableFingerPrintSubcomponent.Builder
                        get() {
                            return new EnableFingerPrintSubcomponentBuilder();
                        }
                    };
            this.enableFingerPrintInjectorFactoryProvider =
                    (Provider) enableFingerPrintBuilderProvider;
            this.loginWithFingerPrintBuilderProvider =
                    new dagger.internal.Factory<LoginWithFingerPrintBindingModule.LoginWithFingerPrintSubcomponent.Builder>() {
                        @Override
                        public LoginWithFingerPrintBindingModule.LoginWithFingerPrintSubcomponent.Builder
                        get() {
                            return new LoginWithFingerPrintSubcomponentBuilder();
                        }
                    };
            this.loginWithFingerPrintInjectorFactoryProvider =
                    (Provider) loginWithFingerPrintBuilderProvider;
            this.verifyPasscodeErrorBuilderProvider =
                    new dagger.internal.Factory<VerifyPasscodeErrorBindingModule.VerifyPasscodeErrorSubcomponent.Builder>() {
                        @Override
                        public VerifyPasscodeErrorBindingModule.VerifyPasscodeErrorSubcomponent.Builder
                        get() {
                            return new VerifyPasscodeErrorSubcomponentBuilder();
                        }
                    };
            this.verifyPasscodeErrorInjectorFactoryProvider =
                    (Provider) verifyPasscodeErrorBuilderProvider;
            // Capacity 3 matches the three puts. A dialog is dispatched by its exact runtime
            // class, for example LoginWithFingerPrintDialog to
            // loginWithFingerPrintInjectorFactoryProvider. Any other fragment class throws
            // IllegalArgumentException.
            this.fragmentInjectorMap =
                    MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
                            builder(3)
                            .put(
                                    EnableFingerPrintDialog.class,
                                    enableFingerPrintInjectorFactoryProvider)
                            .put(
                                    LoginWithFingerPrintDialog.class,
                                    loginWithFingerPrintInjectorFactoryProvider)
                            .put(
                                    VerifyPasscodeErrorDialog.class,
                                    verifyPasscodeErrorInjectorFactoryProvider)
                            .build();
            this.fragmentInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
            // The activity receives the view model factory and the three-dialog fragment
            // dispatcher.
            this.activityMembersInjector =
                    PasscodeActivity_MembersInjector.create(viewModelFactoryProvider, fragmentInjector);
        }

        @Override
        public void inject(PasscodeActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Per TokenActivity. Besides the view model factory, it supplies a TokenAdapter and a
     * LinearLayoutManager built from the activity itself, plus a fragment dispatcher for
     * OutOfDateDialog.
     */
    private final class TokenSubcomponent implements TokenActivitySubcomponent {
        private Provider<TokenAdapter> adapterProvider;
        private Provider<TokenActivity> activityProvider;
        private Provider<android.support.v7.widget.LinearLayoutManager> layoutManagerProvider;
        private Provider<TokenViewModel> viewModelProvider;
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private Provider<OutOfDateDialogBindingModule.OutOfDateDialogSubcomponent.Builder>
                outOfDateDialogBuilderProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>>
                outOfDateDialogInjectorFactoryProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMap;
        private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
        private MembersInjector<TokenActivity> activityMembersInjector;
        /**
         * Seed-then-build builder for OutOfDateDialog. Its module is always new.
         */
        private final class OutOfDateDialogSubcomponentBuilder extends OutOfDateDialogBindingModule.OutOfDateDialogSubcomponent.Builder {
            private OutOfDateDialogModule module;
            private OutOfDateDialog dialog;

            @Override
            public void seedInstance(OutOfDateDialog instance) {
                this.dialog = Preconditions.checkNotNull(instance);
            }

            @Override
            public OutOfDateDialogBindingModule.OutOfDateDialogSubcomponent build() {
                if (module == null) {
                    this.module = new OutOfDateDialogModule();
                }
                if (dialog == null) {
                    throw new IllegalStateException(OutOfDateDialog.class.getCanonicalName() + " must be set");
                }
                return new android.heesolution.com.hee_etoken.di.component.DaggerAppComponent.TokenSubcomponent.OutOfDateDialogSubcomponentImpl(this);
            }
        }

        /**
         * Dialog subcomponent nested in TokenSubcomponent. It reaches the app-level providers
         * through the enclosing instances.
         */
        private final class OutOfDateDialogSubcomponentImpl
                implements OutOfDateDialogBindingModule.OutOfDateDialogSubcomponent {
            private Provider<OutOfDateDialogViewModel> viewModelProvider;
            private MembersInjector<OutOfDateDialog> membersInjector;

            private OutOfDateDialogSubcomponentImpl(OutOfDateDialogSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The view model is built from OutOfDateDialogModule, the shared repository and the
             * SchedulerProvider provider.
             */
            private void initialize(final OutOfDateDialogSubcomponentBuilder builder) {
                this.viewModelProvider =
                        OutOfDateDialogModule_ProvideViewModelFactory.create(
                                builder.module, repositoryProvider, preferencesProvider);
                this.membersInjector = OutOfDateDialog_MembersInjector.create(viewModelProvider);
            }

            @Override
            public void inject(OutOfDateDialog dialog) {
                membersInjector.injectMembers(dialog);
            }
        }

        private TokenSubcomponent(TokenSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * activityProvider must be assigned before layoutManagerProvider, which captures it. The
         * fragment map must be built before fragmentInjector.
         */
        private void initialize(final TokenSubcomponentBuilder builder) {
            // Unscoped and module-only, so each get asks TokenModule for an adapter.
            this.adapterProvider = TokenModule_ProvideAdapterFactory.create(builder.module);
            // Binds the seeded activity. It is always non-null, because build rejected an unseeded
            // builder.
            this.activityProvider = InstanceFactory.create(builder.activity);
            // The layout manager factory receives the activity provider, so the layout manager is
            // tied to this specific activity instance.
            this.layoutManagerProvider =
                    TokenModule_ProvideLayoutManagerFactory.create(builder.module, activityProvider);
            // The view model uses the same repository as every other screen, so data written
            // through one screen's view model is in the one AppDataSource every other screen
            // reads.
            this.viewModelProvider =
                    TokenModule_ProvideTokenViewModelFactory.create(
                            builder.module, repositoryProvider, preferencesProvider);
            this.viewModelFactoryProvider =
                    TokenModule_ProvideViewModelFactoryFactory.create(
                            builder.module, viewModelProvider);
            this.outOfDateDialogBuilderProvider =
                    new dagger.internal.Factory<OutOfDateDialogBindingModule.OutOfDateDialogSubcomponent.Builder>() {
                        @Override
                        public OutOfDateDialogBindingModule.OutOfDateDialogSubcomponent.Builder get() {
                            return new OutOfDateDialogSubcomponentBuilder();
                        }
                    };
            this.outOfDateDialogInjectorFactoryProvider =
                    (Provider) outOfDateDialogBuilderProvider;
            // Capacity 1 matches the single OutOfDateDialog entry.
            this.fragmentInjectorMap =
                    MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
                            builder(1)
                            .put(
                                    OutOfDateDialog.class,
                                    outOfDateDialogInjectorFactoryProvider)
                            .build();
            this.fragmentInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
            // Four providers are passed in the parameter order of
            // TokenActivity_MembersInjector.create.
            this.activityMembersInjector =
                    TokenActivity_MembersInjector.create(
                            adapterProvider, layoutManagerProvider, viewModelFactoryProvider, fragmentInjector);
        }

        @Override
        public void inject(TokenActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Per SearchBrokerActivity. It is like TokenSubcomponent without a fragment dispatcher: an
     * adapter, a layout manager built from the activity, and a view model factory.
     */
    private final class SearchBrokerSubcomponent implements SearchBrokerActivitySubcomponent {
        private Provider<BrokerAdapter> adapterProvider;
        private Provider<SearchBrokerActivity> activityProvider;
        private Provider<LinearLayoutManager> layoutManagerProvider;
        private Provider<SearchBrokerViewModel> viewModelProvider;
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private MembersInjector<SearchBrokerActivity> activityMembersInjector;

        private SearchBrokerSubcomponent(SearchBrokerSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * The activity must be bound before the layout manager provider captures it. The view
         * model must exist before its factory.
         */
        private void initialize(final SearchBrokerSubcomponentBuilder builder) {
            this.adapterProvider = AdapterProvider.create(builder.module);
            // Safe to wrap, because build guaranteed the activity is non-null.
            this.activityProvider = InstanceFactory.create(builder.activity);
            this.layoutManagerProvider =
                    LayoutManagerProvider.create(builder.module, activityProvider);
            this.viewModelProvider =
                    SearchBrokerViewModelProvider.create(
                            builder.module, repositoryProvider, preferencesProvider);
            this.viewModelFactoryProvider =
                    ViewModelFactoryProvider.create(builder.module, viewModelProvider);
            // Three providers go to the members injector. No fragment dispatcher is included,
            // unlike the token and passcode screens.
            this.activityMembersInjector =
                    SearchBrokerActivityMembersInjector.create(
                            adapterProvider, layoutManagerProvider, viewModelFactoryProvider);
        }

        @Override
        public void inject(SearchBrokerActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Per LoginActivity. It injects a single ViewModelProvider.Factory backed by an unscoped
     * LoginViewModel provider.
     */
    private final class LoginSubcomponent implements LoginActivitySubcomponent {
        private Provider<LoginViewModel> viewModelProvider;
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private MembersInjector<LoginActivity> activityMembersInjector;

        private LoginSubcomponent(LoginSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * The view model factory provider captures viewModelProvider, so that line must run first.
         */
        private void initialize(final LoginSubcomponentBuilder builder) {
            this.viewModelProvider =
                    LoginModule_ProvideLoginViewModelFactory.create(
                            builder.module, repositoryProvider, preferencesProvider);
            this.viewModelFactoryProvider =
                    LoginModule_ProvideViewModelFactoryFactory.create(
                            builder.module, viewModelProvider);
            this.activityMembersInjector = LoginActivity_MembersInjector.create(viewModelFactoryProvider);
        }

        @Override
        public void inject(LoginActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Per SettingsActivity. It has the same two-provider shape as login.
     */
    private final class SettingsSubcomponent implements SettingsActivitySubcomponent {
        private Provider<SettingsViewModel> viewModelProvider;
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private MembersInjector<SettingsActivity> activityMembersInjector;

        private SettingsSubcomponent(SettingsSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * The settings view model is built from SettingsModule over the shared repository and the
         * SchedulerProvider provider.
         */
        private void initialize(final SettingsSubcomponentBuilder builder) {
            this.viewModelProvider =
                    SettingsModule_ProvideSettingsViewModelFactory.create(
                            builder.module, repositoryProvider, preferencesProvider);
            this.viewModelFactoryProvider =
                    SettingsModule_ProvideViewModelFactoryFactory.create(
                            builder.module, viewModelProvider);
            this.activityMembersInjector = SettingsActivity_MembersInjector.create(viewModelFactoryProvider);
        }

        @Override
        public void inject(SettingsActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Per VerifyAccountActivity. It has the same view-model-plus-factory shape.
     */
    private final class VerifyAccountSubcomponent implements VerifyAccountActivitySubcomponent {
        private Provider<VerifyAccountViewModel> viewModelProvider;
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private MembersInjector<VerifyAccountActivity> activityMembersInjector;

        private VerifyAccountSubcomponent(VerifyAccountSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Its provider classes follow a different naming pattern, but the wiring order matches the
         * other screens.
         */
        private void initialize(final VerifyAccountSubcomponentBuilder builder) {
            this.viewModelProvider =
                    VerifyAccountViewModelProvider.create(
                            builder.module, repositoryProvider, preferencesProvider);
            this.viewModelFactoryProvider =
                    VerifyAccountFactoryProvider.create(builder.module, viewModelProvider);
            this.activityMembersInjector =
                    VerifyAccountActivityMembersInjector.create(viewModelFactoryProvider);
        }

        @Override
        public void inject(VerifyAccountActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Per DisclaimerActivity. It has the same view-model-plus-factory shape.
     */
    private final class DisclaimerSubcomponent implements DisclaimerActivitySubcomponent {
        private Provider<DisclaimerViewModel> viewModelProvider;
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private MembersInjector<DisclaimerActivity> activityMembersInjector;

        private DisclaimerSubcomponent(DisclaimerSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Gives the Disclaimer view model the shared repository, like every other screen.
         */
        private void initialize(final DisclaimerSubcomponentBuilder builder) {
            this.viewModelProvider =
                    DisclaimerModule_ProvideDisclaimerViewModelFactory.create(
                            builder.module, repositoryProvider, preferencesProvider);
            this.viewModelFactoryProvider =
                    DisclaimerModule_ProvideViewModelFactoryFactory.create(
                            builder.module, viewModelProvider);
            this.activityMembersInjector = DisclaimerActivity_MembersInjector.create(viewModelFactoryProvider);
        }

        @Override
        public void inject(DisclaimerActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Per AboutusActivity. It has the same view-model-plus-factory shape.
     */
    private final class AboutusSubcomponent implements AboutusActivitySubcomponent {
        private Provider<AboutusViewModel> viewModelProvider;
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private MembersInjector<AboutusActivity> activityMembersInjector;

        private AboutusSubcomponent(AboutusSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * The factory provider wraps the unscoped view model provider created just above.
         */
        private void initialize(final AboutusSubcomponentBuilder builder) {
            this.viewModelProvider =
                    AboutusModuleProvideViewModelFactory.create(
                            builder.module, repositoryProvider, preferencesProvider);
            this.viewModelFactoryProvider =
                    AboutusModuleProvideFactoryFactory.create(builder.module, viewModelProvider);
            this.activityMembersInjector = AboutusActivityMembersInjector.create(viewModelFactoryProvider);
        }

        @Override
        public void inject(AboutusActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Per AutolockActivity. It has the same view-model-plus-factory shape.
     */
    private final class AutolockSubcomponent implements AutolockActivitySubcomponent {
        private Provider<AutolockViewModel> viewModelProvider;
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private MembersInjector<AutolockActivity> activityMembersInjector;

        private AutolockSubcomponent(AutolockSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Gives the Autolock view model the shared repository and the SchedulerProvider provider.
         */
        private void initialize(final AutolockSubcomponentBuilder builder) {
            this.viewModelProvider =
                    AutolockModuleProvideViewModelFactory.create(
                            builder.module, repositoryProvider, preferencesProvider);
            this.viewModelFactoryProvider =
                    AutolockModuleProvideFactoryFactory.create(builder.module, viewModelProvider);
            this.activityMembersInjector = AutolockActivityMembersInjector.create(viewModelFactoryProvider);
        }

        @Override
        public void inject(AutolockActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Per SyncAndMigrateDataService instance, reached through the service dispatcher. It hands the
     * service a SyncDependencies value built from the shared repository.
     */
    private final class SyncServiceSubcomponent
            implements SyncAndMigrateDataServiceSubcomponent {
        private Provider<SyncDependencies> syncDependenciesProvider;
        private MembersInjector<SyncAndMigrateDataService> syncServiceMembersInjector;

        private SyncServiceSubcomponent(SyncServiceSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * SyncDependencies is unscoped, so each get asks SyncModule again. The repository
         * underneath it is still the single memoised AppDataSource.
         */
        private void initialize(final SyncServiceSubcomponentBuilder builder) {
            this.syncDependenciesProvider =
                    SyncDependenciesFactory.create(
                            builder.module, repositoryProvider, preferencesProvider);
            this.syncServiceMembersInjector =
                    SyncServiceMembersInjector.create(syncDependenciesProvider);
        }

        /**
         * Called once per service instance in the normal dispatch path, because the dispatcher
         * builds a new subcomponent for each service instance.
         */
        @Override
        public void inject(SyncAndMigrateDataService service) {
            syncServiceMembersInjector.injectMembers(service);
        }
    }
}
