package app.di2;

import androidx.lifecycle.p_2;

import com.melvetia.xstreamredline.api.model.update.UpdateApp;

import eb.h0_2;
import eb.x_2;

public final class StartUpdateAction extends wa.h_2 implements va.a_2 {
    public final UpdateStateObserver observer;

    public final UpdateApp app;

    public final String fileName;


    public StartUpdateAction(UpdateStateObserver observer, UpdateApp app, String fileName) {
        super(0);
        this.observer = observer;
        this.app = app;
        this.fileName = fileName;
    }

    @Override
    public final Object d() {
        this.observer.activity.getDownloadSnackbar().a.c(3);
        p_2 scope = b.f_2.i(this.observer.activity);
        x_2 dispatcher = h0_2.a;
        fa.d_2.l(scope, jb.n_2.a, 0, new UpdateDialogCoroutine(this, null), 2, null);
        return la.l_2.a;
    }
}
