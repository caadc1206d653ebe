package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.d_2;
import androidx.lifecycle.n0_2;

import app.binding.view.f_2;

import com.melvetia.xstreamredline.ui.login.xstreamserver.EditXstreamFragment;

import l9.e_2;

public abstract class InjectableFragment extends d_2 implements n9.b_2 {
    public volatile e_2 componentManager;

    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    @Override
    public void F(Activity activity) {
        this.G = true;


        f_2.e(
                contextWrapper == null || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        injectIfNeeded();
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public void G(Context context) {
        super.G(context);
        injectIfNeeded();
    }

    @Override
    public Context j() {
        return contextWrapper;
    }

    @Override
    public n0_2.b_2 l() {
        n0_2.b_2 defaultFactory =
                k9.a_2.b(this);
        return defaultFactory != null ? defaultFactory : super.l();
    }

    @Override
    public LayoutInflater N(Bundle savedInstanceState) {
        LayoutInflater cloned = super.N(savedInstanceState);
        return LayoutInflater.from(new l9.f_2(cloned, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.j();
            contextWrapper = new l9.f_2(context, this);
            ((EditXstreamFragmentInjector) e()).inject((EditXstreamFragment) this);
        }
    }

}
