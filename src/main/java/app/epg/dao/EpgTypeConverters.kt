/*
 * Lets Room store two non-primitive column types as text: a ChannelSet as its enum constant name,
 * and a List<String> as a JSON array through a Moshi adapter built anew on each call.
 */
package app.epg.dao

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import dev.renlalin.database_lib.epg.model.ChannelSet

import java.io.IOException

class EpgTypeConverters {
    @TypeConverter
    fun channelSetToString(channelSet: ChannelSet?): String? = channelSet?.name

    @TypeConverter
    fun stringToChannelSet(value: String?): ChannelSet? = value?.let { ChannelSet.valueOf(it) }

    @TypeConverter
    fun listToJson(value: List<String>?): String {
        // A parameterized type is needed because List::class alone loses the String element type
        // to erasure.
        val listType = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter: JsonAdapter<List<String>> = Moshi.Builder().build().adapter(listType)
        return adapter.toJson(value)
    }

    @TypeConverter
    @Throws(IOException::class)
    fun jsonToList(value: String): List<String>? {
        val listType = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter: JsonAdapter<List<String>> = Moshi.Builder().build().adapter(listType)
        return adapter.fromJson(value)
    }
}
