package com.melvetia.xstreamredline.ui.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.LoginRepository;

import e5.e0_2;

public final class LoginViewModel extends ViewModel {
    /**
     * Nothing from the constructor is kept, so instances hold no state.
     */
    public LoginViewModel(LoginRepository loginRepository){
        e0_2.f(loginRepository, "loginRepository");
        new MutableLiveData<>();
    }
}
