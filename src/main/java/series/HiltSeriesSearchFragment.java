package series;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding.view.LifecycleScopes;

import com.melvetia.xstreamredline.ui.series.SeriesSearchFragment;

public abstract class HiltSeriesSearchFragment extends androidx.fragment.app.d_2 implements n9.b_2 {
    public ContextWrapper componentContext;
    public volatile l9.e_2 componentManager;
    public final Object componentLock = new Object();

    public HiltSeriesSearchFragment() {
        super();
    }

    public void F(Activity activity) {
        this.G = true;
        ContextWrapper contextWrapper = this.componentContext;
        LifecycleScopes.checkState(contextWrapper == null || l9.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public void G(Context context) {
        super.G(context);
        inject();
    }

    public LayoutInflater N(Bundle bundle) {
        LayoutInflater inflater = super.N(bundle);
        return LayoutInflater.from(new l9.f_2(inflater, this));
    }

    public Context j() {
        return this.componentContext;
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new l9.e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final void inject() {
        if (this.componentContext == null) {
            Context context = super.j();
            this.componentContext = new l9.f_2(context, this);
            ((SeriesSearchFragmentInjector) e()).inject((SeriesSearchFragment) this);
        }
    }

    public ViewModelProvider.Factory l() {
        ViewModelProvider.Factory factory = k9.a_2.b(this);
        return factory != null ? factory : super.l();
    }
}
