/*
 * Shared helpers for the Robolectric tests: the application, the activity's view model, a small
 * JPEG writer, a form builder with fixed defaults, and drivers that save a photo through the view
 * model or take one through the camera intent. Repository reads block the test thread with
 * runBlocking on the first value of a flow. takePhoto clears FileProvider's cache, answers the
 * capture intent itself and writes a JPEG through the URI the app gave.
 */
package kr.evrozo.photoclassifierhelper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.evrozo.photoclassifierhelper.data.PhotoEntryEntity
import kr.evrozo.photoclassifierhelper.model.PhotoFormData
import kr.evrozo.photoclassifierhelper.util.ImageFileManager
import kr.evrozo.photoclassifierhelper.viewmodel.PhotoAppViewModel
import org.robolectric.Shadows.shadowOf

/**
 * The star projection lets any compose rule whose activity is MainActivity use these extensions.
 */
typealias AppRule = AndroidComposeTestRule<*, MainActivity>

/**
 * Cast to the app's own Application class, which exposes the repository the tests read.
 */
val app: PhotoClassifierApplication get() = ApplicationProvider.getApplicationContext()

/** The view model that MainActivity created. */
val AppRule.viewModel: PhotoAppViewModel get() = ViewModelProvider(activity)[PhotoAppViewModel::class.java]

/**
 * Writes a 64 by 48 single-colour JPEG at quality 90 and closes the stream.
 */
fun writeJpeg(out: OutputStream, color: Int = Color.BLUE) {
    val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
}

/**
 * workType and manager are fixed, so test rows differ only by capture time, project, place and
 * tags.
 */
fun form(capturedAt: Long, project: String, place: String = "현장 A", tags: List<String> = emptyList()) =
    PhotoFormData(capturedAt, place, "점검", "홍길동", project, tags)

/** Saves a real JPEG through the view model, as the editor does. */
fun AppRule.savePhoto(formData: PhotoFormData): Long = runBlocking {
    // The file comes from the app's own ImageFileManager and gets a real JPEG, so the save can
    // decode it.
    val original = ImageFileManager.createImageFile(app).also { writeJpeg(it.outputStream()) }
    // getOrThrow turns a failed save into a test failure; otherwise the new row's id is returned.
    viewModel.saveNewPhoto(original.absolutePath, formData).getOrThrow()
}

/**
 * Every stored photo, in allPhotos order, which puts the newest first.
 */
fun photos(): List<PhotoEntryEntity> = runBlocking { app.repository.allPhotos.first() }

/**
 * Polls for up to 5 seconds until at least one node shows the text.
 */
fun AppRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(5_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** FileProvider keeps each authority's roots in a static map, which outlives a test's files dir. */
fun clearFileProviderCache() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

/**
 * Camera button, then the shutter; answers the image-capture intent as a camera would. Returns
 * the file that the app's FileProvider gave for the shot.
 */
fun AppRule.takePhoto(resultCode: Int = Activity.RESULT_OK): File {
    // Cleared before the capture so the provider's roots point at this test's files dir.
    clearFileProviderCache()
    onNodeWithText("사진 촬영").performClick()
    onNodeWithText("촬영").performClick()
    waitForIdle()
    // The shadow records the capture intent instead of launching a camera; check fails early if
    // some other activity was started.
    val started = shadowOf(activity).nextStartedActivityForResult
    check(started.intent.action == MediaStore.ACTION_IMAGE_CAPTURE)
    val uri = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
    // Maps the content URI back to a file by its last segment inside filesDir/pictures.
    val file = File(File(app.filesDir, "pictures"), uri.lastPathSegment!!)
    // Only a confirmed shot gets image bytes, written through the URI as a camera app would.
    if (resultCode == Activity.RESULT_OK) writeJpeg(activity.contentResolver.openOutputStream(uri)!!)
    // Delivers the result to the activity's pending request, as a camera app would.
    shadowOf(activity).receiveResult(started.intent, resultCode, Intent())
    waitForIdle()
    return file
}
