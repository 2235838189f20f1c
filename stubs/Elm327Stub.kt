// Stand-in for the WiFi ELM327 adapter (a device, not rebuilt): a TCP server on the given port that
// answers each command of one connection, ended by "\r", with the command, "OK" and the ">" prompt.
package com.elvodex.sniffer

import java.net.ServerSocket
import kotlin.concurrent.thread

fun startElm327Stub(port: Int) {
    val server = ServerSocket(port)
    thread {
        val socket = server.accept()
        socket.getInputStream().bufferedReader().forEachLine { socket.getOutputStream().write("$it\rOK\r\r>".toByteArray()) }
    }
}
