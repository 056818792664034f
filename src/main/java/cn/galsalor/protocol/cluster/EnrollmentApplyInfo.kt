package cn.galsalor.protocol.cluster

/** An enrollment application: applicant uid, the message, its time (seconds) and state. */
data class EnrollmentApplyInfo(val uid: Long, val message: String, val time: Int, val state: Int)
