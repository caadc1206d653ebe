package app.vlc.tracks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0_2;

import app.binding.view.LifecycleScopes;

import com.melvetia.xstreamredline.ui.fullscreen.SeriesVlcFullscreenFragment;

public abstract class SeriesVlcFullscreenHiltBase extends androidx.fragment.app.d_2 implements n9.b_2 {
    public volatile l9.e_2 componentManager;
    public ContextWrapper fragmentContext;
    /**
     * Guards the one-time creation of componentManager. The field must stay volatile for the
     * unlocked read in e() to be sound.
     */
    public final Object componentLock = new Object();

    @Override
    public void F(Activity activity) {
        G = true;
        ContextWrapper contextWrapper = this.fragmentContext;
        // A second call is allowed only when l9.e_2.b of the stored fragmentContext is this same
        // activity.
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
        // Double-checked creation: at most one componentManager is built, and later calls skip the
        // lock.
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
            // Setting fragmentContext first makes this block run once, although F and G both call
            // it. j() returns null before that.
            this.fragmentContext = new l9.f_2(super.j(), this);
            ((SeriesSubtitleMenu_GeneratedInjector) e()).showSubtitleMenu((SeriesVlcFullscreenFragment) this);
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
