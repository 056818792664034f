package cn.galsalor.control

import android.app.Application
import cn.galsalor.config.MedusaConfig
import cn.galsalor.entity.LaunchMode
import cn.galsalor.protocol.ProtocolBinder
import cn.galsalor.utils.AppUtils

/**
 * Makes and holds the SDK's controllers. [init] runs once, from ClassInSdkManager.init; [connect]
 * opens the basic connection.
 */
object ControlFactory {
    @JvmStatic
    lateinit var config: MedusaConfig
        private set

    @JvmStatic
    @get:JvmName("launchMode")
    var launchMode = LaunchMode.MODE_SDK

    /** The launch mode, in the call form BaseActivity and the EDB window use. */
    @JvmStatic
    fun getLaunchMode() = launchMode

    lateinit var mBasicController: BasicController
        private set
    lateinit var mAccountController: AccountController
        private set
    lateinit var awardController: AwardController
        private set
    lateinit var mUserController: UserController
        private set

    @JvmStatic
    fun init(application: Application, config: MedusaConfig) {
        this.config = config
        AppUtils.init(application, config)
        ProtocolBinder.bind()
        mBasicController = BasicController(application, config)
        BaseController.register(mBasicController)
        mAccountController = AccountController()
        awardController = AwardController()
        mUserController = UserController()
        // Made here so that each login syncs the user's cluster and school snapshots
        mSnapshotController
        // Made here so that the cluster chat's pushes are taken from the first login
        mChatController
        BaseController.controllers.forEach { it.onInit() }
    }

    @JvmStatic
    fun connect() = mBasicController.connect()

    @JvmStatic
    fun getBasicController() = mBasicController

    @JvmStatic
    fun getAccountController() = mAccountController

    @JvmStatic
    fun <T> getUserController(block: (UserController) -> T): T = block(mUserController)

    private val meetingController by lazy { MeetingController() }

    @JvmStatic
    fun <T> getMeetingController(block: (MeetingController) -> T): T = block(meetingController)

    // The cloud disk
    private val cloudDiskController by lazy { CloudDiskController() }

    @JvmStatic
    fun <T> getCloudDiskController(block: (CloudDiskController) -> T): T = block(cloudDiskController)

    // The room and cluster controllers
    /** A new room controller, the one [liveRoomController] reaches until it is released. */
    @JvmStatic
    fun newLiveRoomInstance(): LiveRoomController = LiveRoomController.newInstance()

    val mClusterController: ClusterController?
        get() = ClusterController.instance

    @JvmStatic
    fun <T> getClusterController(block: (ClusterController) -> T): T = block(ClusterController.instance)

    // The school controller (Java reads getMSchoolController and getSchoolController)
    val mSchoolController: SchoolController?
        get() = schoolControllerInstance

    @JvmStatic
    fun <T> getSchoolController(block: (SchoolController) -> T): T = block(schoolControllerInstance)
}

fun <T> basicController(block: BasicController.(BasicController) -> T): T =
        ControlFactory.mBasicController.let { it.block(it) }

fun <T> accountController(block: AccountController.() -> T): T = ControlFactory.mAccountController.block()

val basicController: BasicController
    get() = ControlFactory.mBasicController

fun <T> userController(block: UserController.(UserController) -> T): T =
        ControlFactory.mUserController.let { it.block(it) }

suspend fun <T> userControllerSuspend(block: suspend UserController.(UserController) -> T): T =
        ControlFactory.mUserController.let { it.block(it) }
