/*
 * One factory class serves nine view models. Each instance pairs a repository provider with an
 * integer id, and create fetches a repository and switches on the id to pick the constructor. The
 * provider is untyped, so nothing at construction enforces that the id matches the provider. A
 * mismatch only shows up as a ClassCastException when create runs.
 */
package viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.melvetia.xstreamredline.ui.GeneralViewModel;
import com.melvetia.xstreamredline.ui.login.LoginViewModel;
import com.melvetia.xstreamredline.ui.series.SeriesViewModel;
import com.melvetia.xstreamredline.ui.series.seriesdetail.SeriesHistoryViewModel;
import com.melvetia.xstreamredline.ui.series.seriesdetail.SeriesPositionViewModel;
import com.melvetia.xstreamredline.ui.tv.TvViewModel;
import com.melvetia.xstreamredline.ui.update.UpdateViewModel;
import com.melvetia.xstreamredline.ui.vod.VodViewModel;
import com.melvetia.xstreamredline.ui.vod.vodinfo.VodPositionViewModel;

import javax.inject.Provider;

import repository.GeneralRepository;
import repository.LoginRepository;
import repository.SeriesHistoryRepository;
import repository.SeriesPositionRepository;
import repository.SeriesRepository;
import repository.TvRepository;
import repository.UpdateRepository;
import repository.VodPositionRepository;
import repository.VodRepository;

/**
 * The assisted factories of the nine view models that take one repository, in one class. The id picks the view model;
 * each create builds it from a new repository of the provider. The handle is not used.
 */
public final class RepositoryViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    /**
     * The wildcard lets one field hold any of the nine repository providers; the casts in create
     * restore the type.
     */
    public final Provider<?> repositoryProvider;
    /**
     * Valid ids are 0 to 8, one per case below, fixed for the life of the instance.
     */
    public final int id;

    public RepositoryViewModelFactory(Provider<?> repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The repository is fetched before the id is checked, so even an unknown id resolves the
        // provider once before failing.
        Object repository = repositoryProvider.get();
        // For example, id 5 with a TvRepository provider yields a TvViewModel, while id 5 with any
        // other repository type throws ClassCastException at the cast.
        switch (id) {
            case 0:
                return new GeneralViewModel((GeneralRepository) repository);
            case 1:
                return new LoginViewModel((LoginRepository) repository);
            case 2:
                return new SeriesViewModel((SeriesRepository) repository);
            case 3:
                return new SeriesHistoryViewModel((SeriesHistoryRepository) repository);
            case 4:
                return new SeriesPositionViewModel((SeriesPositionRepository) repository);
            case 5:
                return new TvViewModel((TvRepository) repository);
            case 6:
                return new UpdateViewModel((UpdateRepository) repository);
            case 7:
                return new VodViewModel((VodRepository) repository);
            case 8:
                return new VodPositionViewModel((VodPositionRepository) repository);
            default:
                // Any id outside 0 to 8 throws AssertionError carrying the id. The explicit throw
                // happens whether or not assertions are enabled.
                throw new AssertionError(id);
        }
    }
}
