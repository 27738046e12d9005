// Stand-in for Aliyun HTTPDNS's HttpDnsService (com.alibaba.sdk.android.httpdns, not served): the
// HTTPDNS servers are not reached; hosts are resolved in the background with the system resolver and
// getIpByHostAsync answers from those results (null until a host has been resolved).
package com.alibaba.sdk.android.httpdns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpDnsService {
    private final Map<String, String> cache = new ConcurrentHashMap<>();
    private final Map<String, Boolean> pending = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    HttpDnsService() {
    }

    public void setPreResolveHosts(List<String> hosts) {
        for (String host : hosts) {
            resolve(host);
        }
    }

    public String getIpByHostAsync(String host) {
        String ip = cache.get(host);
        if (ip == null) {
            resolve(host);
        }
        return ip;
    }

    private void resolve(final String host) {
        if (host == null || pending.put(host, Boolean.TRUE) != null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    cache.put(host, InetAddress.getByName(host).getHostAddress());
                } catch (UnknownHostException e) {
                    // asked again on the next lookup
                } finally {
                    pending.remove(host);
                }
            }
        });
    }
}
