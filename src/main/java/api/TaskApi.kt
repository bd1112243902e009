package api

import com.google.gson.JsonObject

interface TaskApi {
    fun loadTasks(map: Map<String, String>)

    /** Takes the task that the JSON describes. */
    fun submitTask(jsonObject: JsonObject)
}
