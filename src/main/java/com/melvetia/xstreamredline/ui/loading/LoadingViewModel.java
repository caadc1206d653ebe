/*
 * Checks on construction that both repositories are non-null and keeps neither of them; the class
 * has no fields and no other members.
 */
package com.melvetia.xstreamredline.ui.loading;

import androidx.lifecycle.ViewModel;

import repository.LoginRepository;
import repository.TvRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewModel extends ViewModel {
    public LoadingViewModel(LoginRepository loginRepository, TvRepository tvRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(tvRepository, "tvRepository");
    }
}
