package com.draratix.mobile.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Reads booleans that the back end sends as text or numbers too: "true"/"Y"/"yes"/"1" and any
 * non-zero number are true, other text and zero are false. Applies to boolean and Boolean values.
 */
class ForceToBooleanJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        return when (type) {
            Boolean::class.javaPrimitiveType -> adapter
            Boolean::class.javaObjectType -> adapter.nullSafe()
            else -> null
        }
    }

    private val adapter = object : JsonAdapter<Boolean>() {
        override fun fromJson(reader: JsonReader): Boolean = when (reader.peek()) {
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            JsonReader.Token.NUMBER -> reader.nextDouble() != 0.0
            JsonReader.Token.STRING -> reader.nextString().trim().lowercase() in TRUE_TEXTS
            JsonReader.Token.NULL -> reader.nextNull<Boolean>().let { false }
            else -> throw com.squareup.moshi.JsonDataException("Expected a boolean at " + reader.path)
        }

        override fun toJson(writer: JsonWriter, value: Boolean?) {
            writer.value(value)
        }
    }

    private companion object {
        val TRUE_TEXTS = setOf("true", "y", "yes", "1")
    }
}
