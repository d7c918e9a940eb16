/*
 * Groups eight corner shapes, from extraSmall to extraExtraLarge, each defaulting to the matching
 * DefaultCorners entry so a theme overrides only the sizes it needs. As a data class it gets copy
 * and equality.
 */
package app.ui

import app.shape.CornerShape

data class Shapes(
    val extraSmall: CornerShape = DefaultCorners.extraSmall,
    val small: CornerShape = DefaultCorners.small,
    val medium: CornerShape = DefaultCorners.medium,
    val large: CornerShape = DefaultCorners.large,
    val extraLarge: CornerShape = DefaultCorners.extraLarge,
    val largeIncreased: CornerShape = DefaultCorners.largeIncreased,
    val extralargeIncreased: CornerShape = DefaultCorners.extraLargeIncreased,
    val extraExtraLarge: CornerShape = DefaultCorners.extraExtraLarge
) {
    /**
     * Lists extraLarge after largeIncreased, not in declaration order.
     */
    override fun toString(): String {
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium +
            ", large=" + large + ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge +
            ", extralargeIncreased=" + extralargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")"
    }
}
