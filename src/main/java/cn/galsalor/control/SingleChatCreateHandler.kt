package cn.galsalor.control

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterOperationReceived
import kotlinx.coroutines.Job

internal class SingleChatCreateHandler(val controller: ClusterController,
                                      val job: Job,
                                      val callback: (Response2)->Unit) : (Response2)->Unit{

    /**
     * The job is cancelled before calling back, so only the first ClusterOperationReceived reply is
     * delivered; other reply types are ignored.
     */
    override fun invoke(reply: Response2) {
        if (reply is ClusterOperationReceived && job.isActive){
            job.cancel()
            controller.log("<= 创建单聊群 code:${reply.resultCode}")
            callback.invoke(reply)
        }
    }

}
