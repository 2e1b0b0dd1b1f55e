/*
 * Singleton-scoped component that injects TokenApp. Callers pass the Application to its Builder,
 * then call build() to get the component.
 */
package android.heesolution.com.hee_etoken.di.component;

import android.app.Application;
import android.heesolution.com.hee_etoken.TokenApp;

import javax.inject.Singleton;

@Singleton
public interface AppComponent {

    void inject(TokenApp app);

    interface Builder {
        AppComponent.Builder application(Application app);

        AppComponent build();
    }
}
