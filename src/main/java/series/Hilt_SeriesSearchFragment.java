/*
 * Gives SeriesSearchFragment, a dialog fragment, the same Hilt setup: a lazily created component
 * manager, one-time injection on attach, and a context wrapper bound to the fragment that
 * getContext returns. The generated injector receives this instance cast to SeriesSearchFragment.
 * View model creation prefers Hilt's fragment factory.
 */
package series;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvetia.xstreamredline.ui.series.SeriesSearchFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SeriesSearchFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_SeriesSearchFragment() {
        super();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes with a null wrapper. A later attach must come from the activity
        // the existing wrapper points to, since the wrapper is never reset.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // inject may already have run through onAttach(Activity). Its null guard turns this call
        // into a no-op.
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped around this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public Context getContext() {
        // Null before the first inject.
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the locked second check create exactly one manager, even when
        // threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        // The wrapper is assigned before the injector call, which makes inject run once. A
        // subclass that is not SeriesSearchFragment fails the cast.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((SeriesSearchFragment_GeneratedInjector) generatedComponent()).injectSeriesSearchFragment((SeriesSearchFragment) this);
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the DialogFragment default if Hilt returns no factory.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
