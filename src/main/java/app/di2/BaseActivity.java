package app.di2;

import android.os.Bundle;

import androidx.lifecycle.n0_2;

import com.melvetia.xstreamredline.MainActivity;

public abstract class BaseActivity extends c.f_2 implements n9.b_2 {

    public volatile l9.a_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object e() {
        // Creates the component manager at most once, under componentLock. The volatile field lets
        // later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new l9.a_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public n0_2.b_2 n() {
        // Prefer the injected view model factory, fall back to the default one.
        n0_2.b_2 hiltFactory = k9.a_2.a(b.f_2.g(this, k9.a_2.a_3.class).b());
        if (hiltFactory != null) {
            return hiltFactory;
        }
        return super.n();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are set before the superclass's
        // onCreate runs. Only MainActivity may extend this class; any other subclass fails the
        // cast with ClassCastException.
        MainActivityInjector entryPoint = (MainActivityInjector) e();
        entryPoint.injectMainActivity((MainActivity) this);
        super.onCreate(savedInstanceState);
    }
}
