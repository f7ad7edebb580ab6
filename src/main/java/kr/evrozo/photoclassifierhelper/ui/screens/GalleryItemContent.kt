/*
 * Renders the row for one index of items, deriving its selected flag from the shared
 * selectedPhotoIds state. Clicks either call onEditPhoto or replace that state with a toggled
 * list.
 */
package kr.evrozo.photoclassifierhelper.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kr.evrozo.photoclassifierhelper.data.PhotoEntryEntity

internal class GalleryItemContent(
    private val items: List<PhotoEntryEntity>,
    private val isSelectionMode: Boolean,
    private val selectedPhotoIds: MutableState<List<Long>>,
    private val onEditPhoto: (Long) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside items.
        val entry = items[index]
        // Reading state value here makes this row recompose after later selection writes.
        val isSelected = selectedPhotoIds.value.contains(entry.id)
        PhotoListItem(
            entry = entry,
            isSelected = isSelected,
            isSelectionMode = isSelectionMode,
            // Opens the editor when nothing is selected, otherwise toggles the selection
            onClick = {
                selectedPhotoIds.value = if (selectedPhotoIds.value.isEmpty()) {
                    onEditPhoto(entry.id)
                    // Writes back the same list, so the selection stays empty after opening the
                    // editor.
                    selectedPhotoIds.value
                } else {
                    // The long-click below uses the same toggle, so it can start selecting from an
                    // empty list.
                    selectedPhotoIds.value.toggle(entry.id)
                }
            },
            onLongClick = { selectedPhotoIds.value = selectedPhotoIds.value.toggle(entry.id) },
        )
    }
}
