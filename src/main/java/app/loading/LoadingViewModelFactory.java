package app.loading;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import repository.LoginRepository;
import repository.TvRepository;

import com.melvetia.xstreamredline.ui.loading.LoadingViewModel;

import javax.inject.Provider;

public final class LoadingViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    public final Provider<LoginRepository> repositoryProvider;
    public final Provider<TvRepository> apiProvider;

    public LoadingViewModelFactory(
            Provider<LoginRepository> repositoryProvider,
            Provider<TvRepository> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Providers are queried on every call, so each view model gets freshly supplied instances. The
     * handle is not used.
     */
    @Override
    public ViewModel create(SavedStateHandle handle) {
        LoginRepository repository = repositoryProvider.get();

        TvRepository api = apiProvider.get();

        return new LoadingViewModel(repository, api);
    }
}
