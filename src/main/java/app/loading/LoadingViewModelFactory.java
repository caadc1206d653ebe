package app.loading;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.l0_2;

import app.repository.coroutines.Repository;
import app.repository.coroutines.TvRepository;

import com.melvetia.xstreamredline.ui.loading.LoadingViewModel;

import ka.a_2;

public final class LoadingViewModelFactory implements o0.b_2 {
    public final a_2<Repository> repositoryProvider;
    public final a_2<TvRepository> apiProvider;

    public LoadingViewModelFactory(
            a_2<Repository> repositoryProvider,
            a_2<TvRepository> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Providers are queried on every call, so each view model gets freshly supplied instances. The
     * handle is not used.
     */
    @Override
    public l0_2 a(i0_2 handle) {
        Repository repository = repositoryProvider.get();

        TvRepository api = apiProvider.get();

        return new LoadingViewModel(repository, api);
    }
}
