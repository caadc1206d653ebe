package app.ui.vod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.view.LifecycleScopesKt;

import com.melvetia.xstreamredline.ui.vod.VodFragment;

/**
 * Injection happens once, on whichever onAttach overload runs first.
 */
public abstract class HiltVodFragmentBase extends Fragment implements n9.b_2 {

  /** Hilt stuffs. */
  public ContextWrapper contextWrapper;
  public volatile l9.e_2 componentManager;
  public final Object componentLock = new Object();

  /** Constructor for subclasses to call. */
  public HiltVodFragmentBase() {
    super();
  }

  /** @see Fragment#Fragment(int) */
  public HiltVodFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * This is null until the first attach creates the wrapper.
   */
  @Override public Context getContext() {
    return contextWrapper;
  }

  /**
   * The check passes only if no wrapper exists yet or l9.e_2.b of it is this activity. A fragment
   * reattached to another activity fails.
   */
  @Override public void onAttach(Activity activity) {
    mCalled = true;
    ContextWrapper wrapper = contextWrapper;
    LifecycleScopesKt.checkState(wrapper == null || l9.e_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    injectIfNeeded();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new l9.f_2(inflater, this));
  }

  @Override public final Object e() {
    // Double-checked creation on a volatile field gives one component manager even with concurrent
    // calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new l9.e_2(this);
        }
      }
    }
    return componentManager.e();
  }

  public final void injectIfNeeded() {
    // The null check stops a second injection when both onAttach overloads run. The subclass must
    // be a VodFragment or the cast throws.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new l9.f_2(context, this);
      ((VodFragmentInjector) e()).inject((VodFragment) this);
    }
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = k9.a_2.b(this);
    // Falls back to the default factory when k9.a_2.b returns null.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
