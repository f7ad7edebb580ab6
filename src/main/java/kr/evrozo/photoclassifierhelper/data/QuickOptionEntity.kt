/*
 * One selectable label. category holds a category name, and userDefined separates user-added
 * labels from seeded ones.
 */
package kr.evrozo.photoclassifierhelper.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quick_options")
data class QuickOptionEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val category: String,
    val label: String,
    val userDefined: Boolean = false,
)
