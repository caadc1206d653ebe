package app.loading;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0_2;

import app.binding.view.f_2;

import com.melvetia.xstreamredline.ui.loading.LoadingFragment;

import l9.e_2;

public abstract class HiltFragmentBase extends Fragment implements n9.b_2 {
    // Lazily created component manager for this fragment.
    public volatile e_2 componentManager;
    // Lock guarding the lazy creation of the component manager.
    public final Object componentLock = new Object();

    public HiltFragmentBase() {
        super();
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void G(Context context) {
        super.G(context);
        initializeComponent();
    }

    @Override
    public void F(Activity activity) {
        G = true;
        ContextWrapper wrapper = this.context;
        // Going by the message, this check fails if the fragment is reattached to a different
        // activity than the one its wrapper resolves to.
        f_2.e(wrapper == null || e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");

        initializeComponent();
    }

    /**
     * Inflaters from this fragment carry the l9.f_2 wrapper bound to it.
     */
    @Override
    public LayoutInflater N(Bundle bundle) {
        LayoutInflater inflater = super.N(bundle);
        return LayoutInflater.from(new l9.f_2(inflater, this));
    }

    @Override
    public Context j() {
        return context;
    }

    @Override
    public final Object e() {
        // Double-checked locking: only the first caller under the lock creates the manager, and
        // later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void initializeComponent() {
        // The null context guard means injection runs only once, even though both attach overloads
        // call this.
        if (context == null) {
            Context parentContext = super.j();

            context = new l9.f_2(parentContext, this);

            ((LoadingFragmentInjector) e())
                    .injectLoadingFragment((LoadingFragment) this);
        }
    }

    public ContextWrapper context;

    @Override
    public n0_2.b_2 l() {
        n0_2.b_2 factory = k9.a_2.b(this);
        // The parent's factory is used only when k9.a_2.b returns null.
        if (factory != null) {
            return factory;
        }

        return super.l();
    }
}
