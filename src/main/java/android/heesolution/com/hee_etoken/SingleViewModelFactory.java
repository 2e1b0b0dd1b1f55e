package android.heesolution.com.hee_etoken;

import android.arch.lifecycle.q;
import android.arch.lifecycle.r;

public class SingleViewModelFactory<V> implements r.b {
    private V viewModel;

    public SingleViewModelFactory(V viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public <T extends q> T a(Class<T> modelClass) {
        // Returns the single wrapped model for any requested class it can be assigned to, such as
        // a superclass; other classes throw. A null model fails at getClass().
        if (modelClass.isAssignableFrom(this.viewModel.getClass())) {
            return (T) viewModel;
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
