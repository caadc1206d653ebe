/*
 * Type the fragment-level Hilt component implements. It extends every fragment's GeneratedInjector
 * interface, so one component object can inject any of these fragments. Each Hilt fragment base
 * then just casts generatedComponent() to the injector it needs. The FragmentEntryPoint interface
 * lets DefaultViewModelFactories.getFragmentFactory supply view-model factories for these
 * fragments, and FragmentComponent and GeneratedComponent mark the type for Hilt.
 */
package app.di2;

import app.vlc.tracks.SeriesVlcFullscreenFragment_GeneratedInjector;
import app.vlc.tracks.VodVlcFullScreenFragment_GeneratedInjector;
import app.vlc.tracks.SeriesFullscreenFragment_GeneratedInjector;
import app.vlc.tracks.VodFullscreenFragment_GeneratedInjector;
import app.loading.LoadingFragment_GeneratedInjector;
import app.injection.EditXstreamFragment_GeneratedInjector;
import app.ui.base.UpdateFragment_GeneratedInjector;
import base.SeriesDetailFragment_GeneratedInjector;
import base.VodInfoFragment_GeneratedInjector;
import tvfragment.TvFragment_GeneratedInjector;
import app.ui.login.LoginFragment_GeneratedInjector;
import dialog.AddXstreamFragment_GeneratedInjector;
import vodbase.VodSearchFragment_GeneratedInjector;
import series.SeriesFragment_GeneratedInjector;
import series.SeriesSearchFragment_GeneratedInjector;
import app.injection.XstreamChoiceFragment_GeneratedInjector;
import app.ui.settings.SettingsFragment_GeneratedInjector;
import app.ui.vod.VodFragment_GeneratedInjector;

/**
 * A fragment's injector must be listed here; otherwise its base class's cast of the component
 * fails with ClassCastException on first attach.
 */
public abstract class FragmentComponentBase implements
        SeriesVlcFullscreenFragment_GeneratedInjector,
        VodVlcFullScreenFragment_GeneratedInjector,
        SeriesFullscreenFragment_GeneratedInjector,
        VodFullscreenFragment_GeneratedInjector,
        LoadingFragment_GeneratedInjector,
        TvFragment_GeneratedInjector,
        LoginFragment_GeneratedInjector,
        XstreamChoiceFragment_GeneratedInjector,
        EditXstreamFragment_GeneratedInjector,
        SeriesFragment_GeneratedInjector,
        SeriesSearchFragment_GeneratedInjector,
        SettingsFragment_GeneratedInjector,
        SeriesDetailFragment_GeneratedInjector,
        AddXstreamFragment_GeneratedInjector,
        UpdateFragment_GeneratedInjector,
        VodFragment_GeneratedInjector,
        VodInfoFragment_GeneratedInjector,
        VodSearchFragment_GeneratedInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
