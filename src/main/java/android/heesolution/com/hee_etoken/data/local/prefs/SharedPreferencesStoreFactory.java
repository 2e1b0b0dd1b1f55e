/*
 * Builds SharedPreferencesStore instances for injection from a context provider and a
 * preference-name provider. Both providers are queried on every get, so each call returns a new
 * store, though stores given the same name read and write the same underlying file.
 */
package android.heesolution.com.hee_etoken.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesStoreFactory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<String> prefsNameProvider;

  public SharedPreferencesStoreFactory(
          Provider<Context> contextProvider , Provider<String> prefsNameProvider ) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsNameProvider != null;
    this.prefsNameProvider = prefsNameProvider;
  }

  @Override
  public SharedPreferencesStore get() {
    return new SharedPreferencesStore(contextProvider.get(), prefsNameProvider.get());
  }

  public static  Factory<SharedPreferencesStore> create(
          Provider<Context> contextProvider , Provider<String> prefsNameProvider ) {
    // Each call wraps the given providers in a new factory.
    return new SharedPreferencesStoreFactory(contextProvider, prefsNameProvider);
  }
}
