/*
 * A view contract extending BaseView for log lists, departments, the yesterday log and submitting
 * a log.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.LogModel
import com.cloud.oa.mvp.model.entity.LogYesterDayModel
import com.cloud.oa.mvp.model.entity.log.LogDepartmentModel

interface LogManageView :BaseView{
    fun getLogInfoSucceed(list: MutableList<LogModel>)
    /**
     * The department list is nullable, so implementers must handle null.
     */
    fun getLogShowDepartment(list: MutableList<LogDepartmentModel>?)
    fun getYesterdayLogSucceed(data: LogYesterDayModel)
    fun submitLogInfoSucceed()
}
