package app.compose.theme

/** The app's text styles: Material 3's defaults. */
val Typography = androidx.compose.material3.Typography()
