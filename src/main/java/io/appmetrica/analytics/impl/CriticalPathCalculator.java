/*
 * Computes early finish and late start times by recursion over activity nodes; each task has a
 * start and an end node, and dependencies may point at nodes of other tasks. Both walks return the
 * given time unchanged for DummyTask nodes and need the cross-task links to form no cycle.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public Task root;
    public ArrayList<Task> nodes;

    public static long earlyFinish(ActivityNode act, long t) {
        Task task = act.task;
        if (task instanceof DummyTask) {
            return t;
        }
        long r = t;
        ArrayList<Dependency> ds = act.dependencies;
        for (int i = 0, n = ds.size(); i < n; ++i) {
            Dependency d = ds.get(i);
            if (d instanceof ActivityNode) {
                ActivityNode a = (ActivityNode) d;
                // Nodes of the same task are skipped; the start-to-end step below covers them.
                if (a.task != task) {
                    r = Math.max(r, earlyFinish(a, t + a.duration));
                }
            }
        }
        // E.g. a start node with t 0, duration 10, end.duration 3 and no dependencies: the end
        // walk gives 10, and 0 + 10 - 3 = 7, so the result is 10.
        if (act == task.startNode) {
            long dur = task.getDuration();
            ActivityNode end = task.endNode;
            r = Math.max(r, earlyFinish(end, t + dur));
            return Math.max(r, t + dur - end.duration);
        }
        return r;
    }

    public static long lateStart(ActivityNode act, long t) {
        Task task = act.task;
        if (task instanceof DummyTask) {
            return t;
        }
        long r = t;
        ArrayList<Dependency> ds = act.dependencies;
        for (int i = 0, n = ds.size(); i < n; ++i) {
            Dependency d = ds.get(i);
            if (d instanceof ActivityNode) {
                ActivityNode a = (ActivityNode) d;
                if (a.task != task) {
                    r = Math.min(r, lateStart(a, t + a.duration));
                }
            }
        }
        // Mirrors earlyFinish with minimums, stepping back from the end node by the task duration.
        if (act == task.endNode) {
            long dur = task.getDuration();
            ActivityNode start = task.startNode;
            r = Math.min(r, lateStart(start, t - dur));
            return Math.min(r, t - dur - start.duration);
        }
        return r;
    }

}
