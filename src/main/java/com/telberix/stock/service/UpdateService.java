/*
 * Downloads an app update through the system DownloadManager and opens an APK view intent when a
 * download completes. onStartCommand reads an AppInfo from the start intent, registers a receiver
 * for DownloadManager.ACTION_DOWNLOAD_COMPLETE and only then calls startDownload, which uses the
 * AppInfo URL and version for the request. The receiver unregisters itself, launches an
 * ACTION_VIEW intent for an APK file in the external download folder and stops the service.
 */
package com.telberix.stock.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.module.main.model.AppInfo;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ToastUtils;

import java.io.File;

public class UpdateService extends Service {

    /**
     * Binding is not supported; the service is only started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, such as a START_STICKY restart delivers, or a missing extra ends in an
        // exception here or in startDownload; the catch swallows it and still returns
        // START_STICKY.
        try {
            appInfo = (AppInfo) intent.getSerializableExtra(IntentKeys.INTENT_OBJECT);

            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Unregistering first means one registration reacts to at most one completion
                    // broadcast.
                    unregisterReceiver(receiver);
                    Intent jumpintent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK is required to start an activity from a service context.
                    jumpintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    jumpintent.setDataAndType(Uri.fromFile(
                            new File(Environment.getExternalStorageDirectory() + "/download/" + System.currentTimeMillis() + "huanshoulv.apk")),
                            "application/vnd.android.package-archive");
                    UpdateService.this.startActivity(jumpintent);
                    stopSelf();
                }
            };
            // Registering before enqueueing means the receiver is already listening when the
            // download finishes.
            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            startDownload();
            return START_STICKY;
        } catch (Exception e) {
            return START_STICKY;
        }
    }

    /**
     * Requires appInfo to be set by onStartCommand; the title is the new_version string followed
     * by the AppInfo version.
     */
    private void startDownload() {
        DownloadManager dManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(appInfo.getUrl()));

        request.setTitle(getString(R.string.new_version) + appInfo.getVersion());
        request.setDescription(getString(R.string.new_version_download));
        request.setMimeType("application/vnd.android.package-archive");

        //设置是否显示在状态栏
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Repeats the notification setting above and adds media scanning on HONEYCOMB and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        downloadId = dManager.enqueue(request);
        ToastUtils.showToastResource(MyApplication.getInstance(), R.string.downloadmanager);
    }

    private long downloadId = 1;
    private BroadcastReceiver receiver;
    private AppInfo appInfo;
}
