/*
 * Fixed dark palette as ARGB constants, every one fully opaque through its 0xFF alpha byte.
 * CardBorderActive and AccentCyan hold the same value, and ItemContent picks from these to tint
 * log lines.
 */
package com.elvodex.sniffer.ui.theme

import androidx.compose.ui.graphics.Color

val DarkBackground = Color(0xFF080A0E)
val SurfaceDark = Color(0xFF10141D)
val CardBackground = Color(0xFF141924)
val CardBorder = Color(0xFF2A364B)
val CardBorderActive = Color(0xFF00E5FF)

val AccentCyan = Color(0xFF00E5FF)
val AccentBlue = Color(0xFF38BDF8)
val RacingRed = Color(0xFFE11D48)
val WarningOrange = Color(0xFFF59E0B)
val SuccessGreen = Color(0xFF10B981)

val TextPrimary = Color(0xFFF8FAFC)
val TextSecondary = Color(0xFF94A3B8)
val TextMuted = Color(0xFF64748B)

val DividerColor = Color(0xFF1E2638)
val TerminalBackground = Color(0xFF05070A)
val TerminalText = Color(0xFFCBD5E1)
