/*
 * Injection provider that fetches the map from view-model classes to their providers on each get()
 * and builds a new DaggerViewModelFactory around it, so each call yields a separate factory.
 */
package app.home.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Provider {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap;

    public ViewModelProviderFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        this.providerMap = provider;
    }

    @Override
    public Object get() {
        Map map = this.providerMap.get();
        return new DaggerViewModelFactory(map);
    }
}
