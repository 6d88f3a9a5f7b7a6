/*
 * Wraps a mutable list of DictModel entries as one value.
 */
package com.cloud.oa.mvp.model.entity

data class DictInfoListModel(val list: MutableList<DictModel>)
