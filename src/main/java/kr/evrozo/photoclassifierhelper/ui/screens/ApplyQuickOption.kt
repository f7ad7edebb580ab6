/*
 * Records the chosen quick option with the view model. It then writes the label into the form
 * field for that category and closes the add-category prompt by clearing addingCategory.
 */
package kr.evrozo.photoclassifierhelper.ui.screens

import androidx.compose.runtime.MutableState
import kr.evrozo.photoclassifierhelper.model.CategoryType
import kr.evrozo.photoclassifierhelper.viewmodel.PhotoAppViewModel

internal suspend fun applyQuickOption(
    model: PhotoAppViewModel,
    category: CategoryType,
    label: String,
    place: MutableState<String>,
    workType: MutableState<String>,
    manager: MutableState<String>,
    projectName: MutableState<String>,
    userTags: MutableState<List<String>>,
    addingCategory: MutableState<CategoryType?>,
) {
    model.addQuickOption(category, label)

    when (category) {
        CategoryType.PLACE -> place.value = label
        CategoryType.WORK_TYPE -> workType.value = label
        CategoryType.MANAGER -> manager.value = label
        CategoryType.PROJECT -> projectName.value = label
        // Tags are appended rather than replaced: ["a"] with label " b " becomes ["a", "b"]. Blank
        // labels are dropped and repeats removed, keeping first-seen order.
        CategoryType.TAG -> userTags.value =
            (userTags.value + label.trim()).filter { it.isNotBlank() }.distinct()
    }

    addingCategory.value = null
}
