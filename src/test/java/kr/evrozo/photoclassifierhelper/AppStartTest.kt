/*
 * Robolectric Compose tests of MainActivity on a 400 by 1200 dp screen. One checks that start
 * shows the main screen, seeds the default quick options and seeds none again on a second call.
 * The other checks that the main list shows only the eight newest photos, newest first.
 */
package kr.evrozo.photoclassifierhelper

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class AppStartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Reads the quick-option count once from the repository flow, blocking the test thread until
     * the first value arrives.
     */
    private fun quickOptionCount() = runBlocking { app.repository.quickOptions.first().size }

    @Test
    fun startShowsMainScreenAndSeedsDefaultsOnce() {
        compose.onNodeWithText("사진 촬영").assertExists()
        compose.onNodeWithText("아직 저장된 사진이 없습니다.").assertExists()
        println(compose.onRoot().printToString())
        // The count is polled for up to 5 seconds rather than read once, as seeding may finish
        // after the first frame.
        compose.waitUntil(5_000) { quickOptionCount() == 15 }

        // What a second start runs again seeds nothing more.
        runBlocking { app.repository.ensureDefaultQuickOptions() }
        // Calling the seeding again must leave the count at 15, so defaults are not inserted
        // twice.
        assertEquals(15, quickOptionCount())
    }

    @Test
    fun mainScreenListsTheEightNewestPhotosNewestFirst() {
        (1..9).forEach { compose.savePhoto(form(capturedAt = it * 3_600_000L, project = "P$it")) }
        compose.waitForText("P9", substring = true)
        // Photos are captured one hour apart, so P9 is newest; the rows must read P9 down to P2,
        // eight in all, with P1 dropped. Each row's text is cut at " /" to keep only the project.
        val shown = compose.onAllNodes(hasText("P", substring = true)).fetchSemanticsNodes()
            .map { node -> node.config[SemanticsProperties.Text].map { it.text }.first { it.startsWith("P") }.substringBefore(" /") }
        assertEquals((9 downTo 2).map { "P$it" }, shown)
    }
}
