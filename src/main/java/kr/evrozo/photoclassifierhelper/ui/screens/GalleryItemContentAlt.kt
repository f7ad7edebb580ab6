/*
 * Renders the row for one index of items and wires its clicks to onEditPhoto or to replacing the
 * shared selectedPhotoIds list with a toggled copy.
 */
package kr.evrozo.photoclassifierhelper.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kr.evrozo.photoclassifierhelper.data.PhotoEntryEntity

internal class GalleryItemContentAlt(
    private val items: List<PhotoEntryEntity>,
    private val isSelectionMode: Boolean,
    private val selectedPhotoIds: MutableState<List<Long>>,
    private val onEditPhoto: (Long) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val entry = items[index]
        PhotoListItem(
            entry = entry,
            isSelected = selectedPhotoIds.value.contains(entry.id),
            isSelectionMode = isSelectionMode,
            // Opens the editor when nothing is selected, otherwise toggles the selection
            onClick = {
                selectedPhotoIds.value = if (selectedPhotoIds.value.isEmpty()) {
                    onEditPhoto(entry.id)
                    // Assigns the unchanged list back, leaving nothing selected.
                    selectedPhotoIds.value
                } else {
                    selectedPhotoIds.value.toggle(entry.id)
                }
            },
            onLongClick = { selectedPhotoIds.value = selectedPhotoIds.value.toggle(entry.id) },
        )
    }
}
