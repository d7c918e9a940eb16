/*
 * Stores the Boolean from sessionState.k.a() in the view model's dragging state.
 */
package shortvideo.ui

import app.ui.layout.b_2

fun ShortVideoContentEffect(
    viewModel: ShortVideoFloatingControlViewModel,
    sessionState: b_2
) {
    viewModel.dragging.value = sessionState.k.a()
}
