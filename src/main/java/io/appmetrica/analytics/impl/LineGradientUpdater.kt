/*
 * Acts as a function reference whose behaviour depends on variant. Variant 0 reports a gauge
 * error. Variant 1 loads a FeatureCollection into a GaugeLayer and reveals its line gradient.
 * Every other variant, including the 2 set by the one-argument constructor, forwards a UserEntity
 * to NotificationsFragment.setEmailButtonTitle. The gradient reveal is animated only on the first
 * load; once the layer's isDirty flag is set, later loads jump straight to the full gradient.
 */
package io.appmetrica.analytics.impl

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.expressions.generated.Expression

import eu.syvirel.app.ui.notifications.NotificationsFragment

import java.util.concurrent.TimeUnit

class LineGradientUpdater : FunctionReferenceAdapter, Function1<Any?, Any> {

    @JvmField
    val variant: Int

    constructor(arity: Int,
                receiver: Any?,
                owner: Class<*>,
                name: String,
                args: String,
                id: Int,
                variant: Int) : super(arity, receiver, owner, name, args, id) {
        this.variant = variant
    }

    /**
     * Binds the receiver to NotificationsFragment.setEmailButtonTitle with arity 1 and id 0.
     * Variant 2 sends invoke to the else branch.
     */
    constructor(receiver: Any?) : super(1, receiver, NotificationsFragment::class.java, "setEmailButtonTitle",
        "setEmailButtonTitle(Leu/syvirel/entities/user/UserEntity;)V", 0) {
        this.variant = 2
    }

    public override fun invoke(p1: Any?): Any {
        when (variant) {
            0 -> {
                (this.receiver as GaugeErrorListener).onError()
                return Unit
            }
            // The cast requires p1 to be a FeatureCollection and the receiver to be a GaugeLayer.
            1 -> {
                val collection = p1 as FeatureCollection
                val receiver = this.receiver as GaugeLayer
                val disposables = receiver.disposables
                // Clearing the disposables here reaches observers added by earlier loads. A new
                // load therefore starts from whatever those disposables hold after the clear,
                // rather than alongside an earlier animation.
                disposables.clear()
                val layer = receiver.createLineLayer()
                val theme = receiver.theme
                // The gradient is reset to progress 0.0 before the new data reaches the source, so
                // fresh features do not appear fully drawn.
                layer.lineGradient(receiver.createExpression(0.0, theme))
                receiver.source.featureCollection(collection)
                // After the first load, isDirty is true, and the gradient is set straight to
                // progress 1.0 without animation.
                if (receiver.isDirty) {
                    receiver.createLineLayer().lineGradient(receiver.createExpression(1.0, theme))
                } else {
                    val seconds = TimeUnit.SECONDS
                    val milliseconds = TimeUnit.MILLISECONDS
                    val easing = EasingCurves.standard
                    // Worked numbers: period is 20 ms, steps is 1000 / 20 = 50, and count is 51.
                    val period = milliseconds.toMillis(20L)
                    val steps = seconds.toMillis(1L) / period
                    val count = 1L + steps
                    val bufferSize = ReactiveStream.bufferSize
                    val scheduler = SchedulerProvider.computation
                    if (count < 0L) {
                        throw IllegalArgumentException("count >= 0 required but it was $count")
                    }
                    val ticks: ReactiveStream<Long> = if (count == 0L) {
                        val empty = EmptyStream.INSTANCE
                        Preconditions.requireNonNull(scheduler, "scheduler is null")
                        DelayedStream(empty, Math.max(0L, 0L), milliseconds, scheduler)
                    } else {
                        Preconditions.requireNonNull(scheduler, "scheduler is null")
                        // Emits tick values every 20 ms on the computation scheduler, starting
                        // with no delay.
                        IntervalRangeStream(steps, Math.max(0L, 0L), Math.max(0L, period), milliseconds, scheduler)
                    }
                    // Over one second, each tick is turned into an eased gradient expression for the line layer.
                    val progressStream = MappedStream(ticks) { tick: Long -> tick.toDouble() / steps }
                    // Each tick is divided by 50 to give linear progress (tick 25 gives 0.5).
                    // EasingCurves.standard then reshapes that progress before it becomes an
                    // expression.
                    val easedStream = MappedStream(progressStream) { progress: Double -> easing.interpolate(progress) }
                    val expressionStream = MappedStream(easedStream) { progress: Double ->
                        receiver.createExpression(progress, receiver.theme)
                    }
                    val finalExpression = receiver.createExpression(1.0, theme)
                    Preconditions.requireNonNull(finalExpression, "item is null")
                    val fallback = StreamFunctions.ConstantValue(finalExpression)
                    // The expression stream is wrapped in a FallbackValueStream. Its constant
                    // value is the full-progress expression built above.
                    val gradientStream = StreamHooks.wrap(FallbackValueStream(WrappedStream(expressionStream), fallback))
                    val observer = CallbackObserver(
                        { expression: Expression -> receiver.createLineLayer().lineGradient(expression) },
                        StreamFunctions.defaultErrorHandler,
                        StreamFunctions.noOpAction
                    )
                    gradientStream.subscribe(observer)
                    // The observer is added to disposables so that the clear on the next load
                    // reaches it.
                    disposables.add(observer)
                }
                // Set on both paths, so only the first call ever animates.
                receiver.isDirty = true
                return Unit
            }
            else -> {
                // The receiver must be a NotificationsFragment and p1 a UserEntity.
                val user = p1 as UserEntity
                (this.receiver as NotificationsFragment).setEmailButtonTitle(user)
                return Unit
            }
        }
    }
}
