/*
 * Function object giving a ScrollMetrics height as bounds bottom minus top, e.g. 300 - 100 = 200.
 */
package app.lanrevan

private object HeightSelector: (ScrollMetrics) -> Int by { it.bounds.bottom - it.bounds.top }
