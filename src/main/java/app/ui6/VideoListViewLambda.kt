package app.ui6

// Suspend callback of VideoListView that does nothing.
val VideoListViewLambda: suspend () -> Unit = {}
