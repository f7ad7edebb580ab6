package kr.evrozo.photoclassifierhelper.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * AppDatabase_Impl is written beside the DAO implementations, in Room's generated shape.
 */
@Database(entities = [PhotoEntryEntity::class, QuickOptionEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun photoDao(): PhotoDao

    abstract fun quickOptionDao(): QuickOptionDao

    companion object {
        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "photo_classifier.db").build()
    }
}
