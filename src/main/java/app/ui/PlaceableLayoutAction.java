/*
 * Places up to five placeables in one placement pass of a subcomposed layout. Leading and center
 * go at the origin, and trailing is centred across the width at height minus topPadding. Bottom
 * sits flush with the bottom edge, and the badge is placed only when its FabPlacement is present.
 * Later places draw over earlier ones at equal zIndex, so the badge ends up on top. Example for
 * trailing: width 400, trailing width 100, left inset 20 and right inset 0 give x = (400 - 100 +
 * 20) / 2 = 160.
 */
package app.ui;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceableLayoutAction implements Function1 {
   public final FabPlacement badge;
   public final Placeable badgePlaceable;
   public final Integer badgeOffset;
   public final Placeable bottomPlaceable;
   public final Placeable leadingPlaceable;
   public final Placeable centerPlaceable;
   public final Placeable trailingPlaceable;
   public final int height;
   public final int topPadding;
   /**
    * Stored from the actionsWidth argument and used only to centre trailingPlaceable.
    */
   public final int width;
   public final WindowInsets alignment;
   public final SubcomposeMeasureScope measureScope;

   public PlaceableLayoutAction(Placeable leadingPlaceable, Placeable centerPlaceable, Placeable trailingPlaceable, int actionsWidth, WindowInsets alignment, SubcomposeMeasureScope measureScope, int height, int topPadding, Placeable bottomPlaceable, FabPlacement badge, Placeable badgePlaceable, Integer badgeOffset) {
      this.leadingPlaceable = leadingPlaceable;
      this.centerPlaceable = centerPlaceable;
      this.trailingPlaceable = trailingPlaceable;
      this.width = actionsWidth;
      this.alignment = alignment;
      this.measureScope = measureScope;
      this.height = height;
      this.topPadding = topPadding;
      this.bottomPlaceable = bottomPlaceable;
      this.badge = badge;
      this.badgePlaceable = badgePlaceable;
      this.badgeOffset = badgeOffset;
   }

   @Override
   public final Object invoke(Object scope) {
      Placeable.PlacementScope.place$default(((Placeable.PlacementScope)scope), this.leadingPlaceable, 0, 0);
      ((Placeable.PlacementScope)scope).place(this.centerPlaceable, 0, 0, 0f);
      // Centered horizontally between the left and right insets.
      ((Placeable.PlacementScope)scope).place(this.trailingPlaceable, (this.width - this.trailingPlaceable.width + (this.alignment.getLeft(this.measureScope, this.measureScope.getLayoutDirection()) - this.alignment.getRight(this.measureScope, this.measureScope.getLayoutDirection()))) / 2, this.height - this.topPadding, 0f);
      ((Placeable.PlacementScope)scope).place(this.bottomPlaceable, 0, this.height - this.bottomPlaceable.height, 0f);
      if(this.badge != null) {
         // A badge without a badgeOffset throws here. The badge's x is badge.left and its y is
         // height minus the offset, so a height of 56 and an offset of 28 give 28.
         Intrinsics.checkNotNull(this.badgeOffset);
         ((Placeable.PlacementScope)scope).place(this.badgePlaceable, this.badge.left, this.height - this.badgeOffset.intValue(), 0f);
      }

      return Unit.INSTANCE;
   }
}
