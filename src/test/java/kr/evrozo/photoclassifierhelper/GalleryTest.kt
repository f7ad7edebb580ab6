/*
 * Tests the gallery on a 400 by 2000 dp screen with three photos saved one day apart before each
 * test: two under Alpha and one under Beta. It covers search by a query typed in upper case,
 * grouping under project headers, selection by long press and taps, and sharing the selected
 * watermarked files. shown() collects the text naming a project from each header and row, in node
 * order.
 */
package kr.evrozo.photoclassifierhelper

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class GalleryTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * One day in milliseconds, used to space the capture times.
     */
    private val day = 86_400_000L

    @Before
    fun openGalleryOnTwoProjects() {
        compose.savePhoto(form(capturedAt = 0, project = "Alpha", place = "현장 A"))
        compose.savePhoto(form(capturedAt = day, project = "Beta", place = "현장 B"))
        compose.savePhoto(form(capturedAt = 2 * day, project = "Alpha", place = "사무실"))
        compose.onNodeWithText("갤러리").performClick()
        // The Beta row appearing shows the gallery has loaded the saved photos.
        compose.waitForText("Beta", substring = true)
    }

    /** Headers and rows in list order, each by its text that names a project. */
    private fun shown(): List<String> =
        compose.onAllNodes(hasText("Alpha", substring = true) or hasText("Beta", substring = true))
            .fetchSemanticsNodes()
            .map { node -> node.config[SemanticsProperties.Text].map { it.text }.first { "Alpha" in it || "Beta" in it } }

    @Test
    fun searchKeepsPhotosMatchingTheLowerCasedQuery() {
        // The query is typed in upper case, yet the Beta row must still match and be the only one
        // left.
        compose.onNode(hasSetTextAction()).performTextInput("BETA")
        compose.waitForIdle()
        assertEquals(listOf("Beta / 점검 / 홍길동 / 현장 B"), shown())
    }

    @Test
    fun groupingByProjectPutsEachGroupUnderItsHeader() {
        // Grouping by project makes each project name a header. Alpha comes before Beta, and
        // within Alpha the day-2 photo comes before the day-0 one.
        compose.onNodeWithText("프로젝트").performClick()
        compose.waitForIdle()
        assertEquals(
            listOf("Alpha", "Alpha / 점검 / 홍길동 / 사무실", "Alpha / 점검 / 홍길동 / 현장 A", "Beta", "Beta / 점검 / 홍길동 / 현장 B"),
            shown(),
        )
    }

    @Test
    fun tapOpensTheEditorOnlyWhileNothingIsSelected() {
        // A long press starts selection on Beta; after that, taps toggle rows instead of opening
        // the editor. Index 0 is the first Alpha node, the day-2 row in the default newest-first
        // order.
        compose.onNodeWithText("Beta", substring = true).performTouchInput { longClick() }
        compose.onNodeWithText("1장 선택됨").assertExists()
        compose.onAllNodesWithText("Alpha", substring = true)[0].performClick()
        compose.onNodeWithText("2장 선택됨").assertExists()
        // Tapping the same row again deselects it, bringing the count back to one.
        compose.onAllNodesWithText("Alpha", substring = true)[0].performClick()
        compose.onNodeWithText("1장 선택됨").assertExists()

        // Clearing the selection restores tap-to-open; the editor then shows the day-2 Alpha
        // photo's place.
        compose.onNodeWithText("선택 해제").performClick()
        compose.onAllNodesWithText("Alpha", substring = true)[0].performClick()
        compose.waitForText("사진 정보 수정")
        compose.onNodeWithText("장소: 사무실").assertExists()
    }

    @Test
    fun shareSendsTheSelectedWatermarkedFilesThroughTheChooser() {
        // Clears FileProvider's cached roots so the shared URI resolves into this test's files
        // dir.
        clearFileProviderCache()
        compose.onNodeWithText("Beta", substring = true).performTouchInput { longClick() }
        compose.onNodeWithText("공유").performClick()

        // The share goes through a chooser wrapping a SEND_MULTIPLE intent with read permission
        // granted, with one stream URI for the one selected photo.
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        val beta = photos().single { it.projectName == "Beta" }
        // Reading the URI through the content resolver must give exactly the bytes of the stored
        // watermarked file.
        val shared = app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertTrue(shared.contentEquals(File(beta.watermarkedPath).readBytes()))
    }
}
