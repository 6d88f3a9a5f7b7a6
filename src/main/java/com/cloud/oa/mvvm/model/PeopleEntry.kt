/*
 * Wraps tree data as a list of untyped maps, with nested types giving nested children lists.
 */
package com.cloud.oa.mvvm.model

import com.cloud.oa.mvvm._base.BaseEntity

data class PeopleEntry(
    val treeData: List<Map<String, Any>>
) : BaseEntity() {
    data class Children(
        val children: List<Children_2>
    ) {
        data class Children_2(
            val children: List<Map<String,Any>>
        ) {
            /**
             * Replaces the generated toString, so it prints "Children(...)" rather than
             * "Children_2(...)".
             */
            override fun toString(): String = "Children(children=$children)"
        }
    }
}
