/*
 * Declares a Dagger Android injector for SearchBrokerActivity, with a nested abstract Builder
 * extending AndroidInjector.Builder for that same activity type.
 */
package android.heesolution.com.hee_etoken.di.builder;

import android.heesolution.com.hee_etoken.ui.search_broker.SearchBrokerActivity;

public abstract class SearchBrokerActivityModule {

    public interface SearchBrokerActivitySubcomponent extends dagger.android.AndroidInjector<SearchBrokerActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SearchBrokerActivity> {}
    }
}
