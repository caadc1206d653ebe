package app.di2;

import com.melvetia.xstreamredline.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
