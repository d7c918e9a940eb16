/*
 * Holds the loading message shown during a game load; null when idle.
 */
package game.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class NewGameVm : ViewModel(){
    val status = mutableStateOf<String?>(null)
}
