package contract

import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.TaskBean

/**
 * Paged task list screen whose user can also take a task.
 */
interface TaskView {
    /** The tasks of page, 1 being the first. */
    fun onDataLoaded(page: Int, result: List<TaskBean>)

    /** A task list request has ended. */
    fun onRefreshDone()

    /** The answer to taking a task. */
    fun onRequestError(result: CommonRespBean)
}
