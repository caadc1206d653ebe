package app.di2;

import com.melvetia.xstreamredline.XstreamApplication;

public interface ApplicationInjector {
    void inject(XstreamApplication application);
}
