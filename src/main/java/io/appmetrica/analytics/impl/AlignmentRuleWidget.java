/*
 * Places a guide along one axis of its parent as a run with a single start node. apply() links
 * that node to the parent's start or end, with a fixed margin or, when neither offset is set, in
 * delegated mode. It also makes the widget's own start and end depend on that node. update()
 * resolves the delegated position from the target value and the guide percentage, and
 * applyToWidget() copies the solved value into x or y. apply() must run before update(), because
 * update() reads the first target that apply() adds.
 */
package io.appmetrica.analytics.impl;

public final class AlignmentRuleWidget extends WidgetAxisRun {
    @Override
    public final void update(LayoutDependency dependency) {
        LayoutNode start = this.start;
        if (!start.readyToSolve) {
            return;
        }
        if (start.resolved) {
            return;
        }
        // Reads the first target that apply() added; e.g. a target value of 250 with
        // relativePercent 0.25 gives 62.5 + 0.5 = 63.0, truncated to 63, so halves round up.
        LayoutNode target = (LayoutNode) start.targets.get(0);
        GuideWidget guide = (GuideWidget) this.widget;
        // Position is the referenced value scaled by the guide's percentage, rounded.
        start.resolve((int) (target.value * guide.relativePercent + 0.5F));
    }

    @Override
    public final void apply() {
        LayoutWidget widget = this.widget;
        GuideWidget guide = (GuideWidget) widget;
        int relativeBegin = guide.relativeBegin;
        int relativeEnd = guide.relativeEnd;
        int orientation = guide.orientation;
        LayoutNode start = this.start;
        // Orientation 1 works on the parent's horizontal runs and later writes x; any other value
        // uses the vertical runs and y.
        if (orientation == 1) {
            if (relativeBegin != -1) {
                start.targets.add(widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(start);
                start.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                start.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(start);
                // The end offset is stored negated, e.g. relativeEnd 20 gives margin -20.
                start.margin = -relativeEnd;
            } else {
                // With both offsets at -1, the node is marked delegated and tied to the parent's
                // end, whose value update() scales by the percentage.
                start.delegated = true;
                start.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(start);
            }
            // Makes the guide's own horizontal start and end nodes follow this start node.
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
        } else {
            if (relativeBegin != -1) {
                start.targets.add(widget.parent.verticalRun.start);
                this.widget.parent.verticalRun.start.dependencies.add(start);
                start.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                start.targets.add(widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependencies.add(start);
                start.margin = -relativeEnd;
            } else {
                start.delegated = true;
                start.targets.add(widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependencies.add(start);
            }
            addDependency(this.widget.verticalRun.start);
            addDependency(this.widget.verticalRun.end);
        }
    }

    @Override
    public final void applyToWidget() {
        LayoutWidget widget = this.widget;
        int orientation = ((GuideWidget) widget).orientation;
        LayoutNode start = this.start;
        if (orientation == 1) {
            widget.x = start.value;
        } else {
            widget.y = start.value;
        }
    }

    @Override
    public final void clear() {
        start.clear();
    }

    @Override
    public final boolean supportsWrap() {
        return false;
    }

    /**
     * Links both ways: the dependency is recorded in start.dependencies, and start is added to the
     * dependency's targets.
     */
    public final void addDependency(LayoutNode dependency) {
        LayoutNode start = this.start;
        start.dependencies.add(dependency);
        dependency.targets.add(start);
    }

    public AlignmentRuleWidget(LayoutWidget constraintWidget) {
        super(constraintWidget);
    }
}
