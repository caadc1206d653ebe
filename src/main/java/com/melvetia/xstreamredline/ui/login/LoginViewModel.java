/*
 * Checks that its repository is non-null and declares no fields, so instances carry no state.
 */
package com.melvetia.xstreamredline.ui.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.LoginRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends ViewModel {
    public LoginViewModel(LoginRepository loginRepository){
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        new MutableLiveData<>();
    }
}
