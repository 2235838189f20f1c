/*
 * Relays TCP traffic between local clients and an adapter at host:port, logging each chunk in both
 * directions. start listens on loopback port 35000 and gives each accepted client its own thread,
 * which opens one adapter socket and pumps data both ways. stop closes the listening socket, and
 * isRunning is Compose state so UI that reads it redraws.
 */
package com.elvodex.sniffer.server

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

class BridgeServer(private val host: String, private val port: Int, private val log: (String) -> Unit) {

    var isRunning by mutableStateOf(false)
        private set

    private var server: ServerSocket? = null

    fun start() {
        val server = ServerSocket(35000, 50, InetAddress.getLoopbackAddress())
        this.server = server
        isRunning = true
        log("[SYS] Server avviato")
        thread {
            while (true) {
                // Closing the listening socket in stop makes accept throw, which ends this loop.
                val app = try { server.accept() } catch (e: IOException) { break }
                thread {
                    try {
                        val adapter = Socket(host, port)
                        thread { relay(adapter, app, "RX <<< ") }
                        relay(app, adapter, "TX >>> ")
                    } catch (e: IOException) {
                        // When the adapter is unreachable the client is closed at once, so it
                        // reads end of stream.
                        log("[SYS] Adattatore $host:$port non raggiungibile")
                        app.close()
                    }
                }
            }
        }
    }

    fun stop() {
        server?.close()
        isRunning = false
        log("[SYS] Server fermato")
    }

    // Each chunk is logged before it is passed on, so the log keeps the order of the traffic.
    private fun relay(from: Socket, to: Socket, prefix: String) {
        val buffer = ByteArray(1024)
        try {
            while (true) {
                val n = from.getInputStream().read(buffer)
                if (n < 0) break
                log(prefix + String(buffer, 0, n).replace('\r', ' '))
                to.getOutputStream().write(buffer, 0, n)
            }
        } catch (e: IOException) {
        }
        // Closing both sockets makes the opposite relay's blocking read fail, so one side ending
        // stops both directions.
        from.close()
        to.close()
    }
}
