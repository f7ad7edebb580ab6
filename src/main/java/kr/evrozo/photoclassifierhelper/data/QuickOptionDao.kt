/*
 * Reads, counts and inserts the selectable labels in quick_options. Every category comes back in
 * one list, sorted by label.
 */
package kr.evrozo.photoclassifierhelper.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface QuickOptionDao {
    @Query("SELECT * FROM quick_options ORDER BY label ASC")
    fun observeAll(): Flow<List<QuickOptionEntity>>

    @Query("SELECT COUNT(*) FROM quick_options")
    suspend fun count(): Int

    /**
     * With an id of 0 Room generates a new key, so no conflict arises and REPLACE matters only
     * when an existing id is passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: QuickOptionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<QuickOptionEntity>)
}
