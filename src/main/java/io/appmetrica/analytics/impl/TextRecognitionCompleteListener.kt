/*
 * Resumes a suspended coroutine with the finished task itself, whether it succeeded, failed or was
 * cancelled, so the caller must check the task's outcome.
 */
package io.appmetrica.analytics.impl

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class TextRecognitionCompleteListener(val continuation: CancellableContinuation<Task<DetectedShapes>>) : OnCompleteListener<DetectedShapes> {
	override fun onComplete(task: Task<DetectedShapes>) {
		continuation.resumeWith(Result.success(task))
	}
}
