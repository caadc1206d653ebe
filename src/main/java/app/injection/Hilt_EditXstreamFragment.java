/*
 * Hilt base for EditXstreamFragment, built like HiltDialogFragment but with the injection call
 * written inline instead of through an abstract inject. Either onAttach overload calls
 * injectIfNeeded. On the first call it sets contextWrapper, then casts generatedComponent() to
 * EditXstreamFragment_GeneratedInjector and injects this fragment. The component manager itself is
 * created on demand under componentLock.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvetia.xstreamredline.ui.login.xstreamserver.EditXstreamFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EditXstreamFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;

    /**
     * Serves as both getContext's result and the marker that injection has happened; null before
     * the first attach.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);


        // If the existing wrapper's activity is not the one now attaching, checkState throws
        // IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        injectIfNeeded();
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory =
                DefaultViewModelFactories.getFragmentFactory(this);
        // Hilt's fragment factory wins when present; the superclass factory is used only when it
        // is null.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(cloned, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Uses super.getContext, since this class's own getContext would still return null
            // here.
            Context context = super.getContext();
            // The cast to EditXstreamFragment throws ClassCastException if any other class extends
            // this base.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((EditXstreamFragment_GeneratedInjector) generatedComponent()).injectEditXstreamFragment((EditXstreamFragment) this);
        }
    }

}
