package app.util

import com.video.api.getMoshi
import org.json.JSONObject

/** A request's fields as a JSON object: name/value pairs, or a body class written by the API's Moshi. */
object JsonHelper {
    fun toJson(params: Any): JSONObject =
        if (params is Array<*>) JSONObject(params.associate { (it as Pair<*, *>).first.toString() to it.second })
        else JSONObject(getMoshi().adapter(params.javaClass).toJson(params))

    fun toJsonObject(body: Any) = toJson(body)
}
