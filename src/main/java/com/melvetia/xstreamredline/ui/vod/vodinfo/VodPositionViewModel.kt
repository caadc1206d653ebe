/*
 * Saves playback positions off the caller's thread, running each insert on viewModelScope, which
 * is cancelled when this ViewModel is cleared.
 */
package com.melvetia.xstreamredline.ui.vod.vodinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.model.VodPosition

import repository.VodPositionRepository

class VodPositionViewModel(val vodPositionRepository: VodPositionRepository) :
    ViewModel() {
    fun insertVodPosition(vodPosition: VodPosition) {
        viewModelScope.launch { vodPositionRepository.vodPositionDao.insert(vodPosition) }
    }
}
