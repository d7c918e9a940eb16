package app.compose3

/** The phases a list's scroll monitor reports (ScrollMonitor, ScrollMonitorCoroutine). */
enum class ScrollPhase { Idle, Dragging, FastScrolling, Fling }
