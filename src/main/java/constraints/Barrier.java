/*
 * Adds a barrier's constraints to a LinearSystem, producing a zero-size line whose position is
 * bound to one edge of each member widget. barrierType selects that edge as an index into anchors
 * (0 left, 1 right, 2 top, 3 bottom). Each eligible member gets an inequality row and a weighted
 * equality against the barrier position, and then the barrier's opposite edge and the parent edges
 * are tied in.
 */
package constraints;

import androidx.compose.runtime.g_2;

import androidx.media3.common.y0_2;

import androidx.media3.extractor.a_2;

import solver.ArrayRow;
import solver.LinearSystem;
import solver.SolverVariable;

public final class Barrier extends WidgetGroup {
    public boolean allowsGoneWidgets = true;
    public int barrierType = 0;
    public int margin = 0;

    @Override
    public final void addToSolver(LinearSystem system) {
        // Slots are filled as left 0, right 1, top 2, bottom 3, and barrierType and widget.anchors
        // are indexed with the same numbering.
        Anchor[] anchorList = this.anchors;
        anchorList[0] = this.left;
        anchorList[2] = this.top;
        anchorList[1] = this.right;
        anchorList[3] = this.bottom;
        for (int i = 0; i < anchorList.length; i++) {
            Anchor anchor = anchorList[i];
            // Every anchor gets a solver variable even when the type is invalid and the method
            // returns right after.
            anchor.variable = system.createObjectVariable(anchor);
        }
        int type = this.barrierType;
        // A type outside 0..3 adds no constraints at all.
        if (type < 0 || type >= 4) {
            return;
        }
        Anchor position = anchorList[type];
        boolean hasMatchConstraintWidgets = false;
        // Looks for any member stretched along the barrier's axis (dimension 0 for types 0 and 1,
        // dimension 1 for types 2 and 3) whose two opposite anchors on that axis are both
        // connected.
        for (int i = 0; i < this.widgetCount; i++) {
            Widget widget = this.widgets[i];
            if (this.allowsGoneWidgets || widget.allowedInBarrier()) {
                int currentType = this.barrierType;
                Widget.DimensionBehaviour matchConstraint = Widget.DimensionBehaviour.MATCH_CONSTRAINT;
                if (((currentType == 0 || currentType == 1) && widget.dimensionBehaviours[0] == matchConstraint && widget.left.target != null && widget.right.target != null) || ((currentType == 2 || currentType == 3) && widget.dimensionBehaviours[1] == matchConstraint && widget.top.target != null && widget.bottom.target != null)) {
                    hasMatchConstraintWidgets = true;
                    break;
                }
            }
        }
        boolean horizontalDependents = this.left.hasCenteredDependents() || this.right.hasCenteredDependents();
        boolean verticalDependents = this.top.hasCenteredDependents() || this.bottom.hasCenteredDependents();
        // Strength is 5 only when no stretched member was found and an edge on the barrier's own
        // axis has centered dependents; otherwise it is 4. For example, a left barrier with a
        // centered dependent and only fixed-size members gets 5.
        int strength = !hasMatchConstraintWidgets && ((this.barrierType == 0 && horizontalDependents) || ((this.barrierType == 2 && verticalDependents) || ((this.barrierType == 1 && horizontalDependents) || (this.barrierType == 3 && verticalDependents)))) ? 5 : 4;
        for (int i = 0; i < this.widgetCount; i++) {
            Widget widget = this.widgets[i];
            if (this.allowsGoneWidgets || widget.allowedInBarrier()) {
                SolverVariable target = system.createObjectVariable(widget.anchors[this.barrierType]);
                int currentType = this.barrierType;
                Anchor anchor = widget.anchors[currentType];
                anchor.variable = target;
                Anchor connected = anchor.target;
                // A member's own margin counts only when its anchor on the barrier side is
                // connected to this barrier; otherwise it is 0.
                int anchorMargin = (connected == null || connected.owner != this) ? 0 : anchor.margin;
                if (currentType == 0 || currentType == 2) {
                    SolverVariable positionVariable = position.variable;
                    // Example: with margin 8 and a member margin of 3, this gives 5 for left and
                    // top barriers, 11 for right and bottom barriers, and 11 as the offset of the
                    // equality below.
                    int lowerMargin = this.margin - anchorMargin;
                    ArrayRow row = system.createRow();
                    SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowLowerThan(positionVariable, target, slack, lowerMargin);
                    system.addConstraint(row);
                } else {
                    SolverVariable positionVariable = position.variable;
                    int greaterMargin = this.margin + anchorMargin;
                    ArrayRow row = system.createRow();
                    SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowGreaterThan(positionVariable, target, slack, greaterMargin);
                    system.addConstraint(row);
                }
                // Each eligible member also gets an equality between the barrier position and its
                // anchor, weighted by the strength chosen above.
                system.addEquality(position.variable, target, this.margin + anchorMargin, strength);
            }
        }
        int finalType = this.barrierType;
        if (finalType == 0) {
            // The right edge is held to the left edge at strength 8 so the barrier has zero width;
            // the left edge is then tied to the parent's right edge at strength 4 and to the
            // parent's left edge at 0.
            system.addEquality(this.right.variable, this.left.variable, 0, 8);
            system.addEquality(this.left.variable, this.parent.right.variable, 0, 4);
            system.addEquality(this.left.variable, this.parent.left.variable, 0, 0);
            return;
        }
        if (finalType == 1) {
            // The mirror case: zero width at strength 8, then the left edge is tied to the
            // parent's left edge at 4 and to its right edge at 0.
            system.addEquality(this.left.variable, this.right.variable, 0, 8);
            system.addEquality(this.left.variable, this.parent.left.variable, 0, 4);
            system.addEquality(this.left.variable, this.parent.right.variable, 0, 0);
        } else if (finalType == 2) {
            // Vertical barriers repeat the pattern with top and bottom: zero height at strength 8,
            // then the parent edges at 4 and 0, with the order swapped for type 3.
            system.addEquality(this.bottom.variable, this.top.variable, 0, 8);
            system.addEquality(this.top.variable, this.parent.bottom.variable, 0, 4);
            system.addEquality(this.top.variable, this.parent.top.variable, 0, 0);
        } else if (finalType == 3) {
            system.addEquality(this.top.variable, this.bottom.variable, 0, 8);
            system.addEquality(this.top.variable, this.parent.top.variable, 0, 4);
            system.addEquality(this.top.variable, this.parent.bottom.variable, 0, 0);
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        // Returning true lets this barrier be included in another barrier even when that barrier
        // disallows gone widgets.
        return true;
    }

    @Override
    public final String toString() {
        // Builds text of the form "[Barrier] name {a, b}", with a separator before every member
        // name except the first.
        String string = y0_2.e(new StringBuilder("[Barrier] "), this.debugName, " {");
        for (int i = 0; i < this.widgetCount; i++) {
            Widget widget = this.widgets[i];
            if (i > 0) {
                string = g_2.e(string, ", ");
            }
            string = a_2.d(string).append(widget.debugName).toString();
        }
        return g_2.e(string, "}");
    }
}
