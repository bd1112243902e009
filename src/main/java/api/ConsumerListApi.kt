package api

import com.google.gson.JsonObject

interface ConsumerListApi {
    fun loadConsumers(map: Map<String, String>)

    /** Hands in a taken task. */
    fun addConsumer(jsonObject: JsonObject)
}
