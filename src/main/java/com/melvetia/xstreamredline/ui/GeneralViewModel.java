/*
 * Builds the main-menu item stream once, in the constructor, and exposes it as items.
 * mainMenuSetupCoroutine is the body of a cold flow. CatchingFlow wraps that flow together with
 * mainMenuErrorCoroutine, a handler that is given the collector and the Throwable. flowOn moves
 * all of that onto the IO dispatcher, and asLiveData turns the result into LiveData, so no work
 * starts until items has an active observer.
 */
package com.melvetia.xstreamredline.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;

import repository.GeneralRepository;
import app.repository.coroutines.MainMenuErrorCoroutineKt;
import app.repository.coroutines.MainMenuSetupCoroutineKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import flow.CatchingFlow;

import java.util.List;

import app.menu.MainMenuItem;

import resource.Resource;

/**
 * ViewModel class that manages the UI data for Xstream
 */
public final class GeneralViewModel extends ViewModel {
    public final LiveData<Resource<List<MainMenuItem>>> items;

    public GeneralViewModel(GeneralRepository generalRepository) {
        Intrinsics.checkNotNullParameter(generalRepository, "generalRepository");
        // The flow builder's suspend lambda in compiled form: the collector is the receiver and
        // the Continuation comes last.
        Function2 setupCoroutine = (collector, continuation) -> MainMenuSetupCoroutineKt.mainMenuSetupCoroutine((FlowCollector) collector, (Continuation) continuation);
        Flow suspendFlow = FlowKt.flow(setupCoroutine);
        Function3 errorCoroutine = (collector, cause, continuation) -> MainMenuErrorCoroutineKt.mainMenuErrorCoroutine((FlowCollector) collector, (Throwable) cause, (Continuation) continuation);
        Flow catchFlow = new CatchingFlow(suspendFlow, errorCoroutine);
        this.items = FlowLiveDataConversions.asLiveData(FlowKt.flowOn(catchFlow, Dispatchers.getIO()));
    }
}
