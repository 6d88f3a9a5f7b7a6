/*
 * Uploads queued local files to the network disk one at a time on a background thread, using the
 * Realm rows of upload type in the await or run state as the queue. A single worker is guarded by
 * lock and hasNewTask, as in DownloadService. Each file is wrapped in ProgressRequestBody, which
 * reports percentages as the body is written. The multipart parts go through the suspending
 * uploadFile call, which runBlocking waits on in the worker. A reply counts as success only with
 * code 200 and success true; progress and the final state go into the row and out as broadcasts.
 */
package com.cloud.oa.component.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.cloud.oa.MyApp
import com.cloud.oa.mvp.model.network.ApiRetrofit
import com.cloud.oa.mvp.model.network.AppConstant
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskLocationEntity
import com.cloud.oa.utils.IntentKey
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio
import java.io.File

/**
 * 网盘上传服务：依次把数据库里等待中/上传中的上传任务传到对应目录（sys/file/uploadApp），
 * 进度与结束通过 AppConstant.ACTION_RECEIVER_TRANSMIT 广播出去。
 * 用 Kotlin 写是因为上传接口 ApiServer.uploadFile 是挂起函数
 */
class UpLoadService : Service() {

    private val lock = Object()
    private val handler = Handler(Looper.getMainLooper())
    private var running = false     // 上传线程在跑
    private var hasNewTask = false  // 跑的时候又有新任务加入
    private var lastStartId = 0

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Same single-worker start rule as DownloadService. No HTTP client is built here because the
     * upload goes through ApiRetrofit's service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        synchronized(lock) {
            lastStartId = startId
            if (running) {
                hasNewTask = true
                return START_NOT_STICKY
            }
            running = true
            hasNewTask = false
        }
        Thread({ runTasks() }, "UpLoadService").start()
        return START_NOT_STICKY
    }

    private fun runTasks() {
        val realm = Realm.getInstance(MyApp.getRealmConfiguration())
        try {
            while (true) {
                val task = nextTask(realm)
                if (task == null) {
                    // Without a new task, running becomes false and the block returns true.
                    // Otherwise the flag is cleared and the block returns false, so the loop
                    // refreshes the Realm and queries again.
                    val stop = synchronized(lock) {
                        if (!hasNewTask) running = false
                        hasNewTask = false
                        !running
                    }
                    if (stop) break
                    realm.refresh()
                    continue
                }
                // The row's fields are copied out before upload starts changing that row.
                upload(realm, task.id, task.name, task.uploadPath, task.uploadFolderId)
            }
        } finally {
            realm.close()
        }
        val startId = lastStartId
        handler.post { stopSelf(startId) }
    }

    private fun nextTask(realm: Realm): NetWorkDiskLocationEntity? {
        // The type filter comes first and the state OR is applied to its results, so the OR cannot
        // loosen the type condition.
        val results = realm.where(NetWorkDiskLocationEntity::class.java)
            .equalTo("transmitType", AppConstant.TRANSMIT_TYPE_UPLOAD)
            .findAll().where()
            .equalTo("transmitState", AppConstant.TRANSMIT_STATE_AWAIT).or()
            .equalTo("transmitState", AppConstant.TRANSMIT_STATE_RUN)
            .findAll()
        return if (results.isEmpty()) null else results[0]
    }

    /**
     * Marks the row as running at 0 %, checks the file exists, sends it with progress callbacks,
     * then writes success (100) or error and broadcasts the end.
     */
    private fun upload(realm: Realm, id: String?, name: String?, path: String?, folderId: String?) {
        updateTask(realm, id, AppConstant.TRANSMIT_STATE_RUN, 0)
        sendTransmit(id, 0, false)
        var succeed = false
        try {
            // A null path becomes File(""), which is not a file, so the task fails.
            val file = File(path ?: "")
            if (!file.isFile) throw IllegalStateException("文件不存在：$path")
            var lastProgress = 0
            // Called as chunks are written. Only a change of whole percent reaches the row and the
            // broadcast.
            val fileBody = ProgressRequestBody(file) { progress ->
                if (progress != lastProgress) {
                    lastProgress = progress
                    updateTask(realm, id, AppConstant.TRANSMIT_STATE_RUN, progress)
                    sendTransmit(id, progress, false)
                }
            }
            // 与 NetWorkDiskViewModel.uploadFile 相同：文件放在 upload，目标目录 id 放在 target
            val parts = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("upload", name ?: file.name, fileBody)
                .addFormDataPart("target", folderId ?: "")
                .build().parts()
            // runBlocking keeps the worker thread waiting until uploadFile returns, so uploads
            // stay one at a time.
            val result = runBlocking { ApiRetrofit.getInstance().apiService.uploadFile("上传文件", parts) }
            // A reply whose code is not 200 or whose success is false counts as failed, and its
            // msg is logged.
            succeed = result.code == 200 && result.success
            if (!succeed) Log.i("ldd", "=====网盘上传失败=====$name，${result.msg}")
        } catch (e: Exception) {
            Log.i("ldd", "=====网盘上传失败=====$name，$e")
        }
        // -1 keeps the row's last progress and sets the error state.
        updateTask(realm, id, if (succeed) AppConstant.TRANSMIT_STATE_SUCCEED else AppConstant.TRANSMIT_STATE_ERROR, if (succeed) 100 else -1)
        // 成功或失败任务都已结束，接收方据此刷新列表
        sendTransmit(id, if (succeed) 100 else -1, true)
    }

    /** progress 为 -1 时不改进度；任务行被列表清掉了就不再更新 */
    private fun updateTask(realm: Realm, id: String?, state: String, progress: Int) {
        realm.executeTransaction { r ->
            for (row in r.where(NetWorkDiskLocationEntity::class.java).equalTo("id", id).findAll()) {
                row.transmitState = state
                if (progress >= 0) row.progress = progress
            }
        }
    }

    private fun sendTransmit(id: String?, progress: Int, isFinish: Boolean) {
        val intent = Intent(AppConstant.ACTION_RECEIVER_TRANSMIT)
        intent.setPackage(packageName)
        intent.putExtra(IntentKey.transmit_type, AppConstant.TRANSMIT_TYPE_UPLOAD)
        intent.putExtra(IntentKey.dataId, id)
        intent.putExtra(IntentKey.transmit_progress, progress)
        intent.putExtra(IntentKey.transmit_is_finish, isFinish)
        sendBroadcast(intent)
    }

    /** 写出文件内容时按已写字节报告进度（0~99） */
    private class ProgressRequestBody(val file: File, val onProgress: (Int) -> Unit) : RequestBody() {
        override fun contentType(): MediaType? = MediaType.parse("multipart/form-data")

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var written = 0L
            Okio.source(file).use { source ->
                while (true) {
                    // read returns the number of bytes moved into the sink's buffer, or -1 at the
                    // end of the file.
                    val read = source.read(sink.buffer(), 8192)
                    if (read == -1L) break
                    written += read
                    sink.flush()
                    if (total > 0) onProgress((written * 100 / total).toInt().coerceAtMost(99))
                }
            }
        }
    }
}
