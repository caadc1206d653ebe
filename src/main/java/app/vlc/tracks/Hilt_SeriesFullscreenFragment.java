/*
 * Builds the Hilt component of SeriesFullscreenFragment on demand and injects that fragment once,
 * on its first attach. Both onAttach overloads go to injectIfNeeded, which stores a wrapped host
 * context in fragmentContext and then casts generatedComponent() to
 * SeriesFullscreenFragment_GeneratedInjector to inject. fragmentContext serves both as the
 * injected flag and as the context getContext() hands out, while inflation and ViewModel creation
 * are routed through Hilt helpers.
 */
package app.vlc.tracks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvetia.xstreamredline.ui.fullscreen.SeriesFullscreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SeriesFullscreenFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily in generatedComponent(); stays null until injectIfNeeded first asks for the
     * component.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once in injectIfNeeded and never cleared in this class; non-null means injection has
     * already run.
     */
    public ContextWrapper fragmentContext;
    /**
     * Lock for creating componentManager. Because the field is volatile, the unlocked null check
     * in generatedComponent() sees a fully built instance.
     */
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        // Once fragmentContext is set, a later call must pass the same activity that FragmentComponentManager.findActivity
        // gives for it. A different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the superclass inflater in a FragmentContextWrapper tied to this fragment, so
        // views inflated for it see the fragment-bound context instead of the bare host one.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under the lock so that only one instance is made, even when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The cast below assumes every instance is a SeriesFullscreenFragment; any other subclass
     * would throw ClassCastException on first attach.
     */
    public final void injectIfNeeded() {
        if (this.fragmentContext == null) {
            // fragmentContext is assigned before injection, so calls from both onAttach overloads inject only
            // once. Until then getContext() returns null.
            this.fragmentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((SeriesFullscreenFragment_GeneratedInjector) generatedComponent()).injectSeriesFullscreenFragment((SeriesFullscreenFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Hands out the wrapper rather than super.getContext(), so code asking this fragment for
        // its context gets the Hilt-aware one.
        return this.fragmentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // A non-null Hilt factory takes precedence; otherwise the DialogFragment default is used.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
