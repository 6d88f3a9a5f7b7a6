/*
 * Pairs a group name with the list of workflow menu entries in it.
 */
package com.cloud.oa.mvvm.model.work_bench

data class FlowMenuGroupEntity(val groupName: String, val listMenu: List<FlowMenuEntity>)
