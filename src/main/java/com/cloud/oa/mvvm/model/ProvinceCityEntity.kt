/*
 * Recursive node in which each entry holds a name and its child entries.
 */
package com.cloud.oa.mvvm.model

data class ProvinceCityEntity(
    val name: String,
    val children: List<ProvinceCityEntity>
)
