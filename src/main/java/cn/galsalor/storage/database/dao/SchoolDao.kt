/*
 * Reads and writes the ObjectBox boxes for schools, courses, classes, class VODs and class
 * members, and reports each insert through the fire callback. Every access goes through a queryX
 * helper that yields null when no box is available, and the list getters turn that null into an
 * empty list. Inserts run under the instance lock: unless the caller opts out, a row with id 0 is
 * first matched to a stored row by its key fields, so put overwrites that row instead of adding a
 * second one. The update methods fetch a row, let a handler change it, and insert it again.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.control.ControlFactory
import cn.galsalor.event.ClassMemberMultiUpdateEvent
import cn.galsalor.event.ClassMultiUpdateEvent
import cn.galsalor.event.ClassVodMultiUpdateEvent
import cn.galsalor.event.CourseMultiUpdateEvent
import cn.galsalor.event.SchoolUpdateEvent
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassEntity_
import cn.galsalor.storage.database.entity.school.ClassMemberEntity
import cn.galsalor.storage.database.entity.school.ClassMemberEntity_
import cn.galsalor.storage.database.entity.school.ClassVodEntity
import cn.galsalor.storage.database.entity.school.ClassVodEntity_
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.CourseEntity_
import cn.galsalor.storage.database.entity.school.SchoolEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * fire receives each update event after the put. It runs on the thread that called the insert
 * method while that thread still holds the lock.
 */
class SchoolDao(private val fire: (Any) -> Unit) {

    private val logger: Logger = LoggerFactory.getLogger(SchoolDao::class.java)

    /**
     * The sweep runs on GlobalScope and nothing waits for it, so early queries and inserts can
     * arrive while rows with zero keys are still present.
     */
    init {
        GlobalScope.launch {
            cleanInvalidData()
        }
    }

    // 在对应的表上执行操作，表不可用时返回 null
    private fun <R> queryClass(block: Box<ClassEntity>.() -> R): R? {
        // The box is read again on every call and never cached, so whether it is available can
        // change between calls.
        val box = ObjectBox.classBox.get()
        return if (box != null) ObjectBox.withBox(box, block) else null
    }

    /**
     * This helper follows the same null-when-no-box rule as queryClass; each helper below differs
     * only in which box it reads.
     */
    private fun <R> queryClassMember(block: Box<ClassMemberEntity>.() -> R): R? {
        val box = ObjectBox.classMemberBox.get()
        return if (box != null) ObjectBox.withBox(box, block) else null
    }

    private fun <R> queryClassVod(block: Box<ClassVodEntity>.() -> R): R? {
        val box = ObjectBox.classVodBox.get()
        return if (box != null) ObjectBox.withBox(box, block) else null
    }

    private fun <R> queryCourse(block: Box<CourseEntity>.() -> R): R? {
        val box = ObjectBox.courseBox.get()
        return if (box != null) ObjectBox.withBox(box, block) else null
    }

    private fun <R> querySchool(block: Box<SchoolEntity>.() -> R): R? {
        val box = ObjectBox.schoolBox.get()
        return if (box != null) ObjectBox.withBox(box, block) else null
    }

    // 清理无效数据
    private fun cleanInvalidData() {
        logger.debug("清理无效数据")

        // Each table is swept on its own, and a missing box skips only that table. A zero in any
        // key field marks a row invalid; for example, a course with sid 5 and courseId 0 is
        // removed.
        querySchool {
            val query = query {
                equal(SchoolEntity_.sid, 0L)
            }
            val result = query.find()
            if (result.isNotEmpty()) {
                remove(result)
            }
        }

        queryCourse {
            val query = query {
                equal(CourseEntity_.sid, 0L)
                or().equal(CourseEntity_.courseId, 0L)
            }
            val result = query.find()
            if (result.isNotEmpty()) {
                remove(result)
            }
        }

        // A class survives only when sid, courseId and cid are all non-zero; the VOD sweep below
        // applies the same rule.
        queryClass {
            val query = query {
                equal(ClassEntity_.sid, 0L)
                or().equal(ClassEntity_.courseId, 0L)
                or().equal(ClassEntity_.cid, 0L)
            }
            val result = query.find()
            if (result.isNotEmpty()) {
                remove(result)
            }
        }

        queryClassVod {
            val query = query {
                equal(ClassVodEntity_.sid, 0L)
                or().equal(ClassVodEntity_.courseId, 0L)
                or().equal(ClassVodEntity_.cid, 0L)
            }
            val result = query.find()
            if (result.isNotEmpty()) {
                remove(result)
            }
        }
    }

    /**
     * Returns every stored class with no filter, or an empty list when the box is missing. This
     * differs from the three-key overload, which returns a single class.
     */
    fun getClassInfo(): List<ClassEntity> {
        return queryClass {
            query().build().find()
        } ?: emptyList()
    }

    // 查询课程班级
    fun getClassesByCourse(sid: Long, courseId: Long): List<ClassEntity> {
        // The query matches both keys and leaves cid open, so every class of the course comes
        // back, unsorted.
        return queryClass {
            val query = query {
                equal(ClassEntity_.sid, sid)
                and()
                equal(ClassEntity_.courseId, courseId)
            }
            query.find()
        } ?: emptyList()
    }

    /**
     * needGetId set to false skips the key lookup, for callers such as updateClass whose entity
     * already carries its stored id. When the id is 0 and no stored row matches, the id stays 0,
     * so put creates a new row.
     */
    fun insertClass(school: ClassEntity, needGetId: Boolean = true) = synchronized(this) {
        if (needGetId && school.id == 0L) {
            val source = getClassInfo(school.sid, school.courseId, school.cid)
            if (source != null) school.id = source.id
        }
        queryClass {
            // fire runs after queryClass returns, whatever its result, so listeners get the event
            // even when the box was missing.
            ObjectBox.runInTransaction(this) {
                put(school)
            }
        }
        fire(ClassMultiUpdateEvent(listOf(school)))
    }

    /**
     * Each class with id 0 is looked up one at a time, and then the whole list is written in a
     * single transactional put. An unmatched class keeps id 0 and becomes a new row. The lookups
     * happen inside the lock but outside the transaction.
     */
    fun insertClasses(classes: List<ClassEntity>) = synchronized(this) {
        classes.forEach {
            if (it.id == 0L) {
                val source = getClassInfo(it.sid, it.courseId, it.cid)
                it.id = source?.id ?: 0L
            }
        }
        queryClass {
            ObjectBox.runInTransaction(this) {
                put(classes)
            }
        }
        fire(ClassMultiUpdateEvent(classes))
    }

    /**
     * VOD rows follow the same steps as insertClasses and are matched on sid, courseId and cid
     * through getClassVod. There is no needGetId switch, so the lookup always runs for rows with
     * id 0.
     */
    fun insertClassVods(classes: List<ClassVodEntity>) = synchronized(this) {
        classes.forEach {
            if (it.id == 0L) {
                val source = getClassVod(it.sid, it.courseId, it.cid)
                it.id = source?.id ?: 0L
            }
        }
        queryClassVod {
            ObjectBox.runInTransaction(this) {
                put(classes)
            }
        }
        fire(ClassVodMultiUpdateEvent(classes))
    }

    /**
     * Members are matched on all four keys: schoolId, courseId, classId and memberUid. With
     * needGetId false, members with id 0 skip the lookup and are stored as new rows.
     */
    fun insertClassMembers(classMembers: List<ClassMemberEntity>, needGetId: Boolean = true) =
        synchronized(this) {
            if (needGetId) {
                classMembers.forEach {
                    if (it.id == 0L) {
                        val source = getClassMember(it.schoolId, it.courseId, it.classId, it.memberUid)
                        it.id = source?.id ?: 0L
                    }
                }
            }
            queryClassMember {
                ObjectBox.runInTransaction(this) {
                    put(classMembers)
                }
            }
            fire(ClassMemberMultiUpdateEvent(classMembers))
        }

    /**
     * Courses follow the same steps as insertClass, keyed on sid and courseId; the event wraps the
     * single course in a list.
     */
    fun insertCourse(course: CourseEntity, needGetId: Boolean = true) = synchronized(this) {
        if (needGetId && course.id == 0L) {
            val source = getCourseInfo(course.sid, course.courseId)
            if (source != null) course.id = source.id
        }
        queryCourse {
            ObjectBox.runInTransaction(this) {
                put(course)
            }
        }
        fire(CourseMultiUpdateEvent(listOf(course)))
    }

    fun insertCourses(courses: List<CourseEntity>) = synchronized(this) {
        courses.forEach {
            if (it.id == 0L) {
                val source = getCourseInfo(it.sid, it.courseId)
                it.id = source?.id ?: 0L
            }
        }
        queryCourse {
            ObjectBox.runInTransaction(this) {
                put(courses)
            }
        }
        fire(CourseMultiUpdateEvent(courses))
    }

    /**
     * This method has no needGetId flag. When updateSchool inserts again, the stored id is already
     * non-zero, so the lookup is skipped anyway.
     */
    fun insertSchool(school: SchoolEntity) = synchronized(this) {
        if (school.id == 0L) {
            val source = getSchoolInfo(school.sid)
            if (source != null) school.id = source.id
        }
        querySchool {
            ObjectBox.runInTransaction(this) {
                put(school)
            }
        }
        fire(SchoolUpdateEvent(school))
    }

    /**
     * Sorting by classIndex in descending order and taking the first row gives the highest index;
     * for example, indexes 1, 2 and 5 give 5. The result is 0 both when the course has no classes
     * and when the box is missing.
     */
    fun getMaxClassIndex(sid: Long, courseId: Long): Int {
        return queryClass {
            query {
                equal(ClassEntity_.sid, sid)
                and()
                equal(ClassEntity_.courseId, courseId)
                orderDesc(ClassEntity_.classIndex)
            }.findFirst()?.classIndex ?: 0
        } ?: 0
    }

    /**
     * With all set to false, only courses whose expiryTime is exactly 0 are kept; all set to true
     * drops that condition. Results are ordered newest createTime first. The filter then drops
     * courses whose relation() is null, because null never equals 0.
     */
    fun getCourses(all: Boolean): List<CourseEntity> {
        return queryCourse {
            query {
                equal(CourseEntity_.status, 1L)
                and()
                notIn(CourseEntity_.type, intArrayOf(2, 6))
                if (!all) {
                    and()
                    equal(CourseEntity_.expiryTime, 0L)
                }
                orderDesc(CourseEntity_.createTime)
            }.find().filter {
                // 过滤已退课课程
                it.relation()?.released == 0
            }
        } ?: emptyList()
    }

    /**
     * Returns null both when no course matches and when the box is missing, so callers cannot tell
     * the two apart. If several courses match, findFirst picks one of them.
     */
    fun getCourseInfo(sid: Long, courseId: Long): CourseEntity? {
        return queryCourse {
            val query = query {
                equal(CourseEntity_.sid, sid)
                and()
                equal(CourseEntity_.courseId, courseId)
            }
            query.findFirst()
        }
    }

    /**
     * The class inserts use this lookup to reuse an existing id. A missing row and a missing box
     * both return null.
     */
    fun getClassInfo(sid: Long, courseId: Long, cid: Long): ClassEntity? {
        return queryClass {
            val query = query {
                equal(ClassEntity_.sid, sid)
                and()
                equal(ClassEntity_.courseId, courseId)
                and()
                equal(ClassEntity_.cid, cid)
            }
            query.findFirst()
        }
    }

    fun getClassVod(sid: Long, courseId: Long, cid: Long): ClassVodEntity? {
        return queryClassVod {
            val query = query {
                equal(ClassVodEntity_.sid, sid)
                and()
                equal(ClassVodEntity_.courseId, courseId)
                and()
                equal(ClassVodEntity_.cid, cid)
            }
            query.findFirst()
        }
    }

    /**
     * Does nothing when the class is not found. The read and the handler run outside the lock, and
     * only the insert that follows is synchronized.
     */
    fun updateClass(sid: Long, courseId: Long, cid: Long, handler: (ClassEntity) -> Unit) {
        val entity = getClassInfo(sid, courseId, cid)
        if (entity != null) {
            handler(entity)
            insertClass(entity, false)
        }
    }

    fun updateCourse(sid: Long, courseId: Long, handler: (CourseEntity) -> Unit) {
        val entity = getCourseInfo(sid, courseId)
        if (entity != null) {
            handler(entity)
            insertCourse(entity, false)
        }
    }

    fun updateSchool(sid: Long, handler: (SchoolEntity) -> Unit) {
        val entity = getSchoolInfo(sid)
        if (entity != null) {
            handler(entity)
            insertSchool(entity)
        }
    }

    /**
     * The return type is inferred as SchoolEntity? from the block; it is null when no school
     * matches or when the box is missing.
     */
    fun getSchoolInfo(sid: Long) = querySchool {
        val query = query {
            equal(SchoolEntity_.sid, sid)
        }
        query.findFirst()
    }

    /**
     * insertClassMembers uses this exact-key lookup. Unlike getClassMemberList, it does not filter
     * on released.
     */
    fun getClassMember(schoolId: Long, courseId: Long, classId: Long, memberUid: Long) =
        queryClassMember {
            query {
                equal(ClassMemberEntity_.schoolId, schoolId)
                and()
                equal(ClassMemberEntity_.courseId, courseId)
                and()
                equal(ClassMemberEntity_.classId, classId)
                and()
                equal(ClassMemberEntity_.memberUid, memberUid)
            }.findFirst()
        }

    /**
     * Returns all memberships of one user in a course, across every class, whether released or
     * not.
     */
    fun getClassMember(courseId: Long, memberUid: Long) = queryClassMember {
        query {
            equal(ClassMemberEntity_.courseId, courseId)
            and()
            equal(ClassMemberEntity_.memberUid, memberUid)
        }.find()
    } ?: emptyList()

    /**
     * Returns every membership of the user across schools and courses, including released ones.
     */
    fun getClassMemberByUid(memberUid: Long) = queryClassMember {
        query {
            equal(ClassMemberEntity_.memberUid, memberUid)
        }.find()
    } ?: emptyList()

    /**
     * Only members whose released field is 0 are listed.
     */
    fun getClassMemberList(schoolId: Long, courseId: Long, classId: Long) = queryClassMember {
        query {
            equal(ClassMemberEntity_.schoolId, schoolId)
            and()
            equal(ClassMemberEntity_.courseId, courseId)
            and()
            equal(ClassMemberEntity_.classId, classId)
            and()
            equal(ClassMemberEntity_.released, 0L)
        }.find()
    } ?: emptyList()

    /**
     * identity is widened from Byte to Long for the equality check, so 2 becomes 2L. Released
     * members are left out.
     */
    fun getClassMemberByIdentity(
        schoolId: Long,
        courseId: Long,
        classId: Long,
        identity: Byte
    ) = queryClassMember {
        val query = query {
            equal(ClassMemberEntity_.schoolId, schoolId)
            and()
            equal(ClassMemberEntity_.courseId, courseId)
            and()
            equal(ClassMemberEntity_.classId, classId)
            and()
            equal(ClassMemberEntity_.identity, identity.toLong())
            and()
            equal(ClassMemberEntity_.released, 0L)
        }
        query.find()
    } ?: emptyList()

    /**
     * Returns the count from Query.remove(), or null when the box is missing. Unlike the inserts,
     * it fires no event, and it removes members whatever their released value.
     */
    fun deleteAllClassMember(schoolId: Long, courseId: Long, classId: Long) =
        queryClassMember {
            query {
                equal(ClassMemberEntity_.schoolId, schoolId)
                and()
                equal(ClassMemberEntity_.courseId, courseId)
                and()
                equal(ClassMemberEntity_.classId, classId)
            }.remove()
        }

    /**
     * Finds classes whose className contains the keyword, ignoring case, and leaves out types 2
     * and 6. Unlike searchCourses, it does not require status 1.
     */
    fun searchClasses(keyword: String) = queryClass {
        val query = query {
            notIn(ClassEntity_.type, intArrayOf(2,6))
            and()
            contains(ClassEntity_.className, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        }
        query.find()
    } ?: emptyList()

    fun searchCourses(keyword: String) = queryCourse {
        val query = query {
            equal(CourseEntity_.status, 1L)
            and()
            notIn(CourseEntity_.type, intArrayOf(2, 6))
            and()
            contains(CourseEntity_.courseName, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        }
        query.find()
    } ?: emptyList()

    fun searchSchools(keyword: String) = querySchool {
        val query = query {
            contains(SchoolEntity_.name, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        }
        query.find()
    } ?: emptyList()

    /**
     * Returns the schools whose sid appears in ids. The results are not sorted to follow the order
     * of ids.
     */
    fun getMultipleSchoolInfo(ids: LongArray?) = querySchool {
        query {
            `in`(SchoolEntity_.sid, ids)
        }.find()
    } ?: emptyList()

    /**
     * When expiry is above 0, only classes whose startTime is below (network time + expiry) / 1000
     * are kept. For example, a network time of 1,700,000,000,000 and an expiry of 3,600,000 give a
     * bound of 1,700,003,600. An expiry of 0 or less leaves startTime open.
     */
    fun getEffectiveClasses(expiry:Long) = queryClass {
        query {
            equal(ClassEntity_.status, 1L)
            and()
            `in`(ClassEntity_.prelectResult, intArrayOf(1,2))
            if(expiry > 0) {
                and()
                less(
                    ClassEntity_.startTime,
                    (ControlFactory.mBasicController.currentNetworkTime + expiry) / 1000
                )
            }
        }.find()
    } ?: emptyList()

    /**
     * Uses the same filter as PublicClassInfoQuery but sorts the results by startTime, earliest
     * first.
     */
    fun getEffectiveMeetings() = queryClass {
        query {
            equal(ClassEntity_.status, 1L)
            and()
            equal(ClassEntity_.type, 3L)
            and()
            `in`(ClassEntity_.prelectResult, intArrayOf(1,2))
            order(ClassEntity_.startTime)
        }.find()
    } ?: emptyList()

    /**
     * Pages through type-3 classes with prelectResult 3, 4 or 5. A positive cid acts as a cursor
     * that keeps only rows with a smaller cid, and find(0, limit) takes the first limit rows,
     * newest startTime first. Pass cid 0 to get the first page.
     */
    fun getHistoryMeetings(cid: Long, limit: Long) = queryClass {
        query {
            equal(ClassEntity_.status, 1L)
            and()
            equal(ClassEntity_.type, 3L)
            and()
            `in`(ClassEntity_.prelectResult, intArrayOf(3, 4, 5))
            if (cid > 0) {
                and()
                less(ClassEntity_.cid, cid)
            }
            orderDesc(ClassEntity_.startTime)
        }.find(0, limit)
    } ?: emptyList()

    /** The public courses (types 2 and 6, which [searchCourses] leaves out) whose name holds [keyword]. */
    fun searchPublicCourses(keyword: String) = queryCourse {
        // Requires status 1 as searchCourses does, so the two searches differ only in the type
        // condition.
        query {
            equal(CourseEntity_.status, 1L)
            and()
            `in`(CourseEntity_.type, intArrayOf(2, 6))
            and()
            contains(CourseEntity_.courseName, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        }.find()
    } ?: emptyList()
}
