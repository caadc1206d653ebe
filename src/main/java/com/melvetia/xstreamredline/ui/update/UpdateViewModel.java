package com.melvetia.xstreamredline.ui.update;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.j_2;
import androidx.lifecycle.l0_2;

import com.melvetia.xstreamredline.api.model.update.UpdateApp;

import dispatch.CoroutineDispatchers;

import flow.BlockFlow;
import flow.CatchingFlow;
import flow.RetryingFlow;

import flowops.FlowOperators;

import app.repository.coroutines.UpdateAppErrorCoroutine;
import app.repository.coroutines.UpdateAppFetchCoroutine;
import app.repository.coroutines.UpdateAppRetryCoroutine;
import repository.UpdateRepository;

import resource.Resource;

/**
 * Exposes the update check as LiveData built from one fetch pipeline made at construction.
 */
public final class UpdateViewModel extends l0_2 {
    public final LiveData<Resource<UpdateApp>> updateResult;

    public UpdateViewModel(UpdateRepository updateRepository) {
        super();

        // Order matters: fetch, then retry, then catch. Catch sits after retry, so it only sees
        // failures that retrying did not clear.
        UpdateAppFetchCoroutine fetch = new UpdateAppFetchCoroutine(updateRepository, null);
        BlockFlow source = new BlockFlow<>(fetch);
        UpdateAppRetryCoroutine retry = new UpdateAppRetryCoroutine(null);
        RetryingFlow retrying = new RetryingFlow(source, retry);
        UpdateAppErrorCoroutine onError = new UpdateAppErrorCoroutine(null);
        // flowOn moves the fetch, retry and catch steps upstream of it onto the background
        // dispatcher.
        this.updateResult = j_2.b(FlowOperators.flowOn(new CatchingFlow(retrying, onError),
                CoroutineDispatchers.BACKGROUND), null, 0L, 3);
    }
}
