package app.vlc.tracks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0_2;

import app.binding.view.LifecycleScopes;

import com.melvetia.xstreamredline.ui.fullscreen.VodFullscreenFragment;

public abstract class VodFullscreenHiltBase extends androidx.fragment.app.d_2 implements n9.b_2 {
    public volatile l9.e_2 componentManager;
    public ContextWrapper fragmentContext;
    /**
     * Lock for lazy creation of componentManager. The volatile field makes the unlocked fast-path
     * read in e() see a finished object.
     */
    public final Object componentLock = new Object();

    @Override
    public void F(Activity activity) {
        G = true;
        ContextWrapper contextWrapper = this.fragmentContext;
        // After the first attach, the activity passed here must equal l9.e_2.b of fragmentContext,
        // or the check fails.
        LifecycleScopes.checkState(contextWrapper == null || l9.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater N(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.N(bundle);
        return LayoutInflater.from(new l9.f_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object e() {
        // Checked twice, outside and inside the lock, so concurrent callers share one
        // componentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new l9.e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final void injectIfNeeded() {
        if (this.fragmentContext == null) {
            // The non-null fragmentContext is the once-only flag: F and G both call this, but only
            // the first call injects. j() stays null before it.
            this.fragmentContext = new l9.f_2(super.j(), this);
            ((VodFullscreenMenu_GeneratedInjector) e()).showFullscreenMenu((VodFullscreenFragment) this);
        }
    }

    @Override
    public void G(Context context) {
        super.G(context);
        injectIfNeeded();
    }

    @Override
    public Context j() {
        return this.fragmentContext;
    }

    @Override
    public n0_2.b_2 l() {
        n0_2.b_2 defaultViewModelProviderFactory = k9.a_2.b(this);
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.l();
    }
}
