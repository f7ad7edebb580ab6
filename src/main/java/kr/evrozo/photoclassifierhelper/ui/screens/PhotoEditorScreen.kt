package kr.evrozo.photoclassifierhelper.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.evrozo.photoclassifierhelper.data.QuickOptionEntity
import kr.evrozo.photoclassifierhelper.model.CategoryType
import kr.evrozo.photoclassifierhelper.viewmodel.PhotoAppViewModel

/**
 * Edit mode is photoId != -1: the form fills from the stored row. Otherwise the form describes a
 * new photo at initialSourcePath, captured now.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PhotoEditorScreen(
    photoId: Long,
    initialSourcePath: String,
    quickOptions: List<QuickOptionEntity>,
    viewModel: PhotoAppViewModel,
    onBack: () -> Unit,
    onOpenGallery: () -> Unit,
) {
    val isEditMode = photoId != -1L
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val isSaving = remember { mutableStateOf(false) }
    val capturedAt = remember { mutableStateOf(System.currentTimeMillis()) }
    val place = remember { mutableStateOf("") }
    val workType = remember { mutableStateOf("") }
    val manager = remember { mutableStateOf("") }
    val projectName = remember { mutableStateOf("") }
    val userTags = remember { mutableStateOf(emptyList<String>()) }
    val addingCategory = remember { mutableStateOf<CategoryType?>(null) }
    var imagePath by remember { mutableStateOf(initialSourcePath) }

    if (isEditMode) {
        LaunchedEffect(photoId) {
            // Filled once, so later emissions do not overwrite what the user has chosen.
            val stored = viewModel.observePhoto(photoId).filterNotNull().first()
            imagePath = stored.watermarkedPath
            capturedAt.value = stored.capturedAt
            place.value = stored.place
            workType.value = stored.workType
            manager.value = stored.manager
            projectName.value = stored.projectName
            userTags.value = stored.userTags
        }
    }

    val optionsByCategory = remember(quickOptions) {
        quickOptions.groupBy { CategoryType.fromStorage(it.category) }
    }
    val image by rememberImageBitmap(imagePath, sampleSize = 4)

    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onBack) { Text("뒤로") }
                TextButton(onClick = onOpenGallery) { Text("갤러리") }
            }
            Text(if (isEditMode) "사진 정보 수정" else "새 사진 분류", style = MaterialTheme.typography.titleLarge)
            image?.let {
                Image(it, contentDescription = null, modifier = Modifier.fillMaxWidth().heightIn(max = 240.dp))
            }

            CategoryType.entries.forEach { category ->
                val field = when (category) {
                    CategoryType.PLACE -> place
                    CategoryType.WORK_TYPE -> workType
                    CategoryType.MANAGER -> manager
                    CategoryType.PROJECT -> projectName
                    CategoryType.TAG -> null
                }
                val current = field?.value ?: userTags.value.joinToString(", ")
                Text("${category.label}: ${current.ifBlank { "-" }}", style = MaterialTheme.typography.titleSmall)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    optionsByCategory[category].orEmpty().forEach { option ->
                        val selected = if (category.supportsMultipleSelection) {
                            option.label in userTags.value
                        } else {
                            field?.value == option.label
                        }
                        FilterChip(
                            selected = selected,
                            onClick = {
                                if (category.supportsMultipleSelection) {
                                    userTags.value = if (selected) userTags.value - option.label else userTags.value + option.label
                                } else {
                                    field?.value = option.label
                                }
                            },
                            label = { Text(option.label) },
                        )
                    }
                    TextButton(onClick = { addingCategory.value = category }) { Text("${category.label} 추가") }
                }
            }

            Button(
                onClick = {
                    scope.launch {
                        if (!isEditMode && !File(initialSourcePath).exists()) {
                            showPathNotFound(snackbarHostState)
                            return@launch
                        }
                        savePhoto(
                            isEditMode = isEditMode,
                            model = viewModel,
                            photoId = photoId,
                            finalSourcePath = initialSourcePath,
                            isSaving = isSaving,
                            capturedAt = capturedAt,
                            place = place,
                            workType = workType,
                            manager = manager,
                            projectName = projectName,
                            userTags = userTags,
                            onSaved = onBack,
                            snackbarHostState = snackbarHostState,
                        )
                    }
                },
                enabled = !isSaving.value,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(if (isSaving.value) "저장 중..." else "저장") }
        }
    }

    addingCategory.value?.let { category ->
        var newLabel by remember(category) { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { addingCategory.value = null },
            title = { Text("${category.label} 추가") },
            text = {
                OutlinedTextField(
                    value = newLabel,
                    onValueChange = { newLabel = it },
                    label = { Text("새 항목") },
                    singleLine = true,
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch {
                        applyQuickOption(
                            model = viewModel,
                            category = category,
                            label = newLabel,
                            place = place,
                            workType = workType,
                            manager = manager,
                            projectName = projectName,
                            userTags = userTags,
                            addingCategory = addingCategory,
                        )
                    }
                }) { Text("확인") }
            },
            dismissButton = { TextButton(onClick = { addingCategory.value = null }) { Text("취소") } },
        )
    }
}
