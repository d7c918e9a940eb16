/*
 * Declares a suspending invoke whose body has no statements.
 */
package app.comics.ui

class LoadPageAction {

    suspend fun invoke() {

    }
}
