package com.elvodex.sniffer.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvodex.sniffer.server.BridgeServer

class ServerButtonContent(private val server: BridgeServer) {

    @Composable
    operator fun RowScope.invoke() {
        // With contentDescription null, accessibility services skip the icon and rely on the label
        // beside it.
        Icon(
            imageVector = if (server.isRunning) Icons.Default.Stop else Icons.Default.PlayArrow,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = if (server.isRunning) "Ferma Server Bridge" else "Avvia Server Bridge (127.0.0.1:35000)",
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
