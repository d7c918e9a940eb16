package me.jessyan.autosize.internal

/**
 * Stand-in for the screen-adaptation library's interface (its package is served by no registry):
 * an activity that implements it names the design size its layout is scaled against. No library
 * reads it here, so the screen keeps the device's own density.
 */
interface CustomAdapt {
    /** The design size in dp the screen is laid out for. */
    fun getSizeInDp(): Float

    /** Whether getSizeInDp is the design width (true) or height (false). */
    fun isBaseOnWidth(): Boolean
}
