package com.melvetia.xstreamredline.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j_2;

import repository.GeneralRepository;
import app.repository.coroutines.MainMenuErrorCoroutine;
import app.repository.coroutines.MainMenuSetupCoroutine;

import text.matching.e_2;

import e5.e0_2;

import eb.h0_2;

import hb.f_2;
import hb.n_2;

import java.util.List;

import menu.MenuItem;

import resource.Resource;

/**
 * ViewModel class that manages the UI data for Xstream
 */
public final class GeneralViewModel extends ViewModel {
    /**
     * Built once in the constructor and shared by every observer; it is never reassigned.
     */
    public final LiveData<Resource<List<MenuItem>>> items;

    /**
     * The repository is only checked for null and is not kept; the menu stream is built without
     * it.
     */
    public GeneralViewModel(GeneralRepository generalRepository) {
        e0_2.f(generalRepository, "generalRepository");
        MainMenuSetupCoroutine setupCoroutine = new MainMenuSetupCoroutine(null);
        n_2 suspendFlow = new n_2<>(setupCoroutine);
        MainMenuErrorCoroutine errorCoroutine = new MainMenuErrorCoroutine(null);
        f_2 catchFlow = new f_2(suspendFlow, errorCoroutine);
        // Mask 3 leaves the two arguments after the flow at their defaults, so null and 0L are
        // placeholders.
        this.items = j_2.b(e_2.k(catchFlow, h0_2.b), null, 0L, 3);
    }
}
