package app.home.viewmodel;

import d.q.x;

import java.util.Map;

/**
 * Each get() wraps the current provider map in a new DaggerViewModelFactory.
 */
public final class ViewModelProviderFactory implements h.a.a {
    public final h.a.a<Map<Class<? extends x>, h.a.a<x>>> providerMap;

    public ViewModelProviderFactory(h.a.a<Map<Class<? extends x>, h.a.a<x>>> provider) {
        this.providerMap = provider;
    }

    @Override
    public Object get() {
        // The map is fetched on each call, so it is never stale within this factory.
        Map map = this.providerMap.get();
        return new DaggerViewModelFactory(map);
    }
}
