/*
 * Dispatches on the ordinal of the Resource's status: 0 launches AddXstreamSubmitCoroutine, 1
 * shows the message as a short toast, 2 logs the resource, and any other ordinal is ignored.
 */
package com.melvetia.xstreamredline.ui.login.addportal;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

import resource.Resource;

/**
 * Reacts to the result of adding a server: launches the follow-up work on success,
 * shows the message on error and logs anything else.
 */
public final class StatusObserver<T> implements Observer {
    public final AddXstreamFragment fragment;

    public StatusObserver(AddXstreamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        // The raw Observer accepts any value, so anything other than a Resource fails here with
        // ClassCastException.
        Resource resource = (Resource) t;
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            // The coroutine runs on the IO dispatcher in the fragment's lifecycle scope, so it is
            // cancelled when the fragment itself is destroyed, not when only its view goes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddXstreamSubmitCoroutine(this, resource, null));
        } else if (ordinal == 1) {
            Toast.makeText(fragment.requireContext(), resource.message, Toast.LENGTH_SHORT).show();
        } else if (ordinal == 2) {
            if (Timber.treeCount() > 0) {
                Timber.d(String.valueOf(resource));
            }
        }
    }
}
