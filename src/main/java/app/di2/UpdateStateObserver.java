/*
 * Reacts to each update-check Resource. When the resource carries info for a version newer than
 * the installed one, it asks for the install permission, shows the download snackbar, clears any
 * earlier download for the url and starts a ranged RxDownload. The download runs on an io thread
 * and its events arrive on the main thread. Progress goes to DownloadProgressUpdater, errors to
 * ReportErrorAction and completion to StartUpdateAction, which reuses this observer's activity for
 * the dialog. Other statuses are only logged.
 */
package app.di2;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.Observer;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;

import resource.Resource;

import com.melvetia.xstreamredline.MainActivity;
import com.melvetia.xstreamredline.api.model.update.UpdateApp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.downloader.DefaultDispatcher;
import zlc.season.rxdownload4.request.RequestImpl;
import zlc.season.rxdownload4.storage.SimpleStorage;
import zlc.season.rxdownload4.task.Task;
import zlc.season.rxdownload4.validator.SimpleValidator;
import zlc.season.rxdownload4.watcher.WatcherImpl;

public final class UpdateStateObserver implements Observer {
    /**
     * Shared with StartUpdateAction and UpdateDialogCoroutine, which reach the snackbar, lifecycle
     * scope and Context through it.
     */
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
                // Without a planted Timber tree nothing is logged and the resource is never turned
                // into a string.
                if (ordinal != 2 || Timber.treeCount() <= 0) {
                    return;
                }
                Timber.d((Throwable) null, String.valueOf(resource));
            } else {
                if (Timber.treeCount() <= 0) {
                    return;
                }
                Timber.e((Throwable) null, String.valueOf(resource));
            }
        } else {
            UpdateApp updateApp = (UpdateApp) resource.data;
            String url = updateApp != null ? updateApp.url : null;
            // A status-0 resource with null data, url, latest version or app version code throws
            // NullPointerException at one of these checks.
            Intrinsics.checkNotNull(url);
            Integer latestVersion = updateApp != null ? updateApp.latestVersionCode : null;
            Intrinsics.checkNotNull(latestVersion);
            int latestCode = latestVersion;
            Integer appVersion = updateApp.appVersionCode;
            Intrinsics.checkNotNull(appVersion);
            // Only a strictly newer version goes on; for example, latest 12 against installed 11
            // downloads, while 11 against 11 returns here.
            if (latestCode <= appVersion) {
                return;
            }
            MainActivity mainActivity = this.activity;
            Objects.requireNonNull(mainActivity);
            // From API 26 installing needs the unknown-sources grant, so the settings screen is
            // opened; the download still starts without waiting for the user's answer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !mainActivity.getPackageManager().canRequestPackageInstalls()) {
                mainActivity.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES"));
            }
            // Stays visible for the whole download; StartUpdateAction dismisses it on completion.
            this.activity.getDownloadSnackbar().getSnackbar().show();
            SimpleStorage storage = SimpleStorage.INSTANCE;
            Intrinsics.checkParameterIsNotNull(url, "$this$delete");
            Intrinsics.checkParameterIsNotNull(storage, "storage");
            // Drop any earlier download of this file before starting a new one.
            RxDownloadKt.delete(new Task(url), storage);
            Map<String, String> map = RxDownloadKt.getRANGE_CHECK_HEADER();
            DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
            SimpleValidator validator = SimpleValidator.INSTANCE;
            RequestImpl request = RequestImpl.INSTANCE;
            WatcherImpl watcher = WatcherImpl.INSTANCE;
            Intrinsics.checkParameterIsNotNull(url, "$this$download");
            Intrinsics.checkParameterIsNotNull(map, "header");
            Intrinsics.checkParameterIsNotNull(dispatcher, "dispatcher");
            Intrinsics.checkParameterIsNotNull(validator, "validator");
            Intrinsics.checkParameterIsNotNull(storage, "storage");
            Intrinsics.checkParameterIsNotNull(request, "request");
            Intrinsics.checkParameterIsNotNull(watcher, "watcher");
            // The range size 5242880 is larger than 1048576, so this check never throws.
            if ((5242880L > 1048576 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("rangeSize must be greater than 1M".toString());
            }

            Flowable downloadFlow = RxDownloadKt.download(new Task(url), map, 3, 5242880L, dispatcher, validator, storage, request, watcher);
            Scheduler scheduler = Schedulers.io();
            int bufferSize = Flowable.bufferSize();

            Objects.requireNonNull(scheduler, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // Progress and completion touch the snackbar and the activity, so they arrive on the
            // main thread.
            FlowableObserveOn observed = new FlowableObserveOn<>(downloadFlow, AndroidSchedulers.mainThread(), false, bufferSize);

            // subscribeOn comes after observeOn, so the download starts on an io thread while its
            // events are delivered on the main thread.
            Flowable download = observed.subscribeOn(scheduler);
            Intrinsics.checkNotNullExpressionValue(download, "downloadUrl.download()\n \u2026scribeOn(Schedulers.io())");
            Function1 onError = ReportErrorAction.INSTANCE;
            Function0 onComplete = new StartUpdateAction(this, updateApp, url);
            Function1 onNext = new DownloadProgressUpdater(this);
            SubscribersKt.subscribeBy(download, onError, onComplete, onNext);
        }
    }
}
