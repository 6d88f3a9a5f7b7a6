/*
 * Pairs a label and value with a DictType; both default to empty strings.
 */
package com.cloud.oa.mvvm.model

data class DictEntity(
    val dictType: DictType,
    val label: String = "",
    val value: String = ""
) {
    /**
     * Here description is nullable, unlike every other field in this file.
     */
    data class DictType(
        val description: String? = "",
        val type: String
    )
}
