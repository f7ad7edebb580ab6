/*
 * Builds a PhotoFormData from the form's current state values. In edit mode it updates the photo
 * with photoId; otherwise it saves a new photo from finalSourcePath. isSaving is true while that
 * call runs, then success invokes onSaved and failure shows a snackbar.
 */
package kr.evrozo.photoclassifierhelper.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kr.evrozo.photoclassifierhelper.model.PhotoFormData
import kr.evrozo.photoclassifierhelper.viewmodel.PhotoAppViewModel

internal suspend fun savePhoto(
    isEditMode: Boolean,
    model: PhotoAppViewModel,
    photoId: Long,
    finalSourcePath: String,
    isSaving: MutableState<Boolean>,
    capturedAt: MutableState<Long>,
    place: MutableState<String>,
    workType: MutableState<String>,
    manager: MutableState<String>,
    projectName: MutableState<String>,
    userTags: MutableState<List<String>>,
    onSaved: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    isSaving.value = true
    val formData = PhotoFormData(
        capturedAt = capturedAt.value,
        place = place.value,
        workType = workType.value,
        manager = manager.value,
        projectName = projectName.value,
        userTags = userTags.value,
    )

    val result = if (isEditMode) {
        model.updatePhoto(photoId, formData)
    } else {
        model.saveNewPhoto(finalSourcePath, formData)
    }

    isSaving.value = false

    result.onSuccess { onSaved() }
    // showSnackbar suspends until the snackbar is dismissed or times out, so a failed save returns
    // only then. A null error message falls back to a fixed text.
    result.onFailure { error ->
        snackbarHostState.showSnackbar(
            error.message ?: "사진 저장 중 오류가 발생했다."
        )
    }
}
