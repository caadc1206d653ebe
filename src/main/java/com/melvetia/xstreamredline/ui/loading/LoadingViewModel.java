package com.melvetia.xstreamredline.ui.loading;

import androidx.lifecycle.ViewModel;

import repository.LoginRepository;
import repository.TvRepository;

import e5.e0_2;

public final class LoadingViewModel extends ViewModel {
    /**
     * Both repositories are only checked for null; neither is stored.
     */
    public LoadingViewModel(LoginRepository loginRepository, TvRepository tvRepository) {
        e0_2.f(loginRepository, "loginRepository");
        e0_2.f(tvRepository, "tvRepository");
    }
}
