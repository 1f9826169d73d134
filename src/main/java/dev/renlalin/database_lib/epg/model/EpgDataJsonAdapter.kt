/*
 * Reads and writes an EpgData object as JSON for Moshi. fromJson walks the object's keys by their
 * index in the options list, requiring non-null strings for channel, start, stop and title and
 * recording in a bit mask which of sub-title and category appeared. It then calls the primary
 * constructor when both did, or otherwise the synthetic defaults constructor, found by reflection
 * and cached. toJson writes the same six keys in a fixed order.
 */
package dev.renlalin.database_lib.epg.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpgDataJsonAdapter(moshi: Moshi) : JsonAdapter<EpgData>() {
    /**
     * Index order here is what selectName returns and what the when branches match; the JSON key
     * sub-title fills the subtitle property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "start", "stop", "title", "sub-title", "category")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channel")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtitle")
    /**
     * Volatile so a constructor found by one thread is seen by others; two threads may both run
     * the lookup, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<EpgData>? = null

    override fun fromJson(reader: JsonReader): EpgData? = reader.run {
        var channel: String? = null
        var start: String? = null
        var stop: String? = null
        var title: String? = null
        var subtitle: String? = null
        var category: String? = null
        // Bits 4 and 5 (subtitle, category) are cleared when their key is read; a set bit tells
        // the synthetic constructor to use the declared default.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // An explicit JSON null for a required key throws here; an absent key is caught
                // later as a missing property.
                0 -> channel = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("channel", "channel", this)
                1 -> start = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("start", "start", this)
                2 -> stop = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("stop", "stop", this)
                3 -> title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title", "title", this)
                4 -> {
                    subtitle = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    category = nullableStringAdapter.fromJson(this)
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
        // 0xffffffcf: both optional keys were present, so the primary constructor is used.
        if (mask0 == 0xffffffcf.toInt()) {
            EpgData(
                channel = channel ?: throw Util.missingProperty("channel", "channel", this),
                start = start ?: throw Util.missingProperty("start", "start", this),
                stop = stop ?: throw Util.missingProperty("stop", "stop", this),
                title = title ?: throw Util.missingProperty("title", "title", this),
                subtitle = subtitle,
                category = category
            )
        } else {
            // With only sub-title present, mask0 ends as 0xffffffef: bit 5 stays set, so this path
            // runs and category takes its declared default while subtitle keeps the value read.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this@EpgDataJsonAdapter.constructorRef ?:
            EpgData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@EpgDataJsonAdapter.constructorRef = it }
            // The last two arguments are the mask and the marker that the synthetic constructor's
            // signature needs; required values still throw if absent.
            localConstructor.newInstance(
                channel ?: throw Util.missingProperty("channel", "channel", this),
                start ?: throw Util.missingProperty("start", "start", this),
                stop ?: throw Util.missingProperty("stop", "stop", this),
                title ?: throw Util.missingProperty("title", "title", this),
                subtitle,
                category,
                mask0,   /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EpgData?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("channel")
        stringAdapter.toJson(this, value_.channel)
        name("start")
        stringAdapter.toJson(this, value_.start)
        name("stop")
        stringAdapter.toJson(this, value_.stop)
        name("title")
        stringAdapter.toJson(this, value_.title)
        name("sub-title")
        // A null subtitle goes through the nullable adapter; whether the key then appears depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(this, value_.subtitle)
        name("category")
        nullableStringAdapter.toJson(this, value_.category)
        endObject()
    }

    /**
     * 29 is the exact length of GeneratedJsonAdapter(EpgData): 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("EpgData").append(')')
    }
}
