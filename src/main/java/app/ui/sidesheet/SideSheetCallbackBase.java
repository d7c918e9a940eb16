/*
 * Abstract base that leaves every SheetCallback method to subclasses.
 */
package app.ui.sidesheet;

public abstract class SideSheetCallbackBase implements SheetCallback
{
}
