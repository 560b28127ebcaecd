package app.cache;

import app.network.ApiProvider;

/**
 * Each get() builds a new ApiRepository from a freshly fetched ApiProvider. Nothing is cached.
 */
public final class RepositoryFactory implements h.a.a {
    public final h.a.a<ApiProvider> repositoryProvider;

    public RepositoryFactory(h.a.a<ApiProvider> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public Object get() {
        ApiProvider apiProvider = this.repositoryProvider.get();
        return new ApiRepository(apiProvider);
    }
}
