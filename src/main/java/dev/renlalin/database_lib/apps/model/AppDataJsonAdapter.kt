/*
 * Converts AppData to and from JSON by matching each key to a slot in an options table and passing
 * values to three Moshi adapters: String, nullable String and nullable List<String>. Reading fills
 * local variables and records in a bit mask which defaulted fields appeared. It then builds
 * AppData through the normal constructor, or through Kotlin's synthetic defaults constructor,
 * found by reflection and cached, when some defaulted keys were missing. Writing a non-null value
 * emits all eight keys in a fixed order.
 */
package dev.renlalin.database_lib.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("PrivatePropertyName")
public class AppDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppData>() {
    /**
     * Index order here must match the when branches in fromJson: position 0 is "name" and 7 is
     * "appLink". Reordering one without the other would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "icon", "voiceReco",
        "action", "category", "package", "class", "appLink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iconUrl")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "voiceReco")

    @Volatile
    private var constructorRef: Constructor<AppData>? = null

    /**
     * Capacity 29 is exactly the length of "GeneratedJsonAdapter(AppData)".
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AppData").append(')')
    }

    public override fun fromJson(reader: JsonReader): AppData {
        var name: String? = null
        var iconUrl: String? = null
        var voiceReco: List<String>? = null
        var action: String? = null
        var category: String? = null

        var pkg: String? = null
        var cls: String? = null
        var appLink: String? = null
        // Each bit cleared marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                // name is non-nullable, so an explicit JSON null fails here, while an absent key
                // is caught only after the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                // iconUrl has no default, so it clears no mask bit, and an absent key just leaves
                // it null.
                1 -> iconUrl = nullableStringAdapter.fromJson(reader)
                2 -> {
                    voiceReco = nullableListOfStringAdapter.fromJson(reader)
                    // Bits 0x4 through 0x80 stand for the six defaulted parameters voiceReco to
                    // appLink. A cleared bit tells the synthetic constructor to use the passed
                    // value instead of the default.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    pkg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    cls = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    appLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -253 is -1 with bits 0x4 to 0x80 (sum 252) cleared, meaning every defaulted key
        // appeared. For example, JSON with only name and action gives -1 and not 0x8, which is -9,
        // so the reflective path runs.
        if (mask0 == -253) {
            // All parameters with defaults are set, invoke the constructor directly
            return AppData(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                iconUrl = iconUrl,
                voiceReco = voiceReco,
                action = action,
                category = category,
                pkg = pkg,
                cls = cls,
                appLink = appLink
            )
        }
        val localConstructor: Constructor<AppData> = this.constructorRef
            ?: AppData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                List::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set in the mask make those parameters fall back to their declared null
        // defaults, and the final null fills the marker parameter slot.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            iconUrl,
            voiceReco,
            action,
            category,
            pkg,
            cls,
            appLink,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: AppData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key spelling and order match the options table that fromJson reads.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("voiceReco")
        nullableListOfStringAdapter.toJson(writer, value.voiceReco)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("package")
        nullableStringAdapter.toJson(writer, value.pkg)
        writer.name("class")
        nullableStringAdapter.toJson(writer, value.cls)
        writer.name("appLink")
        nullableStringAdapter.toJson(writer, value.appLink)
        writer.endObject()
    }
}
