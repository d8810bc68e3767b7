/*
 * Builds a tab-separated diagnostic table of work specs: one header line, then one line per spec
 * listing id, worker class, job id, state, unique names and tags. For each spec, the job id, names
 * and tags come from the three helpers, keyed by the spec's id. An empty list yields just the
 * header.
 */
package io.appmetrica.analytics.impl

val TAG: String = AbstractLogger.createTag("DiagnosticsWrkr")

fun formatWorkInfos(
    workDatabaseTool: WorkDatabaseTool,
    tagReader: TagReader,
    workInfoLookup: WorkInfoLookup,
    list: List<WorkSpec>
): String {
    val lines: StringBuilder = StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t")
    for (workSpec: WorkSpec in list) {
        val jobIdInfo: JobIdInfo? = workInfoLookup.getJobIdInfo(ScaleCalculator.workIdOf(workSpec))
        // jobId is null when no JobIdInfo exists, and append then writes the text "null" in that
        // column.
        val jobId: Int? = jobIdInfo?.jobId
        val sb: StringBuilder = StringBuilder("\n")
        sb.append(workSpec.id)
        sb.append("\t ")
        // append returns `lines` itself, so `builder` is the same StringBuilder and the later
        // appends extend this row.
        val builder: StringBuilder = lines.append(sb.toString())
        builder.append(workSpec.workerClassName)
        builder.append("\t ")
        builder.append(jobId)
        builder.append("\t ")
        builder.append(workSpec.state.name)
        builder.append("\t ")
        val names: MutableList<String> = workDatabaseTool.getNames(workSpec.id)
        builder.append(names.joinToString(","))
        builder.append("\t ")
        val tags: MutableList<String> = tagReader.getTags(workSpec.id)
        builder.append(tags.joinToString(","))
        builder.append('\t')
    }
    return lines.toString()
}
