package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import grid.FixedGrid

/**
 * Lays its children out row by row in `columns` equal columns, `horizontalSpacing` dp apart
 * across and `verticalSpacing` apart down; each row is as high as its highest child.
 */
@Composable
fun GridLayout(modifier: Modifier, columns: Int, horizontalSpacing: Int, verticalSpacing: Dp, content: @Composable () -> Unit) =
    FixedGrid(modifier, columns, horizontalSpacing.dp, verticalSpacing, content)
