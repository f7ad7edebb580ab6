/*
 * Gives the photo and quick-option DAOs one data source: observable queries pass straight through
 * as Room flows, and one-shot reads and writes are suspend calls. Quick options also get one-time
 * seeding and input cleanup before they reach the table. Each method touches only one DAO, and the
 * seeding check reads the row count before it inserts.
 */
package kr.evrozo.photoclassifierhelper.data

import kotlinx.coroutines.flow.Flow
import kr.evrozo.photoclassifierhelper.model.CategoryType

class AppRepository(
    private val photoDao: PhotoDao,
    private val quickOptionDao: QuickOptionDao,
) {
    val allPhotos: Flow<List<PhotoEntryEntity>> = photoDao.observeAll()
    val quickOptions: Flow<List<QuickOptionEntity>> = quickOptionDao.observeAll()

    fun recentPhotos(limit: Int): Flow<List<PhotoEntryEntity>> = photoDao.observeRecent(limit)

    fun observePhoto(id: Long): Flow<PhotoEntryEntity?> = photoDao.observeById(id)

    suspend fun getPhoto(id: Long): PhotoEntryEntity? = photoDao.getById(id)

    suspend fun insertPhoto(entity: PhotoEntryEntity): Long = photoDao.insert(entity)

    suspend fun updatePhoto(entity: PhotoEntryEntity) {
        photoDao.update(entity)
    }

    suspend fun ensureDefaultQuickOptions() {
        // Seeding runs only on an empty table. Once any option exists, whether seeded or
        // user-added, calling this on every start inserts nothing.
        if (quickOptionDao.count() > 0) return

        quickOptionDao.insertAll(defaultQuickOptions)
    }

    suspend fun addQuickOption(categoryType: CategoryType, label: String) {
        // Trimming first means a label of only spaces counts as blank and inserts nothing. Adding
        // the same label twice creates two rows, because only the id is a key.
        val normalized = label.trim()
        if (normalized.isBlank()) {
            return
        }
        quickOptionDao.insert(
            QuickOptionEntity(
                category = categoryType.name,
                label = normalized,
                userDefined = true,
            ),
        )
    }

    private companion object {
        /**
         * Seed rows leave id at 0 and userDefined false, so they get fresh ids and stay separate
         * from user-added labels.
         */
        val defaultQuickOptions = listOf(
            QuickOptionEntity(category = "PLACE", label = "현장 A"),
            QuickOptionEntity(category = "PLACE", label = "현장 B"),
            QuickOptionEntity(category = "PLACE", label = "사무실"),
            QuickOptionEntity(category = "WORK_TYPE", label = "점검"),
            QuickOptionEntity(category = "WORK_TYPE", label = "설치"),
            QuickOptionEntity(category = "WORK_TYPE", label = "보수"),
            QuickOptionEntity(category = "MANAGER", label = "홍길동"),
            QuickOptionEntity(category = "MANAGER", label = "김담당"),
            QuickOptionEntity(category = "MANAGER", label = "이책임"),
            QuickOptionEntity(category = "PROJECT", label = "프로젝트A"),
            QuickOptionEntity(category = "PROJECT", label = "프로젝트B"),
            QuickOptionEntity(category = "PROJECT", label = "긴급대응"),
            QuickOptionEntity(category = "TAG", label = "긴급"),
            QuickOptionEntity(category = "TAG", label = "검수필"),
            QuickOptionEntity(category = "TAG", label = "공유필요"),
        )
    }
}
