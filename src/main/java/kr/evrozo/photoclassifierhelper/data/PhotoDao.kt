/*
 * Room queries over the photos table. The flow methods re-emit whenever the table changes, and
 * listings come newest first by capturedAt.
 */
package kr.evrozo.photoclassifierhelper.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface PhotoDao {
    @Query("SELECT * FROM photos ORDER BY capturedAt DESC")
    fun observeAll(): Flow<List<PhotoEntryEntity>>

    @Query("SELECT * FROM photos ORDER BY capturedAt DESC LIMIT :limit")
    fun observeRecent(limit: Int): Flow<List<PhotoEntryEntity>>

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM photos WHERE id = :id")
    fun observeById(id: Long): Flow<PhotoEntryEntity?>

    @Query("SELECT * FROM photos WHERE id = :id")
    suspend fun getById(id: Long): PhotoEntryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PhotoEntryEntity): Long

    /**
     * Matches the row by its id. An entity with no stored row changes nothing.
     */
    @Update
    suspend fun update(entity: PhotoEntryEntity)
}
