/*
 * One shared Json instance, configured to write default values and skip unknown keys, backs every
 * encode and parse.
 */
package app.sdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** The SDK's JSON: recorded entries and upload bodies. */
class SdkSerializer {
    @JvmField
    val json: Json = Json { encodeDefaults = true; ignoreUnknownKeys = true }

    /**
     * The unchecked cast requires that serializer is a KSerializer for the type of value.
     */
    @Suppress("UNCHECKED_CAST")
    fun encode(serializer: Any, value: Any): String = json.encodeToString(serializer as KSerializer<Any>, value)

    fun encode(element: JsonElement): String = json.encodeToString(JsonElement.serializer(), element)

    fun parse(text: String): JsonElement = json.parseToJsonElement(text)
}
