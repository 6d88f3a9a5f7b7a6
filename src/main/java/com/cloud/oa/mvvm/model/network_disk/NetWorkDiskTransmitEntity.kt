/*
 * Describes one network-disk transmit entry; progress, defaulting to 0, is its only var, so it
 * changes in place without copy().
 */
package com.cloud.oa.mvvm.model.network_disk

data class NetWorkDiskTransmitEntity(
        val id: String,
        val name: String,
        val size: String,
        val type: String,
        val transmitType: String,
        val transmitState: String,
        val downloadUrl: String?,
        val uploadPath: String?,
        val uploadFolderId: String?,
        var progress: Int = 0
)
