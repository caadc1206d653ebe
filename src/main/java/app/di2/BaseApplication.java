package app.di2;

import android.app.Application;

import com.melvetia.xstreamredline.XstreamApplication;

public abstract class BaseApplication extends Application implements n9.b_2 {

    public final l9.c_2 componentManager = new l9.c_2(new l9.d_2() {});

    @Override
    public final Object e() {
        return componentManager.e();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate. This object must be an XstreamApplication, or the
        // cast throws ClassCastException.
        ApplicationInjector entryPoint = (ApplicationInjector) componentManager.e();
        entryPoint.inject((XstreamApplication) this);
        super.onCreate();
    }
}
