package app.vlc.tracks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0_2;

import app.binding.view.LifecycleScopes;

import com.melvetia.xstreamredline.ui.fullscreen.VodVlcFullScreenFragment;

public abstract class VodVlcFullscreenHiltBase extends androidx.fragment.app.d_2 implements n9.b_2 {
    public volatile l9.e_2 componentManager;
    public ContextWrapper fragmentContext;
    /**
     * Serialises the first creation of componentManager. Volatile on that field is what makes the
     * lock-free read in e() correct.
     */
    public final Object componentLock = new Object();

    @Override
    public void F(Activity activity) {
        G = true;
        ContextWrapper contextWrapper = this.fragmentContext;
        // A repeat attach must come with the activity that l9.e_2.b gives for the existing
        // fragmentContext. Any other activity fails here.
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
        // Double-checked: only the first caller under the lock builds componentManager, and later
        // calls return without locking.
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
            // Injection runs only while fragmentContext is null, so of the calls from F and G only
            // the first injects. j() returns null until then.
            this.fragmentContext = new l9.f_2(super.j(), this);
            ((VodAudioMenu_GeneratedInjector) e()).showAudioMenu((VodVlcFullScreenFragment) this);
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
