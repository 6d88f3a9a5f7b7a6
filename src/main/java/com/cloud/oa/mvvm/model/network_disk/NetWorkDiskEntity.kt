/*
 * Models a network-disk entry as a tree node whose data list nests further entries of the same
 * type.
 */
package com.cloud.oa.mvvm.model.network_disk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetWorkDiskEntity (
        val id: String,
        val value: String,
        val open: String,
        val type: String,
        val date: Long,
        val size: String?,
        val pId: String,
        val data: List<NetWorkDiskEntity>
): Parcelable
