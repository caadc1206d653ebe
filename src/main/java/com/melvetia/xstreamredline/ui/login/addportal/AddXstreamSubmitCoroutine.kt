/*
 * Adds a portal by chaining flows: it authenticates the entered server, keeps only successful
 * results, copies the URL and authenticates again, then fills and inserts the server record, and
 * shows a success toast for each save. One XstreamServer instance is shared and written by each
 * stage, so the stages must run in this order. flatMapConcat collects each inner flow fully before
 * taking the next upstream value. Exceptions from any stage are logged and end the chain without a
 * toast.
 */
package com.melvetia.xstreamredline.ui.login.addportal

import android.widget.Toast
import androidx.lifecycle.asFlow
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.auth.Auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.model.XstreamServer
import resource.Resource
import resource.Resource.Status
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * Implementing the suspend lambda type lets an instance be passed straight to launch as its block;
 * invoke only forwards to run.
 */
class AddXstreamSubmitCoroutine(private val parentCallback: StatusObserver<*>, private val authState: Resource<XstreamServer>) : suspend (CoroutineScope) -> Unit {
    /** The form StatusObserver launches as the coroutine's block. */
    constructor(parentCallback: StatusObserver<*>, authState: Resource<XstreamServer>, completion: Continuation<*>?) : this(parentCallback, authState)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // This single instance is filled in by UrlUpdateCoroutine and SaveAuthCoroutine, then read
        // by the toast, so every stage shares its state.
        val server = XstreamServer(null, null, null, null, null, null, null, null)

        val parentFragment = parentCallback.fragment

        // This !! runs before any flow is collected, so a null data throws out of run itself
        // instead of reaching the catch below.
        val flow = parentFragment.getViewModel().authenticate(authState.data!!).asFlow()

        val authSuccessFlow = AuthSuccessFlow(flow)

        // Update server URL first, then authenticate and save
        val urlUpdateCoroutine = UrlUpdateCoroutine(server, authState, parentFragment)
        // Each successful first authentication starts one URL update plus a second authentication;
        // a later success waits until the previous inner flow finishes.
        val combinedFlow = authSuccessFlow.flatMapConcat { urlUpdateCoroutine.run() }

        // The second authentication's results are filtered again, so only SUCCESS values reach the
        // save step.
        val secondAuthSuccessFlow = AuthSuccessFlow(combinedFlow)
        val saveAuthCoroutine = SaveAuthCoroutine(server, authState)
        val finalFlow = secondAuthSuccessFlow.flatMapConcat { saveAuthCoroutine.run(it) }

        val errorHandler = AddXstreamErrorHandler()
        val addXstreamSuccessCollector = AddXstreamSuccessCollector(this, scope, server)
        // catch only sees upstream failures, including the !! reads in the inner classes; it logs
        // through Timber and completes without emitting.
        val finalCollector = finalFlow.catch { errorHandler(this, it) }

        finalCollector.collect(addXstreamSuccessCollector)
    }

    private inner class UrlUpdateCoroutine(private val server: XstreamServer, private val authState: Resource<XstreamServer>, private val parentFragment: AddXstreamFragment) {
        suspend fun run(): Flow<Resource<Auth>> {
            // The URL is written before the second authenticate call, so the toast can show it
            // even though the save step never sets url.
            server.url = authState.data!!.url

            return parentFragment.getViewModel().authenticate(authState.data!!).asFlow()
        }
    }

    private inner class AddXstreamSuccessCollector(val owner: AddXstreamSubmitCoroutine, private val scope: CoroutineScope, val server: XstreamServer) : FlowCollector<Unit> {
        /**
         * Called once per save, because each SaveAuthCoroutine flow emits a single Unit.
         */
        override suspend fun emit(value: Unit) {
            // The toast and the dismiss run on Main in a separate launch, so collect does not wait
            // for them.
            scope.launch(Dispatchers.Main) {
                SuccessToastCoroutine(this@AddXstreamSuccessCollector).run()
            }
        }

    }

    private inner class SuccessToastCoroutine(private val collector: AddXstreamSuccessCollector) {
        suspend fun run() {
            val parentFragment = collector.owner.parentCallback.fragment
            val successMessage = parentFragment.getString(R.string.success_portal_add) + " " + collector.server.name + " (" + collector.server.url + ")"

            Toast.makeText(parentFragment.requireContext(), successMessage, Toast.LENGTH_LONG).show()

            // Log the message
            if (Timber.treeCount() > 0) {
                Timber.i(successMessage)
            }
            // Dismissal comes after the toast, which already holds its context from
            // requireContext.
            parentFragment.dismiss()
        }
    }

    private inner class SaveAuthCoroutine(private val server: XstreamServer, private val authState: Resource<XstreamServer>) {
        suspend fun run(resource: Resource<Auth>): Flow<Unit> {
            // Set server properties
            server.path = authState.data!!.url
            server.name = authState.data!!.name
            server.username = authState.data!!.username
            server.password = authState.data!!.password
            server.finalUrl = resource.data!!.serverInfo!!.serverProtocol + "://" + resource.data!!.serverInfo!!.url + ":" + resource.data!!.serverInfo!!.port

            server.isActive = false

            // The insert happens inside the flow, so any exception it throws is caught and logged
            // by the handler in run.
            parentCallback.fragment.getViewModel().xstreamServerRepository.xstreamServerDao.insert(server)
            return flowOf(Unit)
        }
    }

    /**
     * Wraps a flow and passes every value through AuthSuccessFilterCollector, acting like a filter
     * on status.
     */
    private inner class AuthSuccessFlow(private val upstream: Flow<Resource<Auth>>) : Flow<Resource<Auth>> {
        override suspend fun collect(collector: FlowCollector<Resource<Auth>>) {
            upstream.collect(AuthSuccessFilterCollector(collector))
        }
    }

    private inner class AuthSuccessFilterCollector(private val downstream: FlowCollector<Resource<Auth>>) : FlowCollector<Resource<Auth>> {
        override suspend fun emit(value: Resource<Auth>) {
            // Non-SUCCESS results, such as error statuses, are dropped without any message, so a
            // failed login neither throws nor shows anything.
            if (value.status == Status.SUCCESS) {
                downstream.emit(value)
            }
        }
    }

    private class AddXstreamErrorHandler {
        /**
         * The collector parameter is never used, so nothing is emitted after a failure and the
         * flow simply completes.
         */
        suspend operator fun invoke(collector: FlowCollector<Unit>, throwable: Throwable) {
            Timber.e(throwable)
        }
    }
}
