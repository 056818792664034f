package cn.galsalor.entity

/**
 * A classroom skin as the skin service sends it: the windows' switches, the toolbars of teacher
 * and student, the award animation and the images or colours of the title bar, the seats and the
 * backgrounds. A skin made with no arguments is the local default (everything shown and allowed).
 */
class Skin(
        val commentWindow: Window = Window(),
        val chatWindow: ChatWindow = ChatWindow(),
        val boardToolbar: BoardToolbar = BoardToolbar(),
        val cloudDisk: CloudDisk = CloudDisk(),
        val blackboard: Blackboard = Blackboard(),
        val upHandWindow: Window = Window(),
        val classroomWindow: ClassroomWindow = ClassroomWindow(),
        val dropAuthority: Boolean = true,
        val dropCancelAuthority: Boolean = true,
        val awardAnimation: SkinAwardAnimationConfig? = null,
        val title: SkinImageItem = SkinImageItem(),
        val seat: SkinImageItem = SkinImageItem(),
        val background: SkinImageItem = SkinImageItem(),
        val outBackground: SkinImageItem = SkinImageItem()
) {
    class Window(val isVisible: Boolean = true)

    /** minTimeSpan: the least seconds between two chat messages of a student. */
    class ChatWindow(val minTimeSpan: Int = 0, val enableSnapshot: Boolean = true, val questionVisible: Boolean = true)

    class BoardToolbar(val teacher: Toolbar = Toolbar(), val student: Toolbar = Toolbar())

    class Toolbar(val isChat: Boolean = true, val isRosterVisible: Boolean = true)

    /** teacherDefaultTab: the cloud-disk tab a teacher sees first. */
    class CloudDisk(val teacherDefaultTab: String = "", val isLimitStudentsClose: Boolean = false)

    class Blackboard(val isLimitStudentsScroll: Boolean = false)

    class ClassroomWindow(val teacher: TeacherWindow = TeacherWindow(), val student: StudentWindow = StudentWindow())

    class TeacherWindow(val extendClassTime: Boolean = true, val cameraMirroring: Boolean = false, val isMoveStudentOut: Boolean = true)

    class StudentWindow(val screenMark: Boolean = false)
}
