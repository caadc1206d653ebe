/*
 * Base application that owns the app-wide Hilt component. Its ApplicationComponentManager gets a
 * supplier that builds ApplicationComponent from an ApplicationContextModule wrapping this
 * application, plus new DatabaseConfig and JsonMediaTypeHolder instances. onCreate fetches that
 * component and injects XstreamApplication before the rest of startup.
 */
package app.di2;

import android.app.Application;

import app.di.JsonMediaTypeHolder;

import com.melvetia.xstreamredline.XstreamApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import modules.DatabaseConfig;

public abstract class Hilt_XstreamApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Runs when the manager asks for a component; the module objects are created fresh on
            // that call, not when this field is initialized.
            return new ApplicationComponent(new ApplicationContextModule(Hilt_XstreamApplication.this), new DatabaseConfig(), new JsonMediaTypeHolder(), null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate. This object must be an XstreamApplication, or the
        // cast throws ClassCastException.
        XstreamApplication_GeneratedInjector entryPoint = (XstreamApplication_GeneratedInjector) componentManager.generatedComponent();
        entryPoint.injectXstreamApplication((XstreamApplication) this);
        super.onCreate();
    }
}
