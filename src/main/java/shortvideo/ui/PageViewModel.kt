package shortvideo.ui

import androidx.lifecycle.ViewModel

/** The reel screen's own view model, kept by its owner across recompositions. */
class PageViewModel : ViewModel()
