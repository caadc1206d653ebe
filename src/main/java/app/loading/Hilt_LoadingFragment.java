/*
 * Hilt base for LoadingFragment. The field named context holds a FragmentContextWrapper and
 * doubles as the flag that injection has happened. Both onAttach overloads call
 * initializeComponent, which on the first call builds the wrapper and injects this fragment
 * through LoadingFragment_GeneratedInjector. generatedComponent lazily creates the
 * FragmentComponentManager that produces the component, getContext returns the wrapper, and view
 * models come from Hilt's fragment factory when it exists.
 */
package app.loading;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvetia.xstreamredline.ui.loading.LoadingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LoadingFragment extends Fragment implements GeneratedComponentManager<Object> {
    // Lazily created component manager for this fragment.
    public volatile FragmentComponentManager componentManager;
    // Lock guarding the lazy creation of the component manager.
    public final Object componentLock = new Object();

    public Hilt_LoadingFragment() {
        super();
    }

    /**
     * Passes the content layout id through to Fragment, whose default onCreateView inflates it.
     */
    public Hilt_LoadingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponent, so on the first attach it is null and the check passes
        // trivially.
        ContextWrapper wrapper = this.context;
        // Going by the message, this check fails if the fragment is reattached to a different
        // activity than the one its wrapper resolves to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");

        initializeComponent();
    }

    /**
     * Inflaters from this fragment carry the ViewComponentManager.FragmentContextWrapper wrapper bound to it.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns the wrapper field, not the host context, so it is null until the first attach.
        return context;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller under the lock creates the manager, and
        // later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponent() {
        // The null context guard means injection runs only once, even though both attach overloads
        // call this.
        if (context == null) {
            // Uses super.getContext because this class's override would return the field that is
            // still null here.
            Context parentContext = super.getContext();

            // Assigned before the injector runs, so any later call to initializeComponent skips
            // this block.
            context = new ViewComponentManager.FragmentContextWrapper(parentContext, this);

            ((LoadingFragment_GeneratedInjector) generatedComponent())
                    .injectLoadingFragment((LoadingFragment) this);
        }
    }

    /**
     * Declared here but used from the top of the class; it is set once and never cleared by this
     * code.
     */
    public ContextWrapper context;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // The parent's factory is used only when getFragmentFactory returns null.
        if (factory != null) {
            return factory;
        }

        return super.getDefaultViewModelProviderFactory();
    }
}
