/*
 * Makes the Hilt component of VodVlcFullScreenFragment lazily and injects the fragment one time,
 * when it first attaches. Each onAttach overload calls injectIfNeeded, which keeps a wrapped host
 * context in fragmentContext before casting generatedComponent() to
 * VodVlcFullScreenFragment_GeneratedInjector and injecting. The kept wrapper marks injection as
 * done and is the value getContext() returns; view inflation and ViewModel creation also go
 * through Hilt helpers.
 */
package app.vlc.tracks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvetia.xstreamredline.ui.fullscreen.VodVlcFullScreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VodVlcFullScreenFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until generatedComponent() first runs, which happens from injectIfNeeded during attach.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set only in injectIfNeeded and never reset here; once non-null it records that the fragment
     * has been injected.
     */
    public ContextWrapper fragmentContext;
    /**
     * Serialises the first creation of componentManager. Volatile on that field is what makes the
     * lock-free read in generatedComponent() correct.
     */
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        // A repeat attach must come with the activity that FragmentComponentManager.findActivity gives for the existing
        // fragmentContext. Any other activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the superclass inflater in a FragmentContextWrapper for this fragment, so views
        // inflated through it see a context tied to the fragment rather than just the host.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: only the first caller under the lock builds componentManager, and later
        // calls return without locking.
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
     * This must be a VodVlcFullScreenFragment for the cast below; any other subclass throws
     * ClassCastException on first attach.
     */
    public final void injectIfNeeded() {
        if (this.fragmentContext == null) {
            // Injection runs only while fragmentContext is null, so of the calls from both onAttach overloads only
            // the first injects. getContext() returns null until then.
            this.fragmentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((VodVlcFullScreenFragment_GeneratedInjector) generatedComponent()).injectVodVlcFullScreenFragment((VodVlcFullScreenFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns the stored wrapper, not super.getContext(), so every caller gets the Hilt-bound
        // context.
        return this.fragmentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // A non-null factory from Hilt wins; null means the DialogFragment default is returned.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
