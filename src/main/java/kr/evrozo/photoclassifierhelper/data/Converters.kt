package kr.evrozo.photoclassifierhelper.data

class Converters {
    @androidx.room.TypeConverter
    fun fromStringList(values: List<String>): String = values.joinToString(separator = "\u001F")

    @androidx.room.TypeConverter
    fun toStringList(value: String): List<String> {
        // Blank tags are dropped on read.
        if (value.isBlank()) return emptyList()
        return value.split("\u001F").filter { it.isNotBlank() }
    }
}
