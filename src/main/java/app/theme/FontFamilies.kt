package app.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font

/**
 * Variable font families at fixed weights
 */
public object FontFamilies {
    
    /**
     * Variable font family with weight 340
     */
    public val variableFontFamily: FontFamily
    
    /**
     * This block runs once, the first time the object is touched. It builds all four families at
     * that moment, so reading variableFontFamily also creates the 250, 305 and 480 families.
     */
    init {
        FontFamily(
            variableFont(
                FontVariation.Settings(
                    FontVariation.weight(250)
                )
            )
        )
        
        FontFamily(
            variableFont(
                FontVariation.Settings(
                    FontVariation.weight(305)
                )
            )
        )
        
        // Only the 340 family is kept in a property.
        variableFontFamily = FontFamily(
            variableFont(
                FontVariation.Settings(
                    FontVariation.weight(340)
                )
            )
        )
        
        FontFamily(
            variableFont(
                FontVariation.Settings(
                    FontVariation.weight(480)
                )
            )
        )
    }
}

/** The device's sans-serif font at the given variation settings (its wght axis sets the weight). */
fun variableFont(settings: FontVariation.Settings) =
    Font(DeviceFontFamilyName("sans-serif"), variationSettings = settings)
