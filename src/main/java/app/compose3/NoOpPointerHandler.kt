/*
 * Provides a pointer handler with an empty body that reads no events.
 */
package app.compose3

import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal val NoOpPointerHandler: PointerInputEventHandler = PointerInputEventHandler { }
