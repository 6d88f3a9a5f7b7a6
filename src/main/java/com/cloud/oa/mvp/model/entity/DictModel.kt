/*
 * Holds one label/value entry tagged with its DictType.
 */
package com.cloud.oa.mvp.model.entity

data class DictModel(val dictType: DictType,
                     val label: String = "",
                     val value: String = "") {
    /**
     * Only type is required; description defaults to empty.
     */
    data class DictType(val description: String = "", val type: String)
}
