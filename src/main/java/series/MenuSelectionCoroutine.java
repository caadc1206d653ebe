package series;

import app.binding.view.NavigationHelpersKt;

import e5.e0_2;

import eb.z_2;

import la.l_2;

import va.p_2;

public final class MenuSelectionCoroutine extends qa.h_2 implements p_2 {
    public z_2 scope;
    public final MenuFocusListener listener;

    public final Object h(Object obj, Object obj2) {
        oa.d_2 completion = (oa.d_2) obj2;
        e0_2.f(completion, "completion");
        MenuSelectionCoroutine mainMenuCoroutine = new MenuSelectionCoroutine(listener, completion);
        mainMenuCoroutine.scope = (z_2) obj;
        l_2 unit = l_2.a;
        NavigationHelpersKt.throwIfFailed(unit);
        listener.fragment.getBinding().seriesMainMenu.setSelection(2);
        return unit;
    }

    public final oa.d_2<l_2> k(Object obj, oa.d_2<?> completion) {
        e0_2.f(completion, "completion");
        MenuSelectionCoroutine mainMenuCoroutine = new MenuSelectionCoroutine(listener, completion);
        mainMenuCoroutine.scope = (z_2) obj;
        return (oa.d_2<l_2>) (oa.d_2) mainMenuCoroutine;
    }

    public final Object s(Object obj) {
        NavigationHelpersKt.throwIfFailed(obj);
        listener.fragment.getBinding().seriesMainMenu.setSelection(2);
        return l_2.a;
    }

    public MenuSelectionCoroutine(MenuFocusListener menuFocusListener, oa.d_2 completion) {
        super(2, completion);
        this.listener = menuFocusListener;
    }
}
