/*
 * Gathers network facts for diagnostics and downloads files over HTTP. logNetworkDetails ties the
 * rest together: after permission and connectivity checks it fills one StringBuffer with Wi-Fi
 * DHCP values (each decoded by intToIpAddress), every interface address from
 * appendInterfaceAddresses and the chosen IPv4 and IPv6 addresses from getLocalIpAddress, then
 * logs it once. isNetworkConnected and downloadFile stand alone, and no method keeps state between
 * calls.
 */
package com.elnorel.sdk.call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.text.format.Formatter
import androidx.core.content.ContextCompat
import com.elnorel.sdk.core.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.URL
import java.util.Collections
import java.util.Locale

object NetworkUtils {
    const val TAG = "NetworkUtils"

    private fun intToIpAddress(ip: Int): String {
        return try {
            String.format(Locale.US, "%d.%d.%d.%d",
                ip and 0xff,
                ip shr 8 and 0xff,
                ip shr 16 and 0xff,
                ip shr 24 and 0xff)
        } catch (e: Exception) {
            "[unchanged] $ip"
        }
    }

    /**
     * Lists every non-loopback address of every interface, including down and virtual ones that
     * getLocalIpAddress skips, one line each with an IPv6 flag; any exception ends the listing
     * early and is only logged.
     */
    private fun appendInterfaceAddresses(buffer: StringBuffer) {
        buffer.append("\nAll Network Interfaces\n")
            .append("\n")

        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val iface = interfaces.nextElement()
                // Loop through addresses and append them
                val inetAddresses = iface.inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val inetAddress = inetAddresses.nextElement()

                    if (!inetAddress.isLoopbackAddress) {
                        val ip = inetAddress.hostAddress
                        if (!TextUtils.isEmpty(ip)) {
                            buffer.append(ip)
                                .append(" is ipv6 = ")
                                .append(inetAddress is Inet6Address)
                                .append("\n")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "getLocalIpAddress", e)
        }
    }

    /**
     * Returns the first address that passes the filters, in enumeration order of interfaces and
     * then of their addresses. With ipv4Only true only IPv4 addresses qualify; with false only
     * IPv6 ones do, so the result is never IPv4. An exception, or no match, yields null.
     */
    fun getLocalIpAddress(ipv4Only: Boolean): String? {
        try {
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            interfaces.forEach { iface ->
                if (iface == null || iface.isLoopback || !iface.isUp || iface.isVirtual) {
                    return@forEach
                }

                val addresses: List<InetAddress> = Collections.list(iface.inetAddresses)

                addresses.forEach { inetAddress ->
                    if (inetAddress.isAnyLocalAddress
                        || inetAddress.isLoopbackAddress
                        || inetAddress.isMulticastAddress
                        || !iface.isPointToPoint && inetAddress.isLinkLocalAddress) {

                        return@forEach
                    }

                    val ip = inetAddress.hostAddress
                    // Textual IPv6 forms always contain a colon and dotted IPv4 forms never do, so
                    // the colon alone separates the families.
                    val isIPv4 = ip.indexOf(':') < 0

                    if (ipv4Only) {
                        if (isIPv4) {
                            // This return leaves getLocalIpAddress itself, not just the lambda,
                            // because forEach is inline.
                            return ip
                        }
                    } else {
                        if (!isIPv4) {
                            // drop ip6 zone suffix
                            val delim = ip.indexOf('%')
                            // Example: "2001:db8::a1%2" becomes "2001:DB8::A1"; the zone index
                            // after '%' names a local interface and is dropped.
                            return if (delim < 0) ip.uppercase() else ip.substring(0, delim).uppercase()
                        }
                    }

                }
            }
        } catch (e: Exception) {
        }

        return null
    }

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which counts as not
        // connected.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Returns true only when the connection opens, the server answers 200 and the whole body is
     * copied to the file; every failure returns false rather than throwing.
     */
    fun downloadFile(url: String, file: File): Boolean {
        val connection: HttpURLConnection
        try {
            connection = URL(url).openConnection() as HttpURLConnection
        } catch (e: Exception) {
            return false
        }

        var output: OutputStream? = null
        var input: InputStream? = null
        try {
            connection.connect()

            // expect HTTP 200 OK, so we don't mistakenly save error report instead of the file
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                // The finally block still runs on this early return, so the connection is
                // disconnected.
                return false
            }

            // download the file
            input = connection.inputStream
            output = FileOutputStream(file)

            val data = ByteArray(4096)
            var readCount: Int = 0
            // Copies in 4096-byte chunks until read reports end of stream with -1; each write uses
            // readCount because the last chunk is usually short.
            do {
                readCount = input.read(data)
                if (readCount == -1) {
                    break
                }

                output.write(data, 0, readCount)
            } while (true)

        } catch (e: Exception) {
            return false
        } finally {
            try {
                output?.close()
                input?.close()
            } catch (ignored: IOException) {
            }

            connection.disconnect()
        }
        return true
    }

    /**
     * Builds and logs a report only when INTERNET is granted and the active network is connected;
     * a missing permission is logged, a missing connection logs nothing.
     */
    fun logNetworkDetails(context: Context) {
        val internet = ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
        if (!internet) {
            Log.d(TAG, "Internet permission not granted")
            return
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.state == NetworkInfo.State.CONNECTED) {
            Log.d(TAG, activeNetworkInfo.toString())
            val buffer = StringBuffer()
                .append("Details: \n")
            // Every non-Wi-Fi type, not only cellular, is reported as MOBILE.
            if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                val state = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                // Without ACCESS_WIFI_STATE the DHCP block is left out, but the report still
                // continues.
                if (state) {
                    val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val dhcpInfo = wifiManager.dhcpInfo
                    buffer
                        .append("Type: WIFI\n")
                        .append("DNS 1: ")
                        .append(intToIpAddress(dhcpInfo.dns1))
                        .append("\nDNS 2: ")
                        .append(intToIpAddress(dhcpInfo.dns2))
                        .append("\nDefault Gateway: ")
                        .append(intToIpAddress(dhcpInfo.gateway))
                        .append("\nIP Address: ")
                        .append(intToIpAddress(dhcpInfo.ipAddress))
                        .append("\nLease Time: ")
                        .append(dhcpInfo.leaseDuration)
                        .append("\nSubnet Mask: ")
                        .append(intToIpAddress(dhcpInfo.netmask))
                        .append("\nWIFI IP: ")
                    val ipAddress = intToIpAddress(wifiManager.connectionInfo.ipAddress)
                    buffer.append(ipAddress)
                } else {
                    Log.d(TAG, "Wifi state permission not granted")
                }
            } else {
                buffer.append("Type: MOBILE")
            }
            buffer.append("\nextra data\n")
            // This Wi-Fi IP is appended for both Wi-Fi and mobile networks, when ACCESS_WIFI_STATE
            // is granted.
            val wm: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wm != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                val ipAddress = wm.connectionInfo.ipAddress
                buffer.append("WIFI IP").append(Formatter.formatIpAddress(ipAddress)).append("\n")
            }
            // getLocalIpAddress is called once per family; either line shows null when nothing
            // qualifies.
            appendInterfaceAddresses(buffer)
            buffer.append("\nReal IP addresses\n\n ipv4: ")
            buffer.append(getLocalIpAddress(true))
            buffer.append("\n ipv6: ")
            buffer.append(getLocalIpAddress(false))
            Log.d(TAG, buffer.toString())
        }
    }
}
