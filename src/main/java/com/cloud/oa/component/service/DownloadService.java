/*
 * Downloads queued network-disk files one at a time on a background thread, using the Realm rows
 * of download type in the await or run state as the queue. onStartCommand starts at most one
 * worker thread. A start that arrives while the worker runs only sets hasNewTask, which the worker
 * checks under lock before it quits, so a task added during the last download is still picked up.
 * download streams each file to a .tmp file, writes progress into the task row and broadcasts it,
 * then renames the file into place. When the queue is empty the worker posts stopSelf to the main
 * thread.
 */
package com.cloud.oa.component.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.cloud.oa.MyApp;
import com.cloud.oa.mvp.model.network.AppConstant;
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskLocationEntity;
import com.cloud.oa.utils.IntentKey;
import com.cloud.oa.utils.file.FileUtil;
import com.cloud.oa.utils.sharedpreferences.UserShared;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import io.realm.RealmResults;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网盘下载服务：依次下载数据库里等待中/下载中的下载任务，保存到网盘下载目录，
 * 进度与结束通过 AppConstant.ACTION_RECEIVER_TRANSMIT 广播出去
 */
public class DownloadService extends Service {

    /**
     * Guards running, hasNewTask and lastStartId, which onStartCommand writes on the main thread
     * and the worker thread reads.
     */
    private final Object lock = new Object();
    /**
     * Main-thread handler: the worker posts stopSelf through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;   // 下载线程在跑
    private boolean hasNewTask; // 跑的时候又有新任务加入
    /**
     * The newest start id; the worker passes it to stopSelf(int), which stops the service only
     * when no later start has come in.
     */
    private int lastStartId;
    /**
     * Built on the first start and kept for the service's life, with a 30 s connect timeout and a
     * 60 s read timeout.
     */
    private OkHttpClient client;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Each start returns START_NOT_STICKY, so the system does not restart a killed service;
     * pending rows stay in the database until the next start.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            // A worker is already looping. The flag makes it query again before it exits, instead
            // of a second thread starting on the same row.
            if (running) {
                hasNewTask = true;
                return START_NOT_STICKY;
            }
            running = true;
            hasNewTask = false;
        }
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        new Thread(this::runTasks, "DownloadService").start();
        return START_NOT_STICKY;
    }

    private void runTasks() {
        // The worker opens its own Realm because a Realm instance belongs to the thread that
        // opened it; finally closes it whichever way the loop ends.
        Realm realm = Realm.getInstance(MyApp.getRealmConfiguration());
        try {
            while (true) {
                NetWorkDiskLocationEntity task = nextTask(realm);
                // The queue looks empty. Stop only if no start came in meanwhile; otherwise clear
                // the flag and query again.
                if (task == null) {
                    synchronized (lock) {
                        if (!hasNewTask) {
                            running = false;
                            break;
                        }
                        hasNewTask = false;
                    }
                    // A Realm on a thread without a looper does not advance on its own, so refresh
                    // is needed to see rows written by other threads since the last query.
                    realm.refresh();
                    continue;
                }
                // The fields are read out before download changes the same row in its own
                // transactions.
                download(realm, task.getId(), task.getName(), task.getDownloadUrl(), task.getSize());
            }
        } finally {
            realm.close();
        }
        final int startId = lastStartId;
        handler.post(() -> stopSelf(startId));
    }

    /**
     * Filters by type first, then applies the state OR to those results, so the OR cannot loosen
     * the type condition. A row left in the run state is picked up again and downloaded from the
     * start.
     */
    private NetWorkDiskLocationEntity nextTask(Realm realm) {
        RealmResults<NetWorkDiskLocationEntity> results = realm.where(NetWorkDiskLocationEntity.class)
                .equalTo("transmitType", AppConstant.TRANSMIT_TYPE_DOWNLOAD)
                .findAll().where()
                .equalTo("transmitState", AppConstant.TRANSMIT_STATE_AWAIT).or()
                .equalTo("transmitState", AppConstant.TRANSMIT_STATE_RUN)
                .findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    /**
     * Marks the row as running at 0 %, streams the body into the temp file with whole-percent
     * progress updates, renames the temp file on success, then writes the final state and
     * broadcasts the end.
     */
    private void download(Realm realm, String id, String name, String downloadUrl, String size) {
        updateTask(realm, id, AppConstant.TRANSMIT_STATE_RUN, 0);
        sendTransmit(id, 0, false);
        FileUtil.isDirExists(FileUtil.downloadNetWorkDiskFileDir);
        // The name is joined to the directory path with no separator added.
        File target = new File(FileUtil.downloadNetWorkDiskFileDir + name);
        // 先写临时文件，下完再改名，列表按文件是否存在判断“已下载”
        File temp = new File(target.getPath() + ".tmp");
        boolean succeed = false;
        try (Response response = client.newCall(new Request.Builder().url(getUrl(downloadUrl)).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body goes to the catch and ends as a failed task.
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            long total = body.contentLength();
            // contentLength is -1 when the server sends no length, and then the task's stored size
            // is used. If that also gives -1, total stays ≤ 0 and no progress is sent until the
            // end.
            if (total <= 0) total = parseSize(size);
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                long current = 0;
                int lastProgress = 0;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    current += len;
                    if (total > 0) {
                        // Capped at 99, so 100 appears only after the rename succeeds; for
                        // example, 5 000 of 20 000 bytes gives 25. Only a change of whole percent
                        // writes the row and broadcasts.
                        int progress = (int) Math.min(99, current * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            updateTask(realm, id, AppConstant.TRANSMIT_STATE_RUN, progress);
                            sendTransmit(id, progress, false);
                        }
                    }
                }
            }
            // An older file with the same name is replaced; if renameTo returns false, the
            // download counts as failed.
            if (target.exists()) target.delete();
            succeed = temp.renameTo(target);
        } catch (Exception e) {
            Log.i("ldd", "=====网盘下载失败=====" + name + "，" + e);
        }
        if (!succeed) temp.delete();
        // -1 keeps the row's last progress and sets the error state; the broadcast still carries
        // -1.
        updateTask(realm, id, succeed ? AppConstant.TRANSMIT_STATE_SUCCEED : AppConstant.TRANSMIT_STATE_ERROR, succeed ? 100 : -1);
        // 成功或失败任务都已结束，接收方据此刷新列表
        sendTransmit(id, succeed ? 100 : -1, true);
    }

    /**
     * 下载地址是文件路径，拼在图片/文件服务地址后面（与列表缩略图相同）
     */
    private String getUrl(String downloadUrl) {
        // A null path is treated as empty, which yields the base URL followed by "/".
        if (downloadUrl == null) downloadUrl = "";
        if (downloadUrl.startsWith("http://") || downloadUrl.startsWith("https://")) return downloadUrl;
        // "files/a.pdf" becomes base + "/files/a.pdf", and "/files/a.pdf" gets no second slash.
        return UserShared.getPicBaseUrl() + (downloadUrl.startsWith("/") ? "" : "/") + downloadUrl;
    }

    private long parseSize(String size) {
        if (TextUtils.isEmpty(size)) return -1;
        try {
            // The size is parsed as a double and truncated, so "1024.7" gives 1024. Empty or
            // non-numeric text gives -1, which download treats as unknown.
            return (long) Double.parseDouble(size);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * progress 为 -1 时不改进度；任务行被列表清掉了就不再更新
     */
    private void updateTask(Realm realm, String id, String state, int progress) {
        // The transaction runs synchronously on the worker's Realm and updates every row with this
        // id; when no row matches, nothing changes.
        realm.executeTransaction(r -> {
            RealmResults<NetWorkDiskLocationEntity> rows = r.where(NetWorkDiskLocationEntity.class).equalTo("id", id).findAll();
            for (NetWorkDiskLocationEntity row : rows) {
                row.setTransmitState(state);
                if (progress >= 0) row.setProgress(progress);
            }
        });
    }

    private void sendTransmit(String id, int progress, boolean isFinish) {
        Intent intent = new Intent(AppConstant.ACTION_RECEIVER_TRANSMIT);
        // setPackage keeps the broadcast inside this app, and the transmit_type extra tells
        // receivers it is a download.
        intent.setPackage(getPackageName());
        intent.putExtra(IntentKey.transmit_type, AppConstant.TRANSMIT_TYPE_DOWNLOAD);
        intent.putExtra(IntentKey.dataId, id);
        intent.putExtra(IntentKey.transmit_progress, progress);
        intent.putExtra(IntentKey.transmit_is_finish, isFinish);
        sendBroadcast(intent);
    }
}
