package kr.evrozo.photoclassifierhelper.ui.screens

import android.graphics.BitmapFactory
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.evrozo.photoclassifierhelper.data.PhotoEntryEntity
import kr.evrozo.photoclassifierhelper.model.formatDate
import kr.evrozo.photoclassifierhelper.model.formatTime

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PhotoListItem(
    entry: PhotoEntryEntity,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val thumbnail by rememberImageBitmap(entry.watermarkedPath, sampleSize = 8)
    Card(
        modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick),
        colors = if (isSelected) {
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
        } else {
            CardDefaults.cardColors()
        },
    ) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (isSelectionMode) {
                Checkbox(checked = isSelected, onCheckedChange = null)
            }
            thumbnail?.let {
                Image(it, contentDescription = null, modifier = Modifier.size(72.dp), contentScale = ContentScale.Crop)
            }
            Column(modifier = Modifier.padding(start = 8.dp)) {
                Text(
                    "${entry.capturedAt.formatDate()} ${entry.capturedAt.formatTime()}",
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(listOf(entry.projectName, entry.workType, entry.manager, entry.place).filter { it.isNotBlank() }.joinToString(" / "))
                if (entry.userTags.isNotEmpty()) {
                    Text(entry.userTags.joinToString(" ") { "#$it" })
                }
            }
        }
    }
}

/**
 * Decodes the image off the main thread; null until then, and for a file that is no image.
 */
@Composable
internal fun rememberImageBitmap(path: String, sampleSize: Int): State<ImageBitmap?> =
    produceState<ImageBitmap?>(null, path) {
        value = withContext(Dispatchers.IO) {
            BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })?.asImageBitmap()
        }
    }
