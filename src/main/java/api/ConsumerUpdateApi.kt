package api

import com.google.gson.JsonObject

interface ConsumerUpdateApi {
    /** Creates a task. */
    fun submitConsumer(jsonObject: JsonObject)
}
