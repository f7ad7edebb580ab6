/*
 * Shows a fixed snackbar message and suspends until it is dismissed.
 */
package kr.evrozo.photoclassifierhelper.ui.screens

import androidx.compose.material3.SnackbarHostState

internal suspend fun showPathNotFound(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("사진 경로를 찾을 수 없다.")
}
