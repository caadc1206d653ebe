package app.di2;

import e5.e0_2;

public final class ReportErrorAction extends wa.h_2 implements va.l_2 {
    public static final ReportErrorAction INSTANCE = new ReportErrorAction();


    public ReportErrorAction() {
        super(1);
    }

    @Override
    public final Object j(Object obj) {
        Throwable exp = (Throwable) obj;
        e0_2.f(exp, "exp");
        uc.a_2.a(exp);
        return la.l_2.a;
    }
}
