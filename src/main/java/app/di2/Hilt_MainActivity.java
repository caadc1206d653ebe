/*
 * Base activity that wires MainActivity into Hilt. generatedComponent() builds an
 * ActivityComponentManager on first use and returns its component. onCreate casts that component
 * to MainActivity_GeneratedInjector and injects. getDefaultViewModelProviderFactory hands out
 * Hilt's activity factory when one exists.
 */
package app.di2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melvetia.xstreamredline.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Null until the first generatedComponent call and written only inside componentLock. It is
     * volatile so that a thread which skips the lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * A dedicated lock object, so creating the manager does not contend with anything else that
     * synchronizes on the activity.
     */
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Creates the component manager at most once, under componentLock. The volatile field lets
        // later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefer the injected view model factory, fall back to the default one.
        ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getActivityFactory(this);
        if (hiltFactory != null) {
            return hiltFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are set before the superclass's
        // onCreate runs. Only MainActivity may extend this class; any other subclass fails the
        // cast with ClassCastException.
        MainActivity_GeneratedInjector entryPoint = (MainActivity_GeneratedInjector) generatedComponent();
        entryPoint.injectMainActivity((MainActivity) this);
        super.onCreate(savedInstanceState);
    }
}
