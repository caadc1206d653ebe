/*
 * Holds TV category and channel state as LiveData for the UI, fetching through TvRepository with
 * the server URL and credentials passed on every call. Channel loads copy each successful result
 * into allChannels as it passes through. Categories are fetched into the shared categories
 * LiveData, which keeps a successful result once it arrives.
 */
package com.melvetia.xstreamredline.ui.tv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.melvetia.xstreamredline.api.model.category.Category
import com.melvetia.xstreamredline.api.model.tv.Channel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import repository.TvRepository

import resource.Resource
import resource.Resource.Status

class TvViewModel(val tvRepository: TvRepository) : ViewModel() {
    val categories = MutableLiveData<Resource<List<Category>>>()
    val channels = MutableLiveData<Resource<List<Channel>>>()

    val searchChannels = MutableLiveData<Resource<List<Channel>>>()

    var channelList = MutableLiveData<List<Channel>>()

    /** The last full channel list loaded; TvFragment filters categoryChannels from it. */
    val allChannels = MutableLiveData<Resource<List<Channel>>>()
    val categoryChannels = MutableLiveData<List<Channel>>()

    /**
     * The repository flow is only collected while the returned LiveData is observed, so
     * allChannels updates only then; loading and error emissions still reach the caller but never
     * overwrite allChannels.
     */
    fun loadChannels(url: String, username: String, password: String): LiveData<Resource<List<Channel>>> =
        tvRepository.fetchAllChannels(url, username, password)
            .onEach { if (it.status === Status.SUCCESS) allChannels.value = it }.asLiveData()

    /** Loads one category's channels into channels. */
    suspend fun loadChannels(url: String, username: String, password: String, categoryId: String) =
        app.tv.loadChannels(this, url, username, password, categoryId)

    /**
     * Returns a new LiveData on every call and touches no stored state, unlike getCategories.
     */
    fun loadCategories(url: String, username: String, password: String) =
        tvRepository.fetchCategories(url, username, password).asLiveData()

    // Loads the categories only once; later calls return the cached value
    fun getCategories(url: String, username: String, password: String): LiveData<Resource<List<Category>>> {
        // A stored success whose data is null also triggers a fetch, and only SUCCESS emissions
        // are stored, so observers never see loading or error states here.
        if (categories.value == null || categories.value!!.data == null) {
            viewModelScope.launch {
                tvRepository.fetchCategories(url, username, password)
                    .collect {
                        if (it.status === Status.SUCCESS) categories.setValue(it)
                    }
            }
        }
        return categories
    }
}
