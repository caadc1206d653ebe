/*
 * Creates the Hilt component of VodFullscreenFragment when first needed and injects the fragment a
 * single time on first attach. Both onAttach overloads end in injectIfNeeded, which first stores a
 * wrapped host context as fragmentContext and then casts generatedComponent() to
 * VodFullscreenFragment_GeneratedInjector to inject. That stored wrapper is the only injected flag
 * and also what getContext() returns; the layout inflater and the ViewModel factory are routed
 * through Hilt as well.
 */
package app.vlc.tracks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvetia.xstreamredline.ui.fullscreen.VodFullscreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VodFullscreenFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Lazily built by generatedComponent(); null until injectIfNeeded requests the component on
     * first attach.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Written only in injectIfNeeded and never cleared in this class; a non-null value means
     * injection is done.
     */
    public ContextWrapper fragmentContext;
    /**
     * Lock for lazy creation of componentManager. The volatile field makes the unlocked fast-path
     * read in generatedComponent() see a finished object.
     */
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        // After the first attach, the activity passed here must equal FragmentComponentManager.findActivity of fragmentContext,
        // or the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The superclass inflater is wrapped in a FragmentContextWrapper bound to this fragment,
        // so inflated views reach the fragment context and not only the host.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so concurrent callers share one
        // componentManager.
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
     * The cast below only works when this is a VodFullscreenFragment; otherwise the first attach
     * throws ClassCastException.
     */
    public final void injectIfNeeded() {
        if (this.fragmentContext == null) {
            // The non-null fragmentContext is the once-only flag: both onAttach overloads call this, but only
            // the first call injects. getContext() stays null before it.
            this.fragmentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((VodFullscreenFragment_GeneratedInjector) generatedComponent()).injectVodFullscreenFragment((VodFullscreenFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Gives out the wrapper instead of super.getContext(), so callers receive the Hilt-aware
        // context.
        return this.fragmentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Prefer Hilt's factory when one is returned; a null result falls back to the
        // DialogFragment default.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
