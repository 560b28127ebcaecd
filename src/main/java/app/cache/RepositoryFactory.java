package app.cache;

import app.network.ApiProvider;

import javax.inject.Provider;

/**
 * Each get() builds a new GallaRiaApiHolder from a freshly fetched ApiProvider. Nothing is cached.
 */
public final class RepositoryFactory implements Provider {
    public final Provider<ApiProvider> apiProviderProvider;

    public RepositoryFactory(Provider<ApiProvider> provider) {
        this.apiProviderProvider = provider;
    }

    @Override
    public Object get() {
        ApiProvider apiProvider = this.apiProviderProvider.get();
        return new GallaRiaApiHolder(apiProvider);
    }
}
