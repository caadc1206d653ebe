package app.vlc.tracks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0_2;

import app.binding.view.LifecycleScopes;

import com.melvetia.xstreamredline.ui.fullscreen.SeriesFullscreenFragment;

public abstract class SeriesFullscreenHiltBase extends androidx.fragment.app.d_2 implements n9.b_2 {
    public volatile l9.e_2 componentManager;
    public ContextWrapper fragmentContext;
    /**
     * Lock for creating componentManager. Because the field is volatile, the unlocked null check
     * in e() sees a fully built instance.
     */
    public final Object componentLock = new Object();

    @Override
    public void F(Activity activity) {
        G = true;
        ContextWrapper contextWrapper = this.fragmentContext;
        // Once fragmentContext is set, a later call must pass the same activity that l9.e_2.b
        // gives for it. A different activity fails this check.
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
        // Checked again under the lock so that only one instance is made, even when threads race.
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
            // fragmentContext is assigned before injection, so calls from both F and G inject only
            // once. Until then j() returns null.
            this.fragmentContext = new l9.f_2(super.j(), this);
            ((SeriesFullscreenInjector) e()).inject((SeriesFullscreenFragment) this);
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
