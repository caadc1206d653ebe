/*
 * Exposes one update check as LiveData. A cold flow calls the update repository, the retry
 * coroutine decides whether a failure is retried, remaining errors are handed to the error
 * coroutine, and the work runs on the IO dispatcher. asLiveData starts collecting only when
 * updateResult gets an active observer, so the fetch runs then rather than in the constructor.
 */
package com.melvetia.xstreamredline.ui.update;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;

import com.melvetia.xstreamredline.api.model.update.UpdateApp;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import flow.CatchingFlow;

import app.repository.coroutines.UpdateAppErrorCoroutineKt;
import app.repository.coroutines.UpdateAppFetchCoroutineKt;
import app.repository.coroutines.UpdateAppRetryCoroutineKt;
import repository.UpdateRepository;

import resource.Resource;

public final class UpdateViewModel extends ViewModel {
    public final LiveData<Resource<UpdateApp>> updateResult;

    public UpdateViewModel(UpdateRepository updateRepository) {
        super();

        Function2 fetch = (collector, continuation) -> UpdateAppFetchCoroutineKt.updateAppFetchCoroutine((FlowCollector) collector, updateRepository, (Continuation) continuation);
        Flow source = FlowKt.flow(fetch);
        Function4 retry = (collector, cause, attempt, continuation) -> UpdateAppRetryCoroutineKt.updateAppRetryCoroutine((Throwable) cause, (Long) attempt, (Continuation) continuation);
        // retryWhen reruns the whole fetch flow each time the predicate returns true for the
        // thrown cause and the zero-based attempt count. When it returns false, the error passes
        // on downstream.
        Flow retrying = FlowKt.retryWhen(source, retry);
        // Errors that get past retryWhen reach onError, which is handed the flow collector and the
        // cause.
        Function3 onError = (collector, cause, continuation) -> UpdateAppErrorCoroutineKt.updateAppErrorCoroutine((FlowCollector) collector, (Throwable) cause, (Continuation) continuation);
        // flowOn moves the fetch, the retries and the error handling upstream of it onto
        // Dispatchers.IO, while LiveData still delivers values to observers on the main thread.
        this.updateResult = FlowLiveDataConversions.asLiveData(FlowKt.flowOn(new CatchingFlow(retrying, onError),
                Dispatchers.getIO()));
    }
}
