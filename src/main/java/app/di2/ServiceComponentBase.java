package app.di2;

import app.vlc.tracks.SeriesSubtitleMenu;
import app.vlc.tracks.VodAudioMenu;
import app.vlc.tracks.SeriesFullscreenInjector;
import app.vlc.tracks.VodFullscreenMenu;
import app.loading.LoadingFragmentInjector;
import app.injection.EditXstreamFragmentInjector;
import app.ui.base.UpdateFragmentInjector;
import base.SeriesDetailFragment_GeneratedInjector;
import base.VodInfoFragment_GeneratedInjector;
import tvfragment.TvFragment_GeneratedInjector;
import app.ui.login.LoginFragmentInjector;
import dialog.AddXstreamFragment_GeneratedInjector;
import vodbase.VodSearchFragment_GeneratedInjector;
import series.SeriesFragmentInjector;
import series.SeriesSearchFragmentInjector;
import app.injection.XstreamChoiceFragment_GeneratedInjector;
import app.ui.settings.SettingsFragmentInjector;
import app.ui.vod.VodFragmentInjector;

public abstract class ServiceComponentBase implements
        SeriesSubtitleMenu,
        VodAudioMenu,
        SeriesFullscreenInjector,
        VodFullscreenMenu,
        LoadingFragmentInjector,
        TvFragment_GeneratedInjector,
        LoginFragmentInjector,
        XstreamChoiceFragment_GeneratedInjector,
        EditXstreamFragmentInjector,
        SeriesFragmentInjector,
        SeriesSearchFragmentInjector,
        SettingsFragmentInjector,
        SeriesDetailFragment_GeneratedInjector,
        AddXstreamFragment_GeneratedInjector,
        UpdateFragmentInjector,
        VodFragmentInjector,
        VodInfoFragment_GeneratedInjector,
        VodSearchFragment_GeneratedInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
