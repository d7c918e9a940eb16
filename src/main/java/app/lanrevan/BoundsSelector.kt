/*
 * Function object that returns the level value of a ScrollMetrics.
 */
package app.lanrevan

private object BoundsSelector : (ScrollMetrics) -> Any? by { it.level }
