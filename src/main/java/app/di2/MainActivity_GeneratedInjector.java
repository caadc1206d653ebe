/*
 * Injector the activity component implements; Hilt_MainActivity calls it in onCreate.
 */
package app.di2;

import com.melvetia.xstreamredline.MainActivity;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity activity);
}
