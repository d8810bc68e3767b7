/*
 * Fills a navigation config builder by copying the enter and exit animations from freshly reset
 * route options. When the source is a graph, it also sets a target to the start destination of the
 * controller's root graph and sets a flag. This happens unless the current destination lies in the
 * source's parent chain.
 */
package io.appmetrica.analytics.impl

class NavGraphConfigurator(
    @JvmField val source: NavDestination?,
    @JvmField val builder: NavigationController,
) : Function1<ConfigBuilder, Unit> {
    override fun invoke(av: ConfigBuilder) {
        val animOptions = RouteOptions()
        AnimOptionsAction.resetAction.invoke(animOptions)
        av.optionsBuilder.enterAnim = animOptions.enterAnim
        av.optionsBuilder.exitAnim = animOptions.exitAnim
        if (source is NavGraph) {
            // Nothing more is set when the current destination is this graph or one of its parents
            for (destination in SequenceBuilders.generate(source, ParentSelector.instance)) {
                if (destination == builder.currentEntry()?.destination) {
                    return
                }
            }
            // Throws IllegalStateException if the controller has no graph set yet.
            val graph = builder.graph
                ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
            av.targetId = NavGraph.startDestination(graph).id
            // The flag comes from a new BooleanFlag configured by the shared FlagSetterAction.
            av.targetFlag =
                BooleanFlag().also {
                    FlagSetterAction.instance.invoke(it)
                }.enabled
        }
    }
}
