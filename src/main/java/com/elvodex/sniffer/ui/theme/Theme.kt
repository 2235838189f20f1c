/*
 * Wraps content in a MaterialTheme that always uses the dark scheme, whatever the system setting,
 * so every screen draws with the palette constants.
 */
package com.elvodex.sniffer.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/**
 * Roles not set here keep the defaults of darkColorScheme.
 */
private val DarkColorScheme = darkColorScheme(
    primary = AccentCyan,
    onPrimary = DarkBackground,
    secondary = AccentBlue,
    onSecondary = DarkBackground,
    tertiary = RacingRed,
    onTertiary = TextPrimary,
    background = DarkBackground,
    onBackground = TextPrimary,
    surface = SurfaceDark,
    onSurface = TextPrimary,
)

@Composable
fun YarisObdBridgeTheme(
    content: @Composable () -> Unit
) {
    // Tema forzato solo dark
    MaterialTheme(
        colorScheme = DarkColorScheme,
        content = content
    )
}
