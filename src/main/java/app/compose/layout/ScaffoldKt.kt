/*
 * Wraps the material3 Scaffold with app defaults and forces its container and content colors to
 * transparent. The visible backdrop therefore comes from the modifier, which by default fills the
 * size and paints AppTheme.colors.background. The inner padding is computed from system bar and
 * display cutout insets unless the caller overrides them, and it is passed straight to content,
 * which must apply it.
 */
@file:JvmName("ScaffoldKt")

package app.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/**
 * A caller-supplied modifier replaces defaultScaffoldModifier entirely, so it loses the fill and
 * the background unless it adds them.
 */
@Composable
@JvmName("AppScaffold")
fun AppScaffold(
    modifier: Modifier = defaultScaffoldModifier(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    contentWindowInsets: WindowInsets = WindowInsets.systemBars.union(WindowInsets.displayCutout),
    content: @Composable (PaddingValues) -> Unit
) {
    // Callers cannot override the container and content colors, because they are fixed here.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        contentWindowInsets = contentWindowInsets,
    ) { innerPadding ->
        content(innerPadding)
    }
}

fun defaultScaffoldModifier(): Modifier {
    // fillMaxSize comes before background, so the color covers the full area.
    val result = a5.u_2.A(Modifier).fillMaxSize()
    return result.background(AppTheme.colors.background)
}
