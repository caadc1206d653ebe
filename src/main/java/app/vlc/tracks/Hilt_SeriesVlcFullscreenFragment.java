/*
 * Gives SeriesVlcFullscreenFragment its Hilt component, made lazily, and injects the fragment only
 * once, when it first attaches. Either onAttach overload calls injectIfNeeded; that method saves a
 * wrapped host context in fragmentContext, then takes generatedComponent() as a
 * SeriesVlcFullscreenFragment_GeneratedInjector and injects. The saved wrapper both marks
 * injection as done and is what getContext() returns, and inflation and ViewModel lookup also pass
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

import com.melvetia.xstreamredline.ui.fullscreen.SeriesVlcFullscreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SeriesVlcFullscreenFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent() call, which injectIfNeeded makes during attach.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Assigned only in injectIfNeeded and never reset here, so once non-null it means the fragment
     * is injected.
     */
    public ContextWrapper fragmentContext;
    /**
     * Guards the one-time creation of componentManager. The field must stay volatile for the
     * unlocked read in generatedComponent() to be sound.
     */
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        // A second call is allowed only when FragmentComponentManager.findActivity of the stored fragmentContext is this same
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a FragmentContextWrapper around the superclass inflater that points
        // back to this fragment, not just the host context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: at most one componentManager is built, and later calls skip the
        // lock.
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
     * Requires this to be a SeriesVlcFullscreenFragment; the cast below fails with
     * ClassCastException otherwise.
     */
    public final void injectIfNeeded() {
        if (this.fragmentContext == null) {
            // Setting fragmentContext first makes this block run once, although both onAttach overloads call
            // it. getContext() returns null before that.
            this.fragmentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((SeriesVlcFullscreenFragment_GeneratedInjector) generatedComponent()).injectSeriesVlcFullscreenFragment((SeriesVlcFullscreenFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper, never super.getContext(), so the context callers see is the
        // Hilt-bound one.
        return this.fragmentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Hilt's factory is used when DefaultViewModelFactories gives one; null falls back to the
        // DialogFragment default.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
