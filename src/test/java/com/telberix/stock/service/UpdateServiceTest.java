/*
 * Runs UpdateService end to end against the test server. The test fetches the app-info JSON
 * straight from the server, builds an AppInfo from its data member and starts the service with it.
 * It then checks the single DownloadManager request and its title. A completion broadcast must
 * start the package installer. The service's private downloadId is read by reflection to find that
 * request.
 */
package com.telberix.stock.service;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.module.common.IntentKeys;
import com.telberix.stock.AppTest;
import com.telberix.stock.module.main.model.AppInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateServiceTest extends AppTest {

    @Test
    public void updateDownloadsTheServersNewVersionAndOpensItsInstaller() throws Exception {
        // The server reports 9.9.9 as newest, which the download title must end with.
        servers.store.latestVersion = "9.9.9";
        String json;
        try (InputStream in = new URL(servers.api.base() + "/info/appInfo?version=1.0.0&device_type=2").openStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the data member of the response is handed to getAppInfo.
        AppInfo info = AppInfo.getAppInfo(new JsonParser().parse(json).getAsJsonObject().get("data"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UpdateService.class).putExtra(IntentKeys.INTENT_OBJECT, info);
        // Creates the service and delivers the start intent with flags 0 and start id 1.
        UpdateService service = Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1).get();

        DownloadManager dm = (DownloadManager) service.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download may be queued for one update.
        assertEquals(1, shadowOf(dm).getRequestCount());
        java.lang.reflect.Field downloadId = UpdateService.class.getDeclaredField("downloadId");
        downloadId.setAccessible(true);
        long id = downloadId.getLong(service);
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        // The shadow exposes the URI and title the service set on the request.
        org.robolectric.shadows.ShadowDownloadManager.ShadowRequest shadow = org.robolectric.shadow.api.Shadow.extract(request);
        assertEquals(info.getUrl(), shadow.getUri().toString());
        assertTrue(shadow.getTitle().toString().endsWith("9.9.9"));

        service.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Idling the main looper lets the completion receiver run before the started activities
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
