package app.di2;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.d0_2;

import resource.Resource;

import com.melvetia.xstreamredline.MainActivity;
import com.melvetia.xstreamredline.api.model.update.UpdateApp;

import e5.e0_2;

import java.util.Map;
import java.util.Objects;

public final class UpdateStateObserver<T> implements d0_2 {
    public final MainActivity activity;

    public UpdateStateObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        // Status 0 carries the update info; 1 and 2 are only logged.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2 || uc.a_2.d() <= 0) {
                    return;
                }
                uc.a_2.c(null, String.valueOf(resource));
            } else {
                if (uc.a_2.d() <= 0) {
                    return;
                }
                uc.a_2.b(null, String.valueOf(resource));
            }
        } else {
            UpdateApp updateApp = (UpdateApp) resource.data;
            String str = updateApp != null ? updateApp.url : null;
            e0_2.d(str);
            Integer latestVersion = updateApp != null ? updateApp.latestVersionCode : null;
            e0_2.d(latestVersion);
            int intValue = latestVersion;
            Integer appVersion = updateApp.appVersionCode;
            e0_2.d(appVersion);
            if (intValue <= appVersion) {
                return;
            }
            MainActivity mainActivity = this.activity;
            int companionId = MainActivity.COMPANION_ID;
            Objects.requireNonNull(mainActivity);
            if (Build.VERSION.SDK_INT >= 26 && !mainActivity.getPackageManager().canRequestPackageInstalls()) {
                mainActivity.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES"));
            }
            this.activity.getDownloadSnackbar().a.i();
            String basePath = xc.b_2.a;
            cd.b_2 storage = cd.b_2.d;
            e0_2.g(str, "$this$delete");
            e0_2.g(storage, "storage");
            // Drop any earlier download of this file before starting a new one.
            xc.b_2.a(new dd.a_2(str, null, null, null, 14), storage);
            Map<String, String> map = xc.b_2.b;
            yc.a_2 dispatcher = yc.a_2.a;
            fd.a_2 validator = fd.a_2.a;
            bd.b_2 request = bd.b_2.b;
            gd.b_2 watcher = gd.b_2.c;
            e0_2.g(str, "$this$download");
            e0_2.g(map, "header");
            e0_2.g(dispatcher, "dispatcher");
            e0_2.g(validator, "validator");
            e0_2.g(storage, "storage");
            e0_2.g(request, "request");
            e0_2.g(watcher, "watcher");
            if ((5242880L > 1048576 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("rangeSize must be greater than 1M".toString());
            }

            p9.c_2 downloadUrl = xc.b_2.b(new dd.a_2(str, null, null, null, 14), map, 3, 5242880L, dispatcher, validator, storage, request, watcher);
            p9.i_2 scheduler = ia.a_2.b;
            int i = p9.c_2.f;

            Objects.requireNonNull(scheduler, "scheduler is null");
            w9.b_2.a(i, "bufferSize");
            z9.n_2 observed = new z9.n_2<>(downloadUrl, scheduler, false, i);

            p9.c_2 download = observed.k(scheduler);
            e0_2.e(download, "downloadUrl.download()\n \u2026scribeOn(Schedulers.io())");
            va.l_2 onError = ReportErrorAction.INSTANCE;
            va.a_2 onComplete = new StartUpdateAction(this, updateApp, str);
            va.l_2 onNext = new DownloadProgressUpdater(this);
            ha.a_2.a(download, onError, onComplete, onNext);
        }
    }
}
