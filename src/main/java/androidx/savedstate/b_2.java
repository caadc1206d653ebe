package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;

import java.util.Map;
import java.util.Objects;

/** SavedStateRegistry 에 대해 제어한다. */
public final class b_2 {
    public final c_2 a;
    public final SavedStateRegistry b;

    /**
     * 소유자의 초기화 단계에서 저장된 상태값을 복원한다.
     *
     * @param bundle 이전에 {@link #b} 에서 저장된 값, 없으면 null
     *
     * @throws IllegalStateException 초기화 단계가 아니거나 이미 복원된 상태
     */
    public void a(Bundle bundle) {
        o_2 lifecycle = a.a();
        // Restoring is allowed only while the owner is still INITIALIZED, and this is checked
        // before any observer is attached.
        if (((v_2) lifecycle).c != o_2.b_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        lifecycle.a(new Recreator(a));
        SavedStateRegistry registry = b;
        if (registry.c) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        if (bundle != null) {
            // Only the inner bundle under this key is kept. When bundle is null, b stays null and
            // every consume returns null.
            registry.b = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.a(new SavedStateRegistry$1(registry));
        // This is set last, so consumeRestoredStateForKey works only after restoring has fully
        // finished.
        registry.c = true;
    }

    /**
     * 아직 소비되지 않은 복원 상태와 등록된 공급자들의 상태를 번들에 저장한다.
     *
     * @param bundle 상태를 담을 번들
     */
    public void b(Bundle bundle) {
        SavedStateRegistry registry = b;
        Objects.requireNonNull(registry);
        Bundle state = new Bundle();
        Bundle restored = registry.b;
        // Restored entries that nobody consumed are copied forward so they survive this save as
        // well.
        if (restored != null) {
            state.putAll(restored);
        }
        // Providers are written after the leftovers, so a provider's key replaces an unconsumed
        // restored entry with the same key.
        k.b_2.d_2 iterator = registry.a.e();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            state.putBundle((String) entry.getKey(), ((SavedStateRegistry.b_2) entry.getValue()).a());
        }
        // This key must match the one a(Bundle) reads back.
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
    }

    public b_2(c_2 owner) {
        a = owner;
        b = new SavedStateRegistry();
    }
}
