/*
 * Pairs a daily task list with an overall task list of DayTaskModel entries.
 */
package uxz.bou.app.ui.dialog.pw

data class QualifyingTaskIndexModel(
    val day_task: List<DayTaskModel>,
    val all_task: List<DayTaskModel>,
)
