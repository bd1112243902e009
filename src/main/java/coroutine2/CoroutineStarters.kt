/*
 * Starts suspend blocks directly in the calling thread, with no dispatcher, and routes their
 * outcome to a continuation. The startCoroutine pairs run the block until its first suspension: an
 * immediate value or exception goes to the completion right away, while a suspended block resumes
 * that completion itself later. callInScope and callWithTimeoutScope instead use a ScopeCoroutine
 * as the continuation and turn the block's state into a direct return value, COROUTINE_SUSPENDED
 * or a thrown exception, so a suspending caller can pass it on unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine2

import coroutine.ContinuationHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Runs the block in the calling thread with the completion's thread context installed
fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    // Every later resume goes to the continuation returned by
    // ContinuationHelper.probeCoroutineCreated, not to completion directly.
    val actualCompletion = ContinuationHelper.probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The context's thread-local elements are set for the synchronous run and restored in
        // finally, so the thread is left as it was found even when the block throws; the
        // completion is resumed only after the restore.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED is compared by identity; only a real return value, null included, is
    // delivered here, since a suspended block resumes the completion on its own.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val actualCompletion = ContinuationHelper.probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

// Runs the block in the calling thread without touching the thread context
fun <T> (suspend () -> T).startCoroutineUnintercepted(completion: Continuation<T>) {
    val actualCompletion = ContinuationHelper.probeCoroutineCreated(completion)
    val value = try {
        startCoroutineUninterceptedOrReturn(actualCompletion)
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

fun <R, T> (suspend R.() -> T).startCoroutineUnintercepted(receiver: R, completion: Continuation<T>) {
    val actualCompletion = ContinuationHelper.probeCoroutineCreated(completion)
    val value = try {
        startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

// Runs the block in the scope; returns COROUTINE_SUSPENDED while the block or the scope's children are still running
fun <R, T> callInScope(
    scope: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val state = try {
        // The scope itself is the continuation, so a block that suspends later completes the scope
        // instead of returning here.
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (state === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val result =
        scope.makeCompletingOnce(state)
    // COMPLETING_WAITING_CHILDREN means the block is done but its children still run; the scope
    // finishes later and resumes its caller then.
    if (result === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (result is CompletedExceptionally) throw result.cause
    return unboxState(result)
}

// Same as above, but a timeout of this very scope returns the block's own result instead of throwing
fun <R, T> callWithTimeoutScope(
    scope: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val state = try {
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (state === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val result = scope.makeCompletingOnce(state)
    if (result === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (result is CompletedExceptionally) {
        val cause = result.cause
        if (cause is TimeoutCancellationException && cause.coroutine === scope) {
            // If the block had failed on its own, its exception wins over the timeout; otherwise
            // its raw value is returned, e.g. 42 when the block returned 42 just as its own timer
            // fired.
            if (state is CompletedExceptionally) throw state.cause
            return state
        } else {
            throw cause
        }
    }
    return unboxState(result)
}
