package api

import com.google.gson.JsonObject

interface ConsumerApi {
    fun loadConsumerPage(map: Map<String, String>)

    /** Rejects or confirms a taker of the publisher's task. */
    fun addConsumer(jsonObject: JsonObject)
}
