package liveness

/** Why a liveness check ended. */
enum class SNSLivenessReason { Completed, Cancelled, CameraPermissionDenied, InitializationError, VerificationFailed }
