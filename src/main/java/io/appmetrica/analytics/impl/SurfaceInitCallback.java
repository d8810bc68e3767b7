/*
 * One resolver class serving two jobs, chosen by which constructor ran. Index 0 ties a completer
 * to an existing async result, and index 1 starts GlRenderer initialization. The three Object
 * fields hold that constructor's arguments in order and are cast back in attach, so the index and
 * the field contents must stay in step.
 */
package io.appmetrica.analytics.impl;

import java.util.List;
import java.util.Map;

public final class SurfaceInitCallback implements FutureAdapter.Resolver {
    public final int stateIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public SurfaceInitCallback(FutureAdapter.AsyncResult asyncResult, TaskExecutor handlerPoster, List list) {
        this.stateIndex = 0;
        this.first = asyncResult;
        this.second = handlerPoster;
        this.third = list;
    }

    public SurfaceInitCallback(GlRenderer glRenderer, DynamicRange dynamicRange, Map map) {
        this.stateIndex = 1;
        this.first = glRenderer;
        this.second = dynamicRange;
        this.third = map;
    }

    @Override
    public Object attach(FutureAdapter.FutureCompleter futureCompleter) {
        // The return value is a label for the work: branch 0 builds it from "surfaceList[", the
        // list and "]" through ResultDispatcher.appendList, and the other branch returns fixed
        // text.
        switch (this.stateIndex) {
            case 0:
                FutureAdapter.AsyncResult asyncResult = ((FutureAdapter.AsyncResult) this.first);
                com.appsflyer.b cancelTask = new com.appsflyer.b(2, asyncResult);
                TaskExecutor executor = (TaskExecutor) this.second;
                // The completer gets a listener built from the async result, and the async result
                // gets a CompleterCallback wrapping the completer. Both run on the same executor.
                futureCompleter.addListener(cancelTask, executor);
                FutureCallbacks.addCallback(asyncResult, new CompleterCallback(futureCompleter), executor);
                StringBuilder sb = new StringBuilder("surfaceList[");
                return ResultDispatcher.appendList(sb, (List) this.third, "]");
            // default covers index 1 and any other value, so only index 0 takes the first branch.
            default:
                final GlRenderer glRenderer = (GlRenderer) this.first;
                DynamicRange dynamicRange = (DynamicRange) this.second;
                Map map = (Map) this.third;
                // Setup runs through the renderer's executeSafely with the completer handed to the
                // task and a separate error handler as the second argument.
                glRenderer.executeSafely(new MultiTaskRunnable(glRenderer, dynamicRange, map, futureCompleter, 2), new ErrorHandler(1));
                return "Init GlRenderer";
        }
    }
}
