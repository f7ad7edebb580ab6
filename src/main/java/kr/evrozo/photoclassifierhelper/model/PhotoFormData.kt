/*
 * Holds one photo's classification fields and derives two-line watermark text and lowercase search
 * text from them.
 */
package kr.evrozo.photoclassifierhelper.model

data class PhotoFormData(
    val capturedAt: Long,
    val place: String,
    val workType: String,
    val manager: String,
    val projectName: String,
    val userTags: List<String>,
) {
    fun watermarkLines(): List<String> {
        // Blank fields are skipped but tags are not, so project A, manager B and tag x give "A / B
        // / x"; with nothing left, the fallback label is used.
        val autoLine = listOf(projectName, workType, manager, place)
            .filter { it.isNotBlank() }
            .plus(userTags)
            .joinToString(" / ")
            .ifBlank { "분류 정보 없음" }
        return listOf(capturedAt.formatWatermarkDateTime(), autoLine)
    }

    /**
     * Blank fields are still joined, leaving extra spaces.
     */
    fun searchText(): String {
        return listOf(
            place,
            workType,
            manager,
            projectName,
            userTags.joinToString(" "),
            capturedAt.formatDate(),
            capturedAt.formatTime(),
        ).joinToString(" ").lowercase()
    }
}
