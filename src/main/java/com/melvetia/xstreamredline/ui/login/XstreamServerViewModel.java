/*
 * Holds the add-server form state as MutableLiveData fields and runs the account check for a
 * server. authenticate and login build the same pipeline: a cold flow, then retryWhen to re-run it
 * on failure, then CatchingFlow with an error handler, then flowOn(IO), then asLiveData. Each call
 * therefore returns a new LiveData whose work starts only when it is observed, and separate calls
 * repeat the work. saveXstream inserts a server through the repository's DAO from a coroutine.
 * LoginFragment and AddXstreamFragment each get their own instance, scoped to their own
 * ViewModelStore.
 */
package com.melvetia.xstreamredline.ui.login;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;

import app.model.XstreamServer;
import repository.LoginRepository;
import app.repository.coroutines.DoAuthCoroutineKt;
import app.repository.coroutines.DoAuthRetryCoroutineKt;
import app.repository.coroutines.LoginAuthErrorHandlerKt;
import app.repository.coroutines.XstreamAccountErrorMapper;
import app.repository.coroutines.XstreamAccountFetcher;
import app.repository.coroutines.XstreamAccountRetryHandler;
import repository.XstreamServerRepository;

import com.melvetia.xstreamredline.api.model.auth.Auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import flow.CatchingFlow;

import resource.Resource;

public final class XstreamServerViewModel extends ViewModel {
    public final Context context;
    public final LoginRepository loginRepository;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<String> loginStatus;
    public final MutableLiveData<String> password;
    public final MutableLiveData<String> portalName;
    public final MutableLiveData<String> portalUrl;
    public final MutableLiveData<String> serverStatus;
    public final MutableLiveData<String> successMessage;
    public final MutableLiveData<Resource<Auth>> authResult;
    public final MutableLiveData<Resource<XstreamServer>> xstreamResult;
    /**
     * AddXstreamFragment observes this through a StatusObserver.
     */
    public final MutableLiveData<Resource<XstreamServer>> xstreamsResult;
    /**
     * This field is set up at its declaration rather than in the constructor. Like the other
     * LiveData fields, it starts with no value, so its observers are not called until something
     * posts one.
     */
    public final MutableLiveData<Resource<XstreamServer>> result = new MutableLiveData<>();
    public final XstreamServerRepository xstreamServerRepository;
    public final MutableLiveData<String> username;

    public XstreamServerViewModel(XstreamServerRepository xstreamServerRepository, LoginRepository loginRepository, Context context) {
        Intrinsics.checkNotNullParameter(xstreamServerRepository, "xstreamServerRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.xstreamServerRepository = xstreamServerRepository;
        this.loginRepository = loginRepository;
        this.context = context;
        this.portalName = new MutableLiveData();
        this.portalUrl = new MutableLiveData();
        this.username = new MutableLiveData();
        this.password = new MutableLiveData();
        this.xstreamsResult = new MutableLiveData<>();
        this.authResult = new MutableLiveData<>();
        this.loginStatus = new MutableLiveData<>();
        this.serverStatus = new MutableLiveData<>();
        this.xstreamResult = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData();
        this.successMessage = new MutableLiveData();
    }

    public final LiveData<Resource<Auth>> authenticate(XstreamServer xstream) {
        Intrinsics.checkNotNullParameter(xstream, "xstream");
        // The fetcher carries the repository and the server into the flow; its invoke is the flow
        // body, run again on every collection and every retry.
        XstreamAccountFetcher fetcher = new XstreamAccountFetcher(xstreamServerRepository, xstream);

        Flow suspendFlow = FlowKt.flow((collector, continuation) -> fetcher.invoke((FlowCollector) collector, continuation));
        XstreamAccountRetryHandler retryCoroutine = new XstreamAccountRetryHandler();
        // retryWhen calls the handler with the failure and an attempt number counting from zero;
        // true resubscribes to the fetch flow, false lets the exception go on to CatchingFlow.
        Flow retryFlow = FlowKt.retryWhen(suspendFlow, (collector, cause, attempt, continuation) -> retryCoroutine.invoke((FlowCollector) collector, cause, attempt, continuation));

        XstreamAccountErrorMapper errorMapper = new XstreamAccountErrorMapper();
        Flow catchFlow = new CatchingFlow(retryFlow, (collector, cause, continuation) -> errorMapper.invoke((FlowCollector) collector, (Throwable) cause, (Continuation) continuation));

        // flowOn puts the fetch, the retries and the error mapping on the IO dispatcher, while
        // observers still receive values on the main thread through the LiveData.
        return FlowLiveDataConversions.asLiveData(FlowKt.flowOn(catchFlow, Dispatchers.getIO()));
    }

    /** The login of the loading screen: the same account check through LoginRepository. */
    public final LiveData<Resource<Auth>> login(String url, String username, String password) {
        // The credentials are captured as given, with no null check, and handed to doAuthCoroutine
        // each time the flow runs.
        Flow auth = FlowKt.flow((collector, continuation) -> DoAuthCoroutineKt.doAuthCoroutine((FlowCollector) collector, loginRepository, url, username, password, continuation));
        // Unlike in authenticate, the retry decision here gets only the cause and the attempt; the
        // collector is not passed on, so this handler cannot emit.
        Flow retryFlow = FlowKt.retryWhen(auth, (collector, cause, attempt, continuation) -> DoAuthRetryCoroutineKt.doAuthRetryCoroutine(cause, attempt, continuation));
        Flow catchFlow = new CatchingFlow(retryFlow, (collector, cause, continuation) -> LoginAuthErrorHandlerKt.handleLoginAuthError((FlowCollector) collector, (Throwable) cause, (Continuation) continuation));
        return FlowLiveDataConversions.asLiveData(FlowKt.flowOn(catchFlow, Dispatchers.getIO()));
    }

    /**
     * Compiled form of a suspend function: the caller's Continuation goes straight to the DAO
     * insert, so this must be called from a coroutine, and the insert resumes the caller when it
     * finishes.
     */
    public final Object saveXstream(XstreamServer xstreamServer, Continuation<? super Unit> continuation) {
        Object insert = xstreamServerRepository.xstreamServerDao.insert(xstreamServer, continuation);
        // The suspension marker is passed through so the caller suspends; otherwise the insert
        // finished at once and Unit.INSTANCE is returned in its place.
        return insert == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? insert : Unit.INSTANCE;
    }
}
