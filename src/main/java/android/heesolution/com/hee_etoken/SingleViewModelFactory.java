/*
 * Serves one view model instance, given at construction, to a ViewModelProvider instead of
 * building new ones.
 */
package android.heesolution.com.hee_etoken;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

public class SingleViewModelFactory<V> implements ViewModelProvider.Factory {
    private V viewModel;

    public SingleViewModelFactory(V viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes when the requested class is that instance's class or a supertype of it; any other
        // request throws.
        if (modelClass.isAssignableFrom(this.viewModel.getClass())) {
            return (T) viewModel;
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
