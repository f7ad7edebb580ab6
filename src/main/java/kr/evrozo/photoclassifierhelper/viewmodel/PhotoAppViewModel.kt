/*
 * Backs the photo screens with read-only streams of photos and quick options, plus suspend calls
 * that write a watermarked image and then save the form fields. Three repository flows become
 * StateFlows shared in viewModelScope. Construction starts seeding default quick options in the
 * background and does not wait for it. Both save paths switch to the IO dispatcher inside
 * runCatching, so a failure from file resolution, rendering or the database returns as a failed
 * Result instead of being thrown to the caller.
 */
package kr.evrozo.photoclassifierhelper.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.evrozo.photoclassifierhelper.data.AppRepository
import kr.evrozo.photoclassifierhelper.data.PhotoEntryEntity
import kr.evrozo.photoclassifierhelper.data.QuickOptionEntity
import kr.evrozo.photoclassifierhelper.model.CategoryType
import kr.evrozo.photoclassifierhelper.model.PhotoFormData
import kr.evrozo.photoclassifierhelper.util.ImageFileManager
import kr.evrozo.photoclassifierhelper.util.WatermarkRenderer

class PhotoAppViewModel(
    application: Application,
    private val repository: AppRepository
) : AndroidViewModel(application) {
    /**
     * The upstream query starts with the first collector and stops 5 seconds after the last one
     * leaves, so a brief resubscription keeps it running; collectors see an empty list until the
     * first emission.
     */
    val recentPhotos: StateFlow<List<PhotoEntryEntity>> = repository.recentPhotos(limit = 8).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = emptyList()
    )

    val allPhotos: StateFlow<List<PhotoEntryEntity>> = repository.allPhotos.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = emptyList()
    )

    val quickOptions: StateFlow<List<QuickOptionEntity>> = repository.quickOptions.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = emptyList()
    )

    /**
     * This is fire-and-forget, so quickOptions may first emit before the defaults exist.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            repository.ensureDefaultQuickOptions()
        }
    }

    fun observePhoto(photoId: Long): Flow<PhotoEntryEntity?> = repository.observePhoto(photoId)

    /**
     * The label is passed on as given, without trimming or blank checks.
     */
    suspend fun addQuickOption(categoryType: CategoryType, label: String) {
        withContext(Dispatchers.IO) {
            repository.addQuickOption(categoryType, label)
        }
    }

    /**
     * The watermark is rendered before the insert, so a render failure writes no row; the returned
     * value is the Long that insertPhoto produces.
     */
    suspend fun saveNewPhoto(sourcePath: String, formData: PhotoFormData): Result<Long> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val context = getApplication<Application>()
                val originalFile = File(sourcePath)
                val watermarkedFile = ImageFileManager.resolveWatermarkedFile(context, originalFile)
                WatermarkRenderer.render(originalFile, watermarkedFile, formData.watermarkLines())

                // Tags are trimmed, blanks dropped and duplicates removed, so [" a", "a ", " "] is
                // stored as ["a"].
                val entity = PhotoEntryEntity(
                    originalPath = originalFile.absolutePath,
                    watermarkedPath = watermarkedFile.absolutePath,
                    capturedAt = formData.capturedAt,
                    place = formData.place.trim(),
                    workType = formData.workType.trim(),
                    manager = formData.manager.trim(),
                    projectName = formData.projectName.trim(),
                    userTags = formData.userTags.map(String::trim).filter(String::isNotBlank).distinct(),
                    searchText = formData.searchText()
                )
                repository.insertPhoto(entity)
            }
        }
    }

    suspend fun updatePhoto(photoId: Long, formData: PhotoFormData): Result<Long> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val context = getApplication<Application>()
                // An unknown id makes error() throw, which runCatching turns into a failed Result
                // carrying that message.
                val existing = repository.getPhoto(photoId)
                    ?: error("수정할 사진 정보를 찾을 수 없습니다.")
                val originalFile = File(existing.originalPath)
                // Unlike saveNewPhoto, this call also passes the stored watermark path to the
                // resolver.
                val watermarkedFile = ImageFileManager.resolveWatermarkedFile(
                    context = context,
                    originalFile = originalFile,
                    existingWatermarkPath = existing.watermarkedPath
                )
                WatermarkRenderer.render(originalFile, watermarkedFile, formData.watermarkLines())

                // copy keeps the id, originalPath and watermarkedPath of the stored row and
                // replaces only the form-derived fields.
                repository.updatePhoto(
                    existing.copy(
                        capturedAt = formData.capturedAt,
                        place = formData.place.trim(),
                        workType = formData.workType.trim(),
                        manager = formData.manager.trim(),
                        projectName = formData.projectName.trim(),
                        userTags = formData.userTags.map(String::trim).filter(String::isNotBlank).distinct(),
                        searchText = formData.searchText()
                    )
                )
                // The result is the caller's photoId, not a value returned by updatePhoto.
                photoId
            }
        }
    }
}
