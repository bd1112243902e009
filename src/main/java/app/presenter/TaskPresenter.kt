/*
 * Implements TaskApi with a paged task-list load and a task submission, both sent through
 * ApiClient and registered against the TaskView cast to BaseFragment. loadTasks passes the page
 * and its tasks to the view when retCode is 200 and otherwise shows retMsg. submitTask shows a
 * loading dialog first, dismisses it from onFailure or onDone, and forwards a 200 response to the
 * view.
 */
package app.presenter

import api.TaskApi
import network.ApiClient
import com.google.gson.JsonObject
import com.ps.base.basic.BaseFragment
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.TaskRespBean
import app.network.ResponseSubscriber
import app.network.SubscriptionRegistry
import app.support.LoadingDialogs
import app.support.ToastHelper
import contract.TaskView

class TaskPresenter(view: TaskView):TaskApi {

    var view: TaskView? = view

    override fun loadTasks(map: Map<String, String>) {
        SubscriptionRegistry.addSubscription2(ApiClient.getInstance().taskList(map),
                object :ResponseSubscriber<TaskRespBean>(){
                    override fun onData(model: TaskRespBean) {
                        if (model.retCode != null
                                && model.retCode == 200){
                            // the requested page number is passed back along with its tasks
                            var page = map.get("page")!! as String
                            view!!.onDataLoaded(page.toInt(),model.tasks)
                        }else{
                            ToastHelper.showInfo(model.retMsg)
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // Failure only shows the message. The view gets no data call, and the
                        // refresh state is left to onDone.
                        ToastHelper.showInfo(msg)
                    }

                    override fun onDone() {
                        // onRefreshDone is called from onDone, so the view can end its loading state.
                        view!!.onRefreshDone()
                    }
                }, view as BaseFragment<*, *>)
    }

    override fun submitTask(jsonObject: JsonObject) {
        // The dialog is shown before the request is sent, so it covers the whole call. The cast
        // requires the view to be a BaseFragment.
        val loadingDialog = LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(ApiClient.getInstance().submitTask(jsonObject),
                object :ResponseSubscriber<CommonRespBean>(){
                    override fun onData(model: CommonRespBean) {
                        if (model.retCode != null
                                && model.retCode == 200){
                            view!!.onRequestError(model)
                        }else{
                            // A non-200 retCode, including null, only shows retMsg. The dialog is
                            // then closed by onDone.
                            ToastHelper.showInfo(model.retMsg)
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        loadingDialog?.dismiss()
                        ToastHelper.showInfo(msg)
                    }

                    override fun onDone() {
                        loadingDialog?.dismiss()
                    }
                }, view as BaseFragment<*, *>)
    }
}
