package kr.evrozo.photoclassifierhelper.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.evrozo.photoclassifierhelper.data.PhotoEntryEntity

@Composable
fun MainScreen(
    recentPhotos: List<PhotoEntryEntity>,
    onStartCamera: () -> Unit,
    onOpenGallery: () -> Unit,
) {
    Scaffold { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("현장 사진 분류", style = MaterialTheme.typography.headlineSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onStartCamera) { Text("사진 촬영") }
                OutlinedButton(onClick = onOpenGallery) { Text("갤러리") }
            }
            Text("최근 사진", style = MaterialTheme.typography.titleMedium)
            if (recentPhotos.isEmpty()) {
                Text("아직 저장된 사진이 없습니다.")
            }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(recentPhotos, key = { it.id }) { entry ->
                    PhotoListItem(
                        entry = entry,
                        isSelected = false,
                        isSelectionMode = false,
                        onClick = {},
                        onLongClick = {},
                    )
                }
            }
        }
    }
}
