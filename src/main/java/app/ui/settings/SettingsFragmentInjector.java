package app.ui.settings;

import com.melvetia.xstreamredline.ui.settings.SettingsFragment;

public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
