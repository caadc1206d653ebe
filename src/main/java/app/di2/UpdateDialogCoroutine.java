/*
 * Runs on the main dispatcher once StartUpdateAction launches it, taking the activity, UpdateApp
 * and url from that action. create and invoke each build a fresh instance with the same action and
 * the starting scope. invokeSuspend does all the work in one pass with no suspension point. The
 * dialog binds the UpdateApp and lists each release note as a DescriptionItem through
 * ItemListAdapter. The button looks up the file SimpleStorage holds for the url before opening the
 * package installer on it.
 */
package app.di2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import app.adapter.ItemListAdapter;
import app.databinding.UpdateDialogBinding;
import app.model.DescriptionItem;

import com.melvetia.xstreamredline.MainActivity;
import com.melvetia.xstreamredline.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;

import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.storage.SimpleStorage;
import zlc.season.rxdownload4.task.Task;

// Shows the update dialog with the release notes; its button installs the downloaded APK.
@DebugMetadata(c = "com.melvetia.xstreamredline.MainActivity$checkUpdate$1$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only on instances built by create or invoke; invokeSuspend never reads it.
    public CoroutineScope scope;

    public final StartUpdateAction action;

    public UpdateDialogCoroutine(StartUpdateAction startUpdateAction, Continuation continuation) {
        super(2, continuation);
        this.action = startUpdateAction;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        UpdateDialogCoroutine coroutine = new UpdateDialogCoroutine(this.action, continuation);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        UpdateDialogCoroutine coroutine = new UpdateDialogCoroutine(this.action, continuation);
        coroutine.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, before any UI is created.
        ResultKt.throwOnFailure(obj);
        Dialog dialog = new Dialog(this.action.observer.activity, R.style.DialogTheme);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        LayoutInflater from = LayoutInflater.from(this.action.observer.activity);
        // An update without release notes shows an empty list.
        ArrayList notes = new ArrayList();

        UpdateDialogBinding updateDialogBinding = UpdateDialogBinding.inflate(from);
        Intrinsics.checkNotNullExpressionValue(updateDialogBinding, "UpdateDialogBinding.infl\u2026.from(this@MainActivity))");
        // The back key and touches outside the dialog do not close it.
        dialog.setCancelable(false);
        dialog.setContentView(updateDialogBinding.getRoot());
        updateDialogBinding.setUpdateApp(this.action.app);
        Iterable<String> releaseNotes = this.action.app.releaseNotes;
        if (releaseNotes != null) {
            // Presizes the list to the collection's size, or to 10 when the notes are an Iterable
            // but not a Collection; for example, three notes give three DescriptionItems in the
            // same order.
            int size = CollectionsKt.collectionSizeOrDefault(releaseNotes, 10);
            notes = new ArrayList(size);
            for (String note : releaseNotes) {
                notes.add(new DescriptionItem(note));
            }
        }
        MainActivity activity = this.action.observer.activity;
        // Cannot fail here: notes starts as an empty list and is only ever replaced by another
        // list.
        Intrinsics.checkNotNull(notes);
        ItemListAdapter itemListAdapter = new ItemListAdapter(activity, notes, 3);

        ListView listView = updateDialogBinding.releaseNoteListView;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.releaseNoteListView");
        listView.setAdapter(itemListAdapter);
        dialog.show();
        // The listener runs on every tap, reading url and activity through action each time, so
        // repeated taps repeat the lookup and the install launch.
        updateDialogBinding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    String url = action.url;
                    SimpleStorage storage = SimpleStorage.INSTANCE;
                    Intrinsics.checkParameterIsNotNull(url, "$this$file");
                    Intrinsics.checkParameterIsNotNull(storage, "storage");
                    // Finds the file the download of this url was stored to; getCanonicalFile may
                    // throw IOException, which the catch below passes on unchanged.
                    File canonicalFile = RxDownloadKt.file(new Task(url), storage).getCanonicalFile();
                    File file = new File(canonicalFile, "");
                    // If the file is no longer there, the tap does nothing.
                    if (file.exists()) {
                        Context context = action.observer.activity;
                        Intrinsics.checkNotNullParameter(context, "$this$installApk");
                        Intrinsics.checkNotNullParameter(file, "file");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");
                        // Must match the authority of a FileProvider declared for the app, or
                        // getUriForFile throws IllegalArgumentException.
                        String authority = context.getPackageName() + ".provider";
                        // From API 24 the APK is shared through the file provider instead of a file:// uri.
                        intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, authority, file) : Uri.fromFile(file),
                                "application/vnd.android.package-archive");
                        // Lets the installer read the content uri handed out by the provider.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(intent);
                    }
                } catch (Throwable thrown) {
                    // Every failure, checked ones included, leaves onClick as it was thrown.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        return Unit.INSTANCE;
    }
}
