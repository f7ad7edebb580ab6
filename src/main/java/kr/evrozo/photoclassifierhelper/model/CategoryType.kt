/*
 * Defines photo classification categories with display labels; only TAG allows multiple
 * selections.
 */
package kr.evrozo.photoclassifierhelper.model

enum class CategoryType(
    val label: String,
    val supportsMultipleSelection: Boolean = false,
) {
    PLACE("장소"),
    WORK_TYPE("작업종류"),
    MANAGER("담당자"),
    PROJECT("프로젝트명"),
    TAG("태그", supportsMultipleSelection = true);

    companion object {
        /**
         * Matches the exact enum name, and any unrecognized value falls back to TAG.
         */
        fun fromStorage(value: String): CategoryType = entries.firstOrNull { it.name == value } ?: TAG
    }
}
