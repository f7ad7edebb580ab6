/*
 * Plain JVM checks of form rules. Watermark lines skip blank fields and fall back to a fixed text
 * when no field is set. An unknown stored category name maps to TAG.
 */
package kr.evrozo.photoclassifierhelper

import kr.evrozo.photoclassifierhelper.model.CategoryType
import kr.evrozo.photoclassifierhelper.model.PhotoFormData
import kr.evrozo.photoclassifierhelper.model.formatWatermarkDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class RulesTest {
    @Test
    fun watermarkLinesSkipBlankFieldsAndFallBackWhenNothingIsSet() {
        // Place is empty and workType is blank, so the line joins only project, manager and tag,
        // in that order, after the date line.
        assertEquals(
            listOf(0L.formatWatermarkDateTime(), "Alpha / 홍길동 / 긴급"),
            PhotoFormData(0, "", " ", "홍길동", "Alpha", listOf("긴급")).watermarkLines(),
        )
        assertEquals("분류 정보 없음", PhotoFormData(0, "", "", "", "", emptyList()).watermarkLines()[1])
    }

    @Test
    fun unknownStoredCategoryFallsBackToTag() {
        assertEquals(CategoryType.WORK_TYPE, CategoryType.fromStorage("WORK_TYPE"))
        assertEquals(CategoryType.TAG, CategoryType.fromStorage("OLD_NAME"))
    }
}
