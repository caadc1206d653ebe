/*
 * Lets the Hilt view model machinery build XstreamServerViewModel from three injected providers.
 * The providers are stored when the factory is built and are only read inside create, so no
 * repository or context is resolved until a view model is requested.
 */
package server;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvetia.xstreamredline.ui.login.XstreamServerViewModel;

import javax.inject.Provider;

import repository.LoginRepository;
import repository.XstreamServerRepository;

/**
 * Assisted factory of XstreamServerViewModel: each create takes new repositories from the providers. The handle is not
 * used.
 */
public final class XstreamServerViewModelFactory implements ViewModelAssistedFactory<XstreamServerViewModel> {
    public final Provider<XstreamServerRepository> xstreamServerRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    /**
     * The context is also supplied lazily, so the view model gets whatever Context the graph binds
     * at create time.
     */
    public final Provider<Context> contextProvider;

    public XstreamServerViewModelFactory(Provider<XstreamServerRepository> xstreamServerRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider, Provider<Context> contextProvider) {
        this.xstreamServerRepositoryProvider = xstreamServerRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public XstreamServerViewModel create(SavedStateHandle handle) {
        // The providers are read in constructor parameter order on every call, and each result is
        // passed straight into the view model.
        return new XstreamServerViewModel(xstreamServerRepositoryProvider.get(), loginRepositoryProvider.get(), contextProvider.get());
    }
}
