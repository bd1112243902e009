/*
 * Base class for flow operators that wrap an upstream flow and may run it through a channel from
 * ChannelFlow. When collecting, it picks the cheapest path. If no channel was requested and the
 * operator's context adds nothing, upstream is collected directly. If only non-dispatcher elements
 * differ, it runs undispatched in the merged context. Otherwise ChannelFlow's channel-based
 * collect is used. When ChannelFlow produces into a channel, collectTo sends values through a
 * SendingCollector. Subclasses supply collectDirectly for the actual transformation.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val upstream: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    private suspend fun collectFlow(collector: FlowCollector<T>) {
        // Without a requested channel the collection may run directly in the collector's coroutine
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext + context

            // The contexts are equal when the operator's context is already contained in the
            // collector's, for example when it is empty.
            if (newContext == collectContext) {
                collectDirectly(collector)
                return

            } else if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // The same interceptor means the same dispatcher, so the other context elements
                // can be switched without a thread hop.
                collectWithContextUndispatched(collector, newContext)
                return
            }
        }

        // This path is reached when a buffer was requested or the dispatcher differs.
        super.collect(collector)
    }

    // Sends every collected value into the producer's channel
    private suspend fun collectFromChannel(scope: ProducerScope<T>) =
        collectDirectly(SendingCollector(scope))

    override suspend fun collect(collector: FlowCollector<T>) =
        collectFlow(collector)

    override suspend fun collectTo(scope: ProducerScope<T>) =
        collectFromChannel(scope)

    /**
     * Collects in [collectContext] without dispatching, while values are still emitted
     * in the context of the original collector.
     */
    suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, collectContext: CoroutineContext) =
        withContextUndispatched(
            collectContext,
            collector.withUndispatchedContextCollector(coroutineContext),
            block = { collectDirectly(it) }
        )

    override fun toString(): String = "$upstream -> ${super.toString()}"

    abstract suspend fun collectDirectly(collector: FlowCollector<T>)
}
