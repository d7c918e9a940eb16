package com.base.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.video.bean.Channel

/** An image address: a path the server gives is put on the current image CDN. */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class ImgCdnType

/** A video address: a path the server gives is put on the current video CDN. */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class VideoCdnType

/** An enum that travels as its int value. */
interface IEnumValue {
    val value: Int
}

private fun onCdn(value: String, cdn: String) =
    if (value.startsWith("/") && cdn.isNotEmpty()) cdn.trimEnd('/') + value else value

private fun JsonReader.stringOrEmpty(): String = when (peek()) {
    JsonReader.Token.NULL -> nextNull<String>().let { "" }
    JsonReader.Token.BOOLEAN -> nextBoolean().toString()
    else -> nextString()
}

class ImgCdnAdapter : JsonAdapter<String>() {
    override fun fromJson(reader: JsonReader): String = onCdn(reader.stringOrEmpty(), Channel.instance.currentImageCdn())
    override fun toJson(writer: JsonWriter, value: String?) {
        writer.value(value)
    }
}

class VideoCdnAdapter : JsonAdapter<String>() {
    override fun fromJson(reader: JsonReader): String = onCdn(reader.stringOrEmpty(), Channel.instance.videoCdn.value)
    override fun toJson(writer: JsonWriter, value: String?) {
        writer.value(value)
    }
}

/** A JSON null reads as "". */
class EmptyIfNullStringAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): String = reader.stringOrEmpty()

    @ToJson
    fun toJson(writer: JsonWriter, value: String?) {
        writer.value(value)
    }
}

/** Reads a number, or a number in a string; a JSON null or "" reads as null. */
class DoubleAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): Double? = reader.stringOrEmpty().toDoubleOrNull()

    @ToJson
    fun toJson(writer: JsonWriter, value: Double?) {
        writer.value(value)
    }
}

/** Primitive fields: a JSON null (or a blank string) reads as zero or false. */
open class EmptyIfNull<T>(private val read: (String) -> T, private val zero: T) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T = reader.stringOrEmpty().let { if (it.isBlank()) zero else read(it) }
    override fun toJson(writer: JsonWriter, value: T?) {
        when (value) {
            is Boolean -> writer.value(value)
            is Number -> writer.value(value)
            else -> writer.nullValue()
        }
    }
}

class EmptyIfNullIntAdapter : EmptyIfNull<Int>({ it.toDouble().toInt() }, 0)
class EmptyIfNullLongAdapter : EmptyIfNull<Long>({ it.toDouble().toLong() }, 0L)
class EmptyIfNullDoubleAdapter : EmptyIfNull<Double>(String::toDouble, 0.0)
class EmptyIfNullBooleanAdapter : EmptyIfNull<Boolean>({ it == "true" || it == "1" }, false)
