/*
 * Resolves host names for OkHttp by first asking the HttpDns service, which is told at
 * construction to pre-resolve every entry of App.urls, and falling back to the system resolver
 * when it has no answer or the conversion throws. getInstance builds one shared instance on its
 * first call and returns it afterwards, keeping the context from that first call.
 */
package com.teltarex.security.http

import android.content.Context
import com.alibaba.sdk.android.httpdns.HttpDns
import com.alibaba.sdk.android.httpdns.HttpDnsService
import com.teltarex.security.App
import java.net.InetAddress
import okhttp3.Dns

class CstDns(context: Context) : Dns {

    private val SYSTEM = Dns.SYSTEM

    var httpdns: HttpDnsService? = null


    init {
        httpdns = HttpDns.getService(context, "YOUR_HTTPDNS_ACCOUNT_ID")
        val list = ArrayList<String>()
        App.urls.forEach {
            list.add(it)
        }
        httpdns!!.setPreResolveHosts(list)
    }

    override fun lookup(hostname: String): MutableList<InetAddress> {
        try {
            // A null result skips the run block; a non-null address becomes a one-element list.
            val asychIp = httpdns?.getIpByHostAsync(hostname)
            asychIp?.run {
                return ArrayList<InetAddress>().apply {
                    add(InetAddress.getByName(this@run))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // No HTTPDNS answer yet: fall back to the system resolver
        return Dns.SYSTEM.lookup(hostname)
    }

    companion object {
        private var instance: CstDns? = null
        fun getInstance(context: Context): CstDns {
            if (null == instance) {
                instance = CstDns(context)
            }
            return instance!!
        }
    }
}
