/*
 * One photo row holding both file paths, the capture time, the four classification fields, tags
 * and search text.
 */
package kr.evrozo.photoclassifierhelper.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * An id of 0 lets Room assign a new key on insert, and userTags goes through Converters into a
 * single column.
 */
@Entity(tableName = "photos")
@TypeConverters(Converters::class)
data class PhotoEntryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val originalPath: String,
    val watermarkedPath: String,
    val capturedAt: Long,
    val place: String,
    val workType: String,
    val manager: String,
    val projectName: String,
    val userTags: List<String> = emptyList(),
    val searchText: String,
)
