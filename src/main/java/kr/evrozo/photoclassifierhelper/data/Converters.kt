package kr.evrozo.photoclassifierhelper.data

import androidx.room.TypeConverter

class Converters {
    @TypeConverter
    fun fromStringList(values: List<String>): String = values.joinToString(separator = "\u001F")

    @TypeConverter
    fun toStringList(value: String): List<String> {
        // Blank tags are dropped on read.
        if (value.isBlank()) return emptyList()
        return value.split("\u001F").filter { it.isNotBlank() }
    }
}
