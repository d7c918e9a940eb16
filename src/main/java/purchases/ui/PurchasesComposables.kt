/*
 * Holds the scaffold body lambda, which forwards the scaffold's padding to PurchasesTabsContent.
 */
package purchases.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object PurchasesComposables {
    val pageContent: @Composable (PaddingValues) -> Unit = { PurchasesTabsContent(it) }
}
