package app.di2;

import app.vlc.tracks.SeriesFullscreenInjector;
import app.vlc.tracks.SeriesSubtitleMenu;
import app.vlc.tracks.VodFullscreenMenu;
import app.vlc.tracks.VodAudioMenu;
import app.loading.LoadingFragmentInjector;
import app.injection.EditXstreamFragmentInjector;
import app.ui.base.UpdateFragmentInjector;
import app.ui.epg.EpgFragmentInjector;
import app.ui.favorites.FavoritesFragmentInjector;
import app.ui.live.LiveFragmentInjector;
import app.ui.login.LoginFragmentInjector;
import app.ui.player.PlayerFragmentInjector;
import app.ui.search.SearchFragmentInjector;
import series.SeriesFragmentInjector;
import series.SeriesSearchFragmentInjector;
import app.ui.server.ServerListFragmentInjector;
import app.ui.settings.SettingsFragmentInjector;
import app.ui.vod.VodFragmentInjector;

public abstract class ServiceComponentBase implements
        SeriesFullscreenInjector,
        SeriesSubtitleMenu,
        VodFullscreenMenu,
        VodAudioMenu,
        LoadingFragmentInjector,
        LiveFragmentInjector,
        LoginFragmentInjector,
        ServerListFragmentInjector,
        EditXstreamFragmentInjector,
        SeriesFragmentInjector,
        SeriesSearchFragmentInjector,
        SettingsFragmentInjector,
        EpgFragmentInjector,
        PlayerFragmentInjector,
        UpdateFragmentInjector,
        VodFragmentInjector,
        FavoritesFragmentInjector,
        SearchFragmentInjector,
        k9.a_2.b_2,
        n9.a_2 {
}
