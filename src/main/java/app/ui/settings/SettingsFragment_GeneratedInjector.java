/*
 * Injector for SettingsFragment; FragmentComponentBase extends it so the fragment component can
 * inject it.
 */
package app.ui.settings;

import com.melvetia.xstreamredline.ui.settings.SettingsFragment;

public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
