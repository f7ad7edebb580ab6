/*
 * Drives the photo editor through its Compose UI. It covers a new shot saved with chosen quick
 * options and a typed tag, a blank tag label, a source file deleted before saving, and a photo
 * reopened from the gallery. Each check reads the stored rows and quick options back from the
 * repository. tap scrolls before clicking, and addOption opens a category's add dialog, types into
 * the text field and confirms.
 */
package kr.evrozo.photoclassifierhelper

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditorTest {
    // The editor saves from its own coroutine scope; Main makes it resume on the main thread as in
    // the app, where the test's default dispatcher would resume it on the saving thread.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>(Dispatchers.Main)

    /**
     * Current quick options, read once from the repository flow.
     */
    private fun quickOptions() = runBlocking { app.repository.quickOptions.first() }

    /** The form scrolls, so each control is scrolled to before it is tapped. */
    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /**
     * The dialog's field is found as the only node that accepts text input, so a second text field
     * on screen would make this lookup ambiguous.
     */
    private fun addOption(category: String, label: String) {
        tap("$category 추가")
        compose.onNode(hasSetTextAction()).performTextInput(label)
        compose.onNodeWithText("확인").performClick()
        // Lets the confirm's effects settle before the caller reads the UI or the repository.
        compose.waitForIdle()
    }

    @Test
    fun newPhotoSavesChosenOptionsAndAnAddedTag() {
        val shot = compose.takePhoto()
        // Waiting for the first default place chip shows the editor has loaded the seeded options.
        compose.waitForText("현장 A")
        listOf("현장 B", "설치", "김담당", "프로젝트B", "긴급").forEach(::tap)
        // The label is padded with spaces; both the saved tag and the new quick option must come
        // back trimmed.
        addOption("태그", " 야간 ")
        tap("저장")
        // The screen with the shutter showing again marks that the save finished.
        compose.waitForText("촬영")

        val row = photos().single()
        assertEquals(shot.absolutePath, row.originalPath)
        assertEquals(listOf("현장 B", "설치", "김담당", "프로젝트B"), listOf(row.place, row.workType, row.manager, row.projectName))
        // The tapped preset tag comes first and the added tag second, so adding a tag also selects
        // it.
        assertEquals(listOf("긴급", "야간"), row.userTags)
        assertTrue(File(row.watermarkedPath).length() > 0)
        // Only the added option is user-defined, and it is stored under category TAG with its
        // trimmed label.
        val added = quickOptions().single { it.userDefined }
        assertEquals("TAG" to "야간", added.category to added.label)
    }

    @Test
    fun blankLabelAddsNothing() {
        compose.takePhoto()
        compose.waitForText("현장 A")
        addOption("태그", "   ")
        // A whitespace-only label adds no option, the count stays at the 15 defaults, and the tag
        // line still shows no tags.
        assertEquals(15, quickOptions().size)
        compose.onNodeWithText("태그: -").assertExists()
    }

    @Test
    fun missingSourceFileShowsPathNotFoundAndWritesNoRow() {
        // Deleting the shot before saving makes the save show the path-not-found message and
        // insert no row.
        compose.takePhoto().delete()
        tap("저장")
        compose.waitForText("사진 경로를 찾을 수 없다.")
        assertTrue(photos().isEmpty())
    }

    @Test
    fun photoOpenedFromGallerySavesItsNewValues() {
        // Saved with one tag; tapping that tag below deselects it, so the saved list must be
        // empty.
        val id = compose.savePhoto(form(0, "Alpha", tags = listOf("긴급")))
        compose.onNodeWithText("갤러리").performClick()
        compose.waitForText("Alpha", substring = true)
        compose.onNodeWithText("Alpha", substring = true).performClick()
        // The place line showing the stored place proves the editor loaded this row.
        compose.waitForText("장소: 현장 A")
        tap("사무실")
        tap("긴급")
        tap("저장")
        // Seeing the search text again marks the return to the gallery after saving.
        compose.waitForText("검색")

        val row = photos().single { it.id == id }
        assertEquals(listOf("사무실", "Alpha"), listOf(row.place, row.projectName))
        assertEquals(emptyList<String>(), row.userTags)
    }
}
