package androidx.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

/**
 * {@link SavedStateRegistry} 이 허용하는 기능:
 * <ol>
 * <li> 현재에 저장되고 복원된 `Bundle`는 이전에 로컬에 저장된 상태를 복원하는데 사용된다.
 * <li> 현재에 로컬 상태를 저장은 공급자를 통해서 진행된다.
 * </ol>
 */
@SuppressLint("RestrictedApi")
public final class SavedStateRegistry {
    /**
     * 번들로 로컬 상태를 제공하는데에 사용된다.
     */
    public interface b_2 {

        /** 상태값 저장 콜백 */
        Bundle a();
    }

    /** 복원된 상태 번들. 모두 소비되면 null 이 된다. */
    public Bundle b;
    /** 상태가 이미 복원되었는지 여부 */
    public boolean c;
    public Recreator.a_2 d;
    /** 키별로 등록된 상태 공급자 */
    public k.b_2<String, b_2> a = new k.b_2<>();
    /** 상태 저장 이후에는 false 가 되어 재생성 등록을 막는다. */
    public boolean e = true;

    /** 다음 재생성 때 주어진 클래스가 자동으로 다시 만들어지도록 등록한다. */
    public void b(Class<? extends a_3> clazz) {
        // Once e is false, registering is refused; the message ties this to onSaveInstanceState
        // having run.
        if (!e) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        // Created on first registration and reused after that, so every registered name goes into
        // the same d.
        if (d == null) {
            d = new Recreator.a_2(this);
        }
        // Only checks that a no-argument constructor is declared, so a bad class fails here at
        // registration and not later during recreation.
        try {
            clazz.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(
                    "Class" + clazz.getSimpleName() + " must have "
                            + "default constructor in order to be automatically recreated", e);
        }
        d.a.add(clazz.getName());
    }

    /**
     * 이전에 로컬에 저장된 상태에 의해 복원된 상태를 제공한다. 꺼낸 키는 복원된 상태에서 제거된다.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        // c is set only at the end of restoring, so b is not loaded before then.
        if (!c) {
            throw new IllegalStateException("You can consumeRestoredStateForKey "
                    + "only after super.onCreate of corresponding component");
        }
        if (b != null) {
            Bundle result = b.getBundle(key);
            b.remove(key);
            // Each key can be taken only once, and a second call returns null. When the last key
            // is taken, b is set to null so later saves have nothing left over to copy.
            if (b.isEmpty()) {
                b = null;
            }
            return result;
        }
        return null;
    }

    /** 재생성 시 자동으로 다시 만들어지는 클래스 */
    public interface a_3 {
        void a(c_2 owner);
    }
}
