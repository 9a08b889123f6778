/*
 * Runs suspend blocks only while the bound lifecycle owner is alive, and cancels them when it is
 * destroyed. The owner comes from bindLifecycle in init, a single scope is created on first
 * launch, and onDestroy cancels that scope and drops the owner so later launches do nothing.
 */
package com.dorrotor.base_lib.base.coroutine

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dorrotor.base_lib.base.lifecycle.NicoLifecycleObserver

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LifecycleCoroutine(context: Context?) : NicoLifecycleObserver {
    private var owner: LifecycleOwner? = null
    private var scope: CoroutineScope? = null

    init {
        owner = this.bindLifecycle(context)
    }

    fun launch(
        dispatcher: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // A null owner counts as DESTROYED, so the block is dropped; an INITIALIZED owner is
        // skipped too.
        val currentState = owner?.lifecycle?.currentState ?: Lifecycle.State.DESTROYED
        val isValidate =
            currentState.isAtLeast(Lifecycle.State.CREATED) && currentState != Lifecycle.State.DESTROYED
        if (isValidate) {
            if (scope == null) {
                // MainScope defaults to the main thread; the dispatcher argument overrides it for
                // each block.
                scope = MainScope()
            }
            scope?.launch(dispatcher) {
                block()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        scope?.cancel()
        scope = null
        this.owner = null
    }
}
