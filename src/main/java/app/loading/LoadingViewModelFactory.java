/*
 * Creates LoadingViewModel instances for Hilt, resolving a LoginRepository and a TvRepository from
 * injected providers on each create call and handing both to the constructor.
 */
package app.loading;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import repository.LoginRepository;
import repository.TvRepository;

import com.melvetia.xstreamredline.ui.loading.LoadingViewModel;

import javax.inject.Provider;

public final class LoadingViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<TvRepository> tvRepositoryProvider;

    public LoadingViewModelFactory(
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<TvRepository> tvRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.tvRepositoryProvider = tvRepositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Providers are read per call, not at construction, so each view model receives whatever
        // the provider gives at that moment; the SavedStateHandle argument is ignored.
        LoginRepository loginRepository = loginRepositoryProvider.get();

        TvRepository tvRepository = tvRepositoryProvider.get();

        return new LoadingViewModel(loginRepository, tvRepository);
    }
}
