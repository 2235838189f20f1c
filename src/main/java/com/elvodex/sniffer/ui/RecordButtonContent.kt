/*
 * Supplies the record button's label, reading the shared recording state so the text switches
 * between pause and start wording whenever that state changes.
 */
package com.elvodex.sniffer.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.sp

class RecordButtonContent(private val isRecording: State<Boolean>) {

    @Composable
    operator fun RowScope.invoke() {
        Text(text = if (isRecording.value) "Pausa Rec" else "Avvia Rec Log", fontSize = 10.sp)
    }
}
