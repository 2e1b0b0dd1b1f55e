/*
 * Fills TokenApp's activityInjector and serviceInjector fields from two providers, in the style of
 * a Dagger members injector. create or the constructor keeps the providers. Each injectMembers
 * call asks both providers again and writes the results into the given app.
 */
package android.heesolution.com.hee_etoken;

import android.app.Activity;
import android.app.Service;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TokenAppMembersInjector implements dagger.MembersInjector<TokenApp> {
    private static final boolean assertionsOff;
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

    static {
        // Because this is always true, both null checks in the constructor have no effect, so null
        // providers are stored as given.
        assertionsOff = true;
    }

    public TokenAppMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
        if (assertionsOff || activityInjectorProvider != null) {
            this.activityInjectorProvider = activityInjectorProvider;
            if (assertionsOff || serviceInjectorProvider != null) {
                this.serviceInjectorProvider = serviceInjectorProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static dagger.MembersInjector<TokenApp> create(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
        return new TokenAppMembersInjector(activityInjectorProvider, serviceInjectorProvider);
    }

    @Override
    public void injectMembers(TokenApp instance) {
        // Rejects a null target before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These fields are package-visible in TokenApp, which lets this class in the same package
        // assign them directly.
        instance.activityInjector = this.activityInjectorProvider.get();
        instance.serviceInjector = this.serviceInjectorProvider.get();
    }
}
