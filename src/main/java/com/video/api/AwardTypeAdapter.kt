/*
 * Maps the AwardType enum to and from its integer value. fromJson searches AwardType.entries for
 * an entry with a matching value, and toJson writes the value through the IEnumValue interface.
 */
package com.video.api

import com.base.utils.IEnumValue
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.video.business.lottery.AwardType

// Reads and writes AwardType as its integer value.
class AwardTypeAdapter : JsonAdapter<Enum<*>>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Enum<*>? {
        if (reader.peek() != JsonReader.Token.NULL) {
            val value = reader.nextInt()

            // A number with no matching entry yields null, not an exception. For example, 99 gives
            // null when no entry has value 99.
            return AwardType.entries.find { it.value == value }
        }

        // The null token must still be consumed, or the reader would stay positioned on it.
        reader.nextNull<Any>()

        return null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Enum<*>?) {
        writer.value((value as IEnumValue?)?.value)
    }
}
