package app.actions

import androidx.compose.ui.graphics.Color
import app.theme.ColorScheme

// The colour names the lock screens (PinInputScreen, LockProtectionView) read, on the app's
// colour scheme.
val ColorScheme.keyBackground: Color get() = cardBackground
val ColorScheme.panelBackground: Color get() = surface
val ColorScheme.primaryText: Color get() = textPrimary
val ColorScheme.secondaryText: Color get() = textSecondary

// LockProtectionView: page background and filled PIN dots (its title and empty dots: ColorScheme's tinyPadding, smallGap).
val ColorScheme.labelSize: Color get() = background
val ColorScheme.mediumPadding: Color get() = primary
