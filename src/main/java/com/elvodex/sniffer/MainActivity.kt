/*
 * Shows a screen that starts and stops a local bridge server and lists every line it logs. The
 * server calls the log callback from its own threads. Each line is therefore posted to the UI
 * thread before it is added to the observed list, and while recording is on it is also appended to
 * sniffer_log.txt in the app's files directory.
 */
package com.elvodex.sniffer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.elvodex.sniffer.server.BridgeServer
import com.elvodex.sniffer.ui.*
import com.elvodex.sniffer.ui.theme.*
import java.io.File

class MainActivity : ComponentActivity() {

    private val lines = mutableStateListOf<String>()
    private val isRecording = mutableStateOf(false)

    /**
     * Posting keeps list changes on the main thread and makes file appends happen in the order the
     * calls were posted, whichever thread made them.
     */
    private fun log(line: String) = runOnUiThread {
        lines.add(line)
        if (isRecording.value) File(filesDir, "sniffer_log.txt").appendText(line + "\n")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val server = BridgeServer(
            intent.getStringExtra("adapter_host") ?: "192.168.0.10",
            intent.getIntExtra("adapter_port", 35000),
            ::log
        )
        setContent {
            YarisObdBridgeTheme {
                Column(Modifier.fillMaxSize().background(DarkBackground)) {
                    Button({ if (server.isRunning) server.stop() else server.start() }) {
                        with(ServerButtonContent(server)) { invoke() }
                    }
                    Button({
                        // The flag is set before the marker is logged, so the marker is the first
                        // line this recording writes to the file.
                        isRecording.value = !isRecording.value
                        if (isRecording.value) log("● REGISTRAZIONE sniffer_log.txt")
                    }) {
                        with(RecordButtonContent(isRecording)) { invoke() }
                    }
                    LazyColumn(Modifier.background(TerminalBackground)) {
                        @Suppress("UNCHECKED_CAST")
                        items(lines.size, ItemKeyAt(DefaultItemKey, lines) as (Int) -> Any, ItemContentTypeAt(DefaultItemKey, lines)) {
                            ItemContent(lines)(this, it)
                        }
                    }
                }
            }
        }
    }
}
