/*
 * Drives the activity end to end under Robolectric and clicks its buttons by their text. The
 * adapter port starts unused and is then served by the ELM327 stub on 35001, and the test checks
 * the bytes a client receives and the lines recorded to sniffer_log.txt.
 */
package com.elvodex.sniffer

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun bridgesTheAdapterAndRecordsTheLog() {
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<MainActivity>(
            Intent(app, MainActivity::class.java).putExtra("adapter_host", "127.0.0.1").putExtra("adapter_port", 35001)
        )
        rule.onNodeWithText("Avvia Server Bridge (127.0.0.1:35000)").performClick()
        // No adapter listens yet, so the bridge closes this client and read returns -1 for end of
        // stream.
        assertEquals(-1, Socket("127.0.0.1", 35000).getInputStream().read())
        rule.onNodeWithText("[SYS] Adattatore 127.0.0.1:35001 non raggiungibile").assertExists()

        startElm327Stub(35001)
        rule.onNodeWithText("Avvia Rec Log").performClick()
        val obd = Socket("127.0.0.1", 35000)
        for (command in listOf("ATZ", "010C")) {
            obd.getOutputStream().write("$command\r".toByteArray())
            // The stub's reply adds 6 bytes after the echoed command: \r, OK, \r\r and >, so for
            // ATZ the test reads 3 + 6 = 9 bytes.
            assertEquals("$command\rOK\r\r>", String(obd.getInputStream().readNBytes(command.length + 6)))
        }
        rule.onNodeWithText("Pausa Rec").performClick()
        rule.onNodeWithText("Ferma Server Bridge").performClick()
        rule.onNodeWithText("Avvia Server Bridge (127.0.0.1:35000)").assertExists()
        // Only lines logged while recording reach the file, so the earlier system lines and the
        // stop line are absent, and each \r appears as a space.
        assertEquals(
            listOf("● REGISTRAZIONE sniffer_log.txt", "TX >>> ATZ ", "RX <<< ATZ OK  >", "TX >>> 010C ", "RX <<< 010C OK  >"),
            File(app.filesDir, "sniffer_log.txt").readLines()
        )
    }
}
