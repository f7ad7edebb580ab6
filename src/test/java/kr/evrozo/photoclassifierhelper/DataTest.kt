/*
 * Round-trips photo rows through the app's repository: two inserts, then ordered list queries,
 * single-row lookups by id, an unknown id and an update. The rows are built the way the app builds
 * them, including tag lists.
 */
package kr.evrozo.photoclassifierhelper

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.evrozo.photoclassifierhelper.data.PhotoEntryEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {
    @Test
    fun photoRoundTripsThroughTheDaosAsTheAppBuildsThem() = runBlocking {
        val repository = app.repository
        val older = PhotoEntryEntity(
            originalPath = "/a.jpg",
            watermarkedPath = "/a_wm.jpg",
            capturedAt = 1_000,
            place = "현장 A",
            workType = "점검",
            manager = "홍길동",
            projectName = "Alpha",
            userTags = listOf("긴급", "검수필"),
            searchText = "alpha",
        )
        val olderId = repository.insertPhoto(older)
        // Same fields but a later capturedAt and no tags, so ordering and empty-list storage can
        // both be checked.
        val newerId = repository.insertPhoto(older.copy(capturedAt = 2_000, userTags = emptyList()))

        // allPhotos puts the newest capturedAt first, so the 2000 row precedes the 1000 row, and
        // recentPhotos(1) keeps only that row.
        assertEquals(listOf(newerId, olderId), repository.allPhotos.first().map { it.id })
        assertEquals(listOf(newerId), repository.recentPhotos(1).first().map { it.id })
        // The stored row equals the built entity with its assigned id, so the two tags come back
        // unchanged and in order.
        assertEquals(older.copy(id = olderId), repository.observePhoto(olderId).first())
        // An empty tag list is stored and read back as an empty list.
        assertEquals(emptyList<String>(), repository.getPhoto(newerId)!!.userTags)
        // An id with no row observes null rather than failing.
        assertNull(repository.observePhoto(99).first())

        // Only place changes here; reading it back shows the update hit the row with that id.
        repository.updatePhoto(older.copy(id = olderId, place = "사무실"))
        assertEquals("사무실", repository.getPhoto(olderId)!!.place)
    }
}
