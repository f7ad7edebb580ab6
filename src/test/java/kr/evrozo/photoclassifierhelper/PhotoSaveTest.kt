/*
 * Calls the view model's saveNewPhoto and updatePhoto directly, without the UI, and checks the
 * stored rows and watermarked files. A new save trims fields and tags, drops blank and duplicate
 * tags and writes a separate watermarked copy. A file that is not an image fails with no row. An
 * update re-renders into the same watermarked path, and updating an unknown id fails with a
 * message.
 */
package kr.evrozo.photoclassifierhelper

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import kotlinx.coroutines.runBlocking
import kr.evrozo.photoclassifierhelper.model.PhotoFormData
import kr.evrozo.photoclassifierhelper.util.ImageFileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoSaveTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun newPhotoGetsAWatermarkedCopyAndATrimmedRow() = runBlocking {
        val original = ImageFileManager.createImageFile(app).also { writeJpeg(it.outputStream()) }
        // Padded values: the first two tags both trim to the same tag and the third is blank, so
        // one tag should remain; manager is left empty.
        val formData = PhotoFormData(0, " 현장 A ", "점검", "", " Alpha ", listOf(" 긴급", "긴급 ", " "))
        val id = compose.viewModel.saveNewPhoto(original.absolutePath, formData).getOrThrow()

        val row = app.repository.getPhoto(id)!!
        assertEquals(listOf("현장 A", "점검", "", "Alpha"), listOf(row.place, row.workType, row.manager, row.projectName))
        assertEquals(listOf("긴급"), row.userTags)
        // The stored searchText equals what the form data computes from itself.
        assertEquals(formData.searchText(), row.searchText)
        val watermarked = File(row.watermarkedPath)
        assertTrue(watermarked.exists())
        // The copy's bytes differ from the original's, so the watermark was drawn into a new file.
        assertFalse(original.readBytes().contentEquals(watermarked.readBytes()))
    }

    @Test
    fun fileThatIsNoImageGivesAFailureAndNoRow() = runBlocking {
        // The file has a .jpg name but holds text, so it cannot be decoded; the save must return a
        // failure and insert nothing.
        val notImage = File(app.filesDir, "note.jpg").apply { writeText("no image") }
        assertTrue(compose.viewModel.saveNewPhoto(notImage.absolutePath, form(0, "Alpha")).isFailure)
        assertTrue(photos().isEmpty())
    }

    @Test
    fun updateRendersIntoTheSameFileAndChangesTheRow() = runBlocking {
        val id = compose.savePhoto(form(0, "Alpha"))
        val before = app.repository.getPhoto(id)!!
        val bytesBefore = File(before.watermarkedPath).readBytes()

        // A successful update returns the same id it was given.
        assertEquals(id, compose.viewModel.updatePhoto(id, form(0, "Beta", place = "사무실")).getOrThrow())
        val after = photos().single()
        assertEquals(before.watermarkedPath, after.watermarkedPath)
        assertEquals(listOf("Beta", "사무실"), listOf(after.projectName, after.place))
        // Same path but different bytes: the file was rewritten with the new values.
        assertFalse(bytesBefore.contentEquals(File(after.watermarkedPath).readBytes()))
    }

    @Test
    fun updateOfAnUnknownIdFails() = runBlocking {
        val result = compose.viewModel.updatePhoto(42, form(0, "Alpha"))
        // The failure carries the repository-side not-found message rather than throwing.
        assertEquals("수정할 사진 정보를 찾을 수 없습니다.", result.exceptionOrNull()?.message)
    }
}
