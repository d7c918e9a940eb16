package app.common

/** The app's index-keyed strings, which it hides: this build reveals none, so each is empty (README). */
fun getKey(index: Int): String = ""
