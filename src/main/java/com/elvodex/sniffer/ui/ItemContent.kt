/*
 * Renders one log line of a lazy list as small monospace text, tinted by marker substrings found
 * in the line. The list is captured at construction, and index must be within its bounds or the
 * lookup throws.
 */
package com.elvodex.sniffer.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.elvodex.sniffer.ui.theme.AccentBlue
import com.elvodex.sniffer.ui.theme.RacingRed
import com.elvodex.sniffer.ui.theme.SuccessGreen
import com.elvodex.sniffer.ui.theme.TerminalText
import com.elvodex.sniffer.ui.theme.WarningOrange

class ItemContent(private val items: List<String>) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val s = items[index]
        Text(
            text = s,
            color = when {
                // Checks run top to bottom, so a line holding both "TX >>>" and "[SYS]" becomes
                // AccentBlue; a line with no marker falls back to TerminalText.
                s.contains("TX >>>") -> AccentBlue
                s.contains("RX <<<") -> SuccessGreen
                s.contains("[SYS]") -> WarningOrange
                s.contains("● REGISTRAZIONE") -> RacingRed
                else -> TerminalText
            },
            fontSize = 11.sp,
            fontFamily = FontFamily.Monospace,
            lineHeight = 15.sp
        )
    }
}
