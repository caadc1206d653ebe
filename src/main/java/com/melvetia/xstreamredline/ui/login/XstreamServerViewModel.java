package com.melvetia.xstreamredline.ui.login;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j_2;

import app.model.XstreamServer;
import repository.LoginRepository;
import app.repository.coroutines.XstreamAccountErrorMapper;
import app.repository.coroutines.XstreamAccountFetcher;
import app.repository.coroutines.XstreamAccountRetryHandler;
import repository.XstreamServerRepository;

import com.melvetia.xstreamredline.api.model.auth.Auth;

import text.matching.e_2;

import e5.e0_2;

import eb.h0_2;

import hb.f_2;
import hb.i_2;
import hb.n_2;

import la.l_2;

import resource.Resource;

/**
 * Shared state for listing, adding and authenticating servers; every LiveData field starts without
 * a value.
 */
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
    public final MutableLiveData<Resource<XstreamServer>> xstreamsResult;
    public final XstreamServerRepository xstreamServerRepository;
    public final MutableLiveData<String> username;

    public XstreamServerViewModel(XstreamServerRepository xstreamServerRepository, LoginRepository loginRepository, Context context) {
        e0_2.f(xstreamServerRepository, "xstreamServerRepository");
        e0_2.f(loginRepository, "loginRepository");
        e0_2.f(context, "context");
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

    /**
     * Each call builds a new pipeline and returns a new LiveData, so calling it again repeats the
     * fetch.
     */
    public final LiveData<Resource<Auth>> authenticate(XstreamServer xstream) {
        e0_2.f(xstream, "xstream");
        XstreamAccountFetcher fetcher = new XstreamAccountFetcher(xstreamServerRepository, xstream, null);

        n_2 suspendFlow = new n_2<>(fetcher);
        XstreamAccountRetryHandler retryCoroutine = new XstreamAccountRetryHandler(null);
        // The fetch is wrapped first by the retry handler and then by the error mapper; keep this
        // nesting so the mapper stays outermost.
        i_2 retryFlow = new i_2(suspendFlow, retryCoroutine);

        XstreamAccountErrorMapper errorMapper = new XstreamAccountErrorMapper(null);
        f_2 catchFlow = new f_2(retryFlow, errorMapper);

        // Mask 3 leaves the two arguments after the flow at their defaults.
        return j_2.b(e_2.k(catchFlow, h0_2.b), null, 0L, 3);
    }

    /**
     * Continuation-passing form of a suspending save: the caller's continuation is handed straight
     * to the insert.
     */
    public final Object saveXstream(XstreamServer xstreamServer, oa.d_2<? super l_2> continuation) {
        Object insert = xstreamServerRepository.dataSource.insert(xstreamServer, continuation);
        // The suspension marker is passed through so the caller suspends; otherwise the insert
        // finished at once and l_2.a is returned in its place.
        return insert == pa.a_2.COROUTINE_SUSPENDED ? insert : l_2.a;
    }
}
