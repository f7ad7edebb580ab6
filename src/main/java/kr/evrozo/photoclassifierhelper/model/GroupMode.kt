/*
 * Lists photo grouping choices, each paired with a display label.
 */
package kr.evrozo.photoclassifierhelper.model

enum class GroupMode(val label: String) {
    NONE("최신순"),
    PROJECT("프로젝트"),
    WORK_TYPE("작업종류"),
    MANAGER("담당자"),
    PLACE("장소"),
    DATE("촬영일")
}
