/*
 * Shared Hilt plumbing for dialog fragments. contextWrapper is both the context this fragment
 * reports and the flag that injection has happened. injectIfNeeded creates it on the first attach
 * and then passes generatedComponent() to the subclass's inject. generatedComponent builds one
 * FragmentComponentManager on demand under componentLock, and onGetLayoutInflater wraps each
 * inflater in a FragmentContextWrapper tied to this fragment.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt base pattern of app.ui.vod.Hilt_VodFragment for a DialogFragment; each subclass injects its fragment once, on
 * whichever onAttach runs first.
 */
public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach, so getContext returns null until then; no code here ever
     * resets it.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Receives the fragment component. Subclasses cast it to their own injector, which throws
     * ClassCastException if the component does not implement it.
     */
    protected abstract void inject(Object component);

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before injectIfNeeded. A reattach whose wrapper resolves to a different activity
        // throws IllegalStateException instead of keeping the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // super.getContext skips this class's override, which would return the still-null
            // wrapper.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            inject(generatedComponent());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
