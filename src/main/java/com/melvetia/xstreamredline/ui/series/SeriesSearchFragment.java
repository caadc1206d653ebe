/*
 * A dialog-styled search screen for series. It obtains the SeriesViewModel scoped to the nav_graph
 * back stack entry, so it reads the same allSeries list as the other screens of that graph. The
 * constructor wires the lazy view model from three helpers: the nav graph entry Lazy, a store
 * provider built on it, and a factory resolver that prefers the fragment's default factory. After
 * the view is bound, typed text filters a MediaAdapter over allSeries. Tapping a grid cell
 * navigates to the detail screen with that series as a Parcelable argument.
 */
package com.melvetia.xstreamredline.ui.series;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import app.databinding.FragmentSeriesSearchBinding;

import com.melvetia.xstreamredline.api.model.series.Series;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.binding.view.XstreamHelpersKt;

import series.Hilt_SeriesSearchFragment;

import watcher.LifecycleTextWatcher;

public final class SeriesSearchFragment extends Hilt_SeriesSearchFragment {

    /**
     * Null until onViewCreated runs, so getSeriesAdapter returns null before the view exists.
     */
    public MediaAdapter seriesAdapter;
    /**
     * Resolved on the first getValue, which needs the nav_graph back stack entry, so it must not
     * be read before the fragment has a nav controller.
     */
    public final Lazy viewModel;

    /**
     * Set in onCreateView; onViewCreated relies on it being non-null.
     */
    public FragmentSeriesSearchBinding binding;

    public SeriesSearchFragment() {
        // A local class so that invoke can reach the enclosing fragment's default factory through
        // SeriesSearchFragment.this.
        final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = SeriesSearchFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }

            DefaultViewModelFactoryProvider() {
                super(0);
            }
        }
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider();
        // One shared back stack entry for the nav graph scoped view model
        Lazy navGraphEntry = LazyKt.lazy(new NavGraphEntryProvider(this, com.melvetia.xstreamredline.R.id.nav_graph));
        // The same Lazy goes to both the store provider and the factory resolver, so the nav
        // controller lookup happens once for both.
        BackStackEntryProvider storeProducer = new BackStackEntryProvider(navGraphEntry, null);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SeriesViewModel.class), storeProducer,
                new ViewModelFactoryResolver(factoryProducer, navGraphEntry, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called in onCreate, before the dialog is built, so DialogTheme applies to it.
        setStyle(STYLE_NORMAL, com.melvetia.xstreamredline.R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(com.melvetia.xstreamredline.R.layout.fragment_series_search, container, false);
        binding = FragmentSeriesSearchBinding.bind(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireDialog throws IllegalStateException when the fragment is not shown as a dialog,
        // and getWindow can still return null, hence the check.
        Window window = requireDialog().getWindow();
        if (window != null)
            window.setWindowAnimations(com.melvetia.xstreamredline.R.style.DialogAnimation);

        // Built from the view model's allSeries list with the flag 0; VodSearchFragment passes 1
        // for movies.
        seriesAdapter = new MediaAdapter(requireContext(), ((SeriesViewModel) viewModel.getValue()).allSeries, 0);
        seriesAdapter.notifyDataSetChanged();

        // Each text change filters with the full current text; for example, typing "ab" filters
        // for "a" and then for "ab". The grid receives its adapter only inside this callback, so
        // it shows nothing until the first change.
        binding.searchEditText.addTextChangedListener(new LifecycleTextWatcher(getLifecycle(), query -> {
            String text = (String) query;
            // Throws NullPointerException at once if the watcher ever passes null text.
            Objects.requireNonNull(text);
            seriesAdapter.getFilter().filter(text);
            binding.searchSeriesGridView.setAdapter(seriesAdapter);
            return Unit.INSTANCE;
        }));

        binding.searchSeriesGridView.setOnItemClickListener((parent, itemView, position, id) -> {
            // Reads the adapter's dataSource at the tapped position, so that list must line up
            // with what the grid shows.
            Series series = (Series) seriesAdapter.dataSource.get(position);
            Bundle args = new Bundle();
            // The detail screen has to read the series under the key "series".
            args.putParcelable("series", series);
            XstreamHelpersKt.navigateSafe(this,
                    com.melvetia.xstreamredline.R.id.action_seriesSearchFragment_to_seriesDetailFragment, args,
                    null, null, 12);
        });
    }

    public final MediaAdapter getSeriesAdapter() {
        return seriesAdapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
