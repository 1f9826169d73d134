/*
 * Converts ChannelData to and from JSON objects with Moshi, handing each field to a per-type
 * adapter fetched once at construction. Reading walks the object's keys, requires name, number and
 * set, and records in a bit mask which of the three optional fields appeared. That mask picks
 * either the primary constructor or a cached reflective constructor that applies ChannelData's
 * defaults. Writing emits all six keys in a fixed order.
 */
package dev.renlalin.database_lib.epg.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelData>() {
    /**
     * Key order fixes the indices that selectName returns below: 0 is name and 5 is googleVoice.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "number", "set", "iconUrl", "epgId", "googleVoice")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "number")
    private val channelSetAdapter: JsonAdapter<ChannelSet> = moshi.adapter(ChannelSet::class.java, emptySet(), "set")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconUrl")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "googleVoice"
    )
    /**
     * The reflective constructor is looked up on first need and reused; volatile so other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ChannelData>? = null

    override fun fromJson(reader: JsonReader): ChannelData? = reader.run {
        var name: String? = null
        var number: Int? = null
        var set: ChannelSet? = null
        var iconUrl: String? = null
        var epgId: String? = null
        var googleVoice: List<String>? = null
        // Starts with every bit set; bits 3, 4 and 5 are cleared when iconUrl, epgId or
        // googleVoice is read, even as an explicit null.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // A JSON null for a required field fails here, while an absent one fails later
                    // as missing; a repeated key overwrites, so the last value wins.
                    name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name", "name", this)
                }
                1 -> {
                    number = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("number", "number", this)
                }
                2 -> {
                    set = channelSetAdapter.fromJson(this) ?: throw Util.unexpectedNull("set_", "set", this)
                }
                3 -> {
                    iconUrl = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    epgId = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    googleVoice = nullableListOfStringAdapter.fromJson(this)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xffffffc7 is -1 with only bits 3 to 5 cleared, so this branch runs only when all three
        // optional keys were present; a body without googleVoice leaves bit 5 set and takes the
        // reflective path.
        if (mask0 == 0xffffffc7.toInt()) {
            ChannelData(
                name = name ?: throw Util.missingProperty("name", "name", this),
                number = number ?: throw Util.missingProperty("number", "number", this),
                set = set ?: throw Util.missingProperty("set_", "set", this),
                iconUrl = iconUrl,
                epgId = epgId,
                googleVoice = googleVoice
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this@ChannelDataJsonAdapter.constructorRef ?:
            ChannelData::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, ChannelSet::class.java,
                String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@ChannelDataJsonAdapter.constructorRef = it }
            // The Int after googleVoice is the mask, whose set bits tell the constructor which
            // optional arguments to replace with ChannelData's defaults.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", this),
                number ?: throw Util.missingProperty("number", "number", this),
                set ?: throw Util.missingProperty("set_", "set", this),
                iconUrl,
                epgId,
                googleVoice,
                mask0,   /* DefaultConstructorMarker */null
            )
        }
    }

    /**
     * Nullable fields go through their nullable adapters, so a null value is handed to the writer
     * rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: ChannelData?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("name")
        stringAdapter.toJson(this, value_.name)
        name("number")
        intAdapter.toJson(this, value_.number)
        name("set")
        channelSetAdapter.toJson(this, value_.set)
        name("iconUrl")
        nullableStringAdapter.toJson(this, value_.iconUrl)
        name("epgId")
        nullableStringAdapter.toJson(this, value_.epgId)
        name("googleVoice")
        nullableListOfStringAdapter.toJson(this, value_.googleVoice)
        endObject()
    }

    /**
     * The capacity 33 only sizes the builder up front.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ChannelData").append(')')
    }
}
