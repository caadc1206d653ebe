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

import androidx.databinding.ViewDataBinding;

import app.adapter.AudioTrackAdapter;
import app.databinding.UpdateAppBinding;
import app.model.DescriptionItem;

import com.melvetia.xstreamredline.MainActivity;
import com.melvetia.xstreamredline.R;

import e5.e0_2;

import eb.z_2;

import java.io.File;
import java.util.ArrayList;

import va.p_2;

// Shows the update dialog with the release notes; its button installs the downloaded APK.
@qa.e_2(c = "com.melvetia.xstreamredline.MainActivity$checkUpdate$1$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateDialogCoroutine extends qa.h_2 implements p_2 {
    public z_2 observer;

    public final StartUpdateAction action;

    public UpdateDialogCoroutine(StartUpdateAction startUpdateAction, oa.d_2 continuation) {
        super(2, continuation);
        this.action = startUpdateAction;
    }

    @Override
    public final oa.d_2<la.l_2> k(Object obj, oa.d_2<?> continuation) {
        e0_2.f(continuation, "completion");
        UpdateDialogCoroutine coroutine = new UpdateDialogCoroutine(this.action, continuation);
        coroutine.observer = (z_2) obj;
        return (oa.d_2<la.l_2>) (oa.d_2) coroutine;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        oa.d_2 continuation = (oa.d_2) obj2;
        e0_2.f(continuation, "completion");
        UpdateDialogCoroutine coroutine = new UpdateDialogCoroutine(this.action, continuation);
        coroutine.observer = (z_2) obj;
        la.l_2 unit = la.l_2.a;
        coroutine.s(unit);
        return unit;
    }

    @Override
    public final Object s(Object obj) {
        b.c_2.D(obj);
        Dialog dialog = new Dialog(this.action.observer.activity, R.style.DialogTheme);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        LayoutInflater from = LayoutInflater.from(this.action.observer.activity);
        int i = UpdateAppBinding.ROOT_INDEX;
        androidx.databinding.d_2 component = androidx.databinding.f_2.a;
        ArrayList notes = null;

        UpdateAppBinding updateDialogBinding = (UpdateAppBinding) ViewDataBinding.i(from, R.layout.update_dialog, null, false, null);
        e0_2.e(updateDialogBinding, "UpdateDialogBinding.infl\u2026.from(this@MainActivity))");
        dialog.setCancelable(false);
        dialog.setContentView(updateDialogBinding.e);
        updateDialogBinding.setUpdateApp(this.action.app);
        Iterable<String> releaseNotes = this.action.app.releaseNotes;
        if (releaseNotes != null) {
            int size = ma.h_2.E(releaseNotes, 10);
            notes = new ArrayList(size);
            for (String note : releaseNotes) {
                notes.add(new DescriptionItem(note));
            }
        }
        MainActivity activity = this.action.observer.activity;
        e0_2.d(notes);
        AudioTrackAdapter audioTrackAdapter = new AudioTrackAdapter(activity, notes, 3);

        ListView listView = updateDialogBinding.releaseNoteListView;
        e0_2.e(listView, "binding.releaseNoteListView");
        listView.setAdapter(audioTrackAdapter);
        dialog.show();
        updateDialogBinding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    String fileName = action.fileName;
                    String basePath = xc.b_2.a;
                    cd.b_2 storage = cd.b_2.d;
                    e0_2.g(fileName, "$this$file");
                    e0_2.g(storage, "storage");
                    File canonicalFile = xc.b_2.c(new dd.a_2(fileName, null, null, null, 14), storage).getCanonicalFile();
                    File file = new File(canonicalFile, "");
                    if (file.exists()) {
                        Context context = action.observer.activity;
                        e0_2.f(context, "$this$installApk");
                        e0_2.f(file, "file");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");
                        String authority = context.getPackageName() + ".provider";
                        // From API 24 the APK is shared through the file provider instead of a file:// uri.
                        intent.setDataAndType(Build.VERSION.SDK_INT >= 24 ? w.b_2.a(context, authority).b(file) : Uri.fromFile(file),
                                "application/vnd.android.package-archive");
                        intent.addFlags(1);
                        context.startActivity(intent);
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        return la.l_2.a;
    }
}
