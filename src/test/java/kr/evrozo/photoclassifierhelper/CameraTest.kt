/*
 * Drives the camera screen through takePhoto. A confirmed shot leaves a non-empty file and opens
 * the new-photo editor. A cancelled shot leaves no file, opens no editor and stays on the screen
 * with the shutter.
 */
package kr.evrozo.photoclassifierhelper

import android.app.Activity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun shotOpensEditorOnTheNewFile() {
        val file = compose.takePhoto()
        assertTrue(file.length() > 0)
        compose.onNodeWithText("새 사진 분류").assertExists()
    }

    @Test
    fun cancelledShotOpensNoEditorAndLeavesNoFile() {
        // With RESULT_CANCELED takePhoto writes no JPEG, so the file exists only if the app
        // created it itself.
        val file = compose.takePhoto(Activity.RESULT_CANCELED)
        assertFalse(file.exists())
        compose.onNodeWithText("새 사진 분류").assertDoesNotExist()
        compose.onNodeWithText("촬영").assertExists()
    }
}
