package kr.evrozo.photoclassifierhelper.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun PhotoClassifierTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
