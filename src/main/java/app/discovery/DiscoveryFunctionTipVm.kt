/*
 * Declares an empty ViewModel that adds no state or behavior.
 */
package app.discovery

import androidx.lifecycle.ViewModel

class DiscoveryFunctionTipVm : ViewModel()
