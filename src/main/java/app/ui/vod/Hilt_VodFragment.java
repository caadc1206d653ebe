/*
 * Hilt base for VodFragment. Both onAttach overloads call injectIfNeeded. On the first call it
 * builds a FragmentContextWrapper into contextWrapper, then injects this fragment through the
 * component that generatedComponent returns. The component manager is created lazily under
 * componentLock, getContext hands out the wrapper and onGetLayoutInflater ties new inflaters to
 * this fragment. View-model factories come from Hilt when it provides one.
 */
package app.ui.vod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvetia.xstreamredline.ui.vod.VodFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Injection happens once, on whichever onAttach overload runs first.
 */
public abstract class Hilt_VodFragment extends Fragment implements GeneratedComponentManager<Object> {

  /** Hilt stuffs. */
  public ContextWrapper contextWrapper;
  /**
   * Null until generatedComponent first runs, and only assigned inside componentLock.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Per-instance lock used only for creating componentManager.
   */
  public final Object componentLock = new Object();

  /** Constructor for subclasses to call. */
  public Hilt_VodFragment() {
    super();
  }

  /** @see Fragment#Fragment(int) */
  public Hilt_VodFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * This is null until the first attach creates the wrapper.
   */
  @Override public Context getContext() {
    return contextWrapper;
  }

  /**
   * The check passes only if no wrapper exists yet or FragmentComponentManager.findActivity of it is this activity. A fragment
   * reattached to another activity fails.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured after super.onAttach. On the first attach it is null, so the check passes and
    // injection follows.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    injectIfNeeded();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // May run after the other overload has already injected; injectIfNeeded then finds the wrapper
    // set and returns.
    injectIfNeeded();
  }

  @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater this fragment hands out is rebuilt on a FragmentContextWrapper for this
    // fragment, so inflated views see the fragment through their context.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override public final Object generatedComponent() {
    // Double-checked creation on a volatile field gives one component manager even with concurrent
    // calls.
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
    // The null check stops a second injection when both onAttach overloads run. The subclass must
    // be a VodFragment or the cast throws.
    if (contextWrapper == null) {
      // Uses super.getContext, because this class's getContext would return the still-null
      // wrapper.
      Context context = super.getContext();
      // Set before injection, so getContext returns the wrapper while members are being injected.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((VodFragment_GeneratedInjector) generatedComponent()).injectVodFragment((VodFragment) this);
    }
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the default factory when getFragmentFactory returns null.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
