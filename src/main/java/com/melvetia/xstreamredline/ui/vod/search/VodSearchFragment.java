/*
 * A dialog-styled movie search. Typed text filters a MediaAdapter built over the shared
 * VodViewModel's allMovies, and tapping a result opens the movie info screen with that movie as a
 * Parcelable argument. The view model is created lazily, with its store taken from the nav_graph
 * back stack entry and its factory chosen by ViewModelFactoryResolver, so it is the same instance
 * used by the other screens of that graph. Setup follows the fragment lifecycle order: the theme
 * in onCreate, the binding in onCreateView, and the window animation, adapter and listeners in
 * onViewCreated.
 */
package com.melvetia.xstreamredline.ui.vod.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import app.databinding.FragmentVodSearchBinding;

import com.melvetia.xstreamredline.ui.vod.VodViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.binding.view.XstreamHelpersKt;

import vodbase.Hilt_VodSearchFragment;

import watcher.LifecycleTextWatcher;

public final class VodSearchFragment extends Hilt_VodSearchFragment {
    /**
     * Null until onViewCreated runs; getMovieAdapter returns whatever is set.
     */
    public MediaAdapter movieAdapter;
    /**
     * Reading this before the fragment has a nav controller fails in the nav graph lookup.
     */
    public final Lazy viewModel;
    public FragmentVodSearchBinding binding;

    public VodSearchFragment() {
        // A local class so that invoke can reach the enclosing fragment's default factory through
        // VodSearchFragment.this.
        final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = VodSearchFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }

            DefaultViewModelFactoryProvider() {
                super(0);
            }
        }
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider();
        // One shared back stack entry for the nav graph scoped view model
        Lazy navGraphEntry = LazyKt.lazy(new NavGraphEntryProvider(this, com.melvetia.xstreamredline.R.id.nav_graph));
        // Shares the same Lazy with the factory resolver, so both use one back stack entry.
        BackStackEntryProvider storeProducer = new BackStackEntryProvider(navGraphEntry, null);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VodViewModel.class), storeProducer,
                new ViewModelFactoryResolver(factoryProducer, navGraphEntry, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the dialog is built, so the theme applies to it.
        setStyle(STYLE_NORMAL, com.melvetia.xstreamredline.R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(com.melvetia.xstreamredline.R.layout.fragment_vod_search, container, false);
        binding = FragmentVodSearchBinding.bind(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireDialog throws when the fragment is not shown as a dialog, and getWindow can still
        // return null, hence the check.
        Window window = requireDialog().getWindow();
        if (window != null)
            window.setWindowAnimations(com.melvetia.xstreamredline.R.style.DialogAnimation);

        // The flag is 1 here and 0 in the series search; the list passed in is the view model's
        // allMovies.
        movieAdapter = new MediaAdapter(requireContext(), ((VodViewModel) viewModel.getValue()).allMovies, 1);
        movieAdapter.notifyDataSetChanged();

        // Each change filters with the whole current text, and the grid receives its adapter only
        // on the first change, so it stays empty until the user types.
        binding.searchText.addTextChangedListener(new LifecycleTextWatcher(getLifecycle(), query -> {
            String text = (String) query;
            Objects.requireNonNull(text);
            movieAdapter.getFilter().filter(text);
            binding.searchVodGridView.setAdapter(movieAdapter);
            return Unit.INSTANCE;
        }));
        // position must index dataSource exactly as the grid shows it; the info screen reads the
        // movie under the key "movie".
        binding.searchVodGridView.setOnItemClickListener((parent, itemView, position, id) -> {
            com.melvetia.xstreamredline.api.model.movie.Movie movie =
                    (com.melvetia.xstreamredline.api.model.movie.Movie) movieAdapter.dataSource.get(position);
            Bundle args = new Bundle();
            args.putParcelable("movie", movie);
            XstreamHelpersKt.navigateSafe(this,
                    com.melvetia.xstreamredline.R.id.action_vodSearchFragment_to_vodInfoFragment, args, null, null,
                    12);
        });
    }

    public final MediaAdapter getMovieAdapter() {
        return movieAdapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
