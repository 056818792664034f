package cn.galsalor.storage.database.entity.im

/** A class card: the class and the course it belongs to. */
class IMClassCardElem(val classId: Long, val courseId: Long, val className: String, val courseName: String) :
    MessageElem(ImElemType.CLASS_CARD.name)
