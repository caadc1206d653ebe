/*
 * Runs when the download completes. It hides the download snackbar that UpdateStateObserver showed
 * and starts UpdateDialogCoroutine, which reads observer, app and url back through its action
 * field.
 */
package app.di2;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.melvetia.xstreamredline.api.model.update.UpdateApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class StartUpdateAction extends Lambda implements Function0 {
    public final UpdateStateObserver observer;

    public final UpdateApp app;

    public final String url;


    public StartUpdateAction(UpdateStateObserver observer, UpdateApp app, String url) {
        super(0);
        this.observer = observer;
        this.app = app;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        this.observer.activity.getDownloadSnackbar().getSnackbar().dismiss();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.observer.activity);
        // Launched in the activity's lifecycle scope on the main dispatcher, so the dialog is
        // built on the UI thread and does not run if the activity is destroyed first.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UpdateDialogCoroutine(this, null));
        return Unit.INSTANCE;
    }
}
