/*
 * Holds the SDK's mutable feature switches and deployment environment; the defaults turn every
 * switch on and select development.
 */
package cn.galsalor.classinsdk

import cn.galsalor.classinsdk.support.DeployEnv

data class ClassInSdkConfig(var enableEvalPage: Boolean = true,
                            var enableSoftDecoder: Boolean = true,
                            var enableUdp: Boolean = true,
                            var deployEnv: DeployEnv = DeployEnv.DEVELOPMENT)
