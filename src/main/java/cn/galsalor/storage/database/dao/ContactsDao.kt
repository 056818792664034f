/*
 * Keeps a local copy of contacts (teams, departments and staff) in three ObjectBox tables and
 * answers lookups, searches, counts and department-tree walks over them. Each public method goes
 * through one of the private withXBox helpers, which get the table, run the query block against
 * it, and return null if the table is unavailable; callers turn that null into an empty list, an
 * empty array, 0 or null. The insert methods merge incoming rows with stored ones by their natural
 * keys, then pass an update event to the fire callback.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.event.DepartmentsUpdateEvent
import cn.galsalor.event.StaffsUpdateEvent
import cn.galsalor.event.TeamsUpdateEvent
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.contacts.DepartmentEntity
import cn.galsalor.storage.database.entity.contacts.DepartmentEntity_
import cn.galsalor.storage.database.entity.contacts.StaffEntity
import cn.galsalor.storage.database.entity.contacts.StaffEntity_
import cn.galsalor.storage.database.entity.contacts.TeamEntity
import cn.galsalor.storage.database.entity.contacts.TeamEntity_
import io.objectbox.Box
import io.objectbox.query.QueryBuilder

/**
 * fire receives the update events built by insertDepartments, insertTeams and insertStaffs, always
 * after the rows are written; clear and the constructor send none.
 */
class ContactsDao(private val fire: (Any) -> Unit) {
    // Contacts are not kept between sessions: every table starts out empty.
    init {
        withTeamBox {
            removeAll()
        }
        withDepartmentBox {
            removeAll()
        }
        withStaffBox {
            removeAll()
        }
    }

    fun getTeamInfo(tid: Long): TeamEntity? {
        return withTeamBox {
            query().equal(TeamEntity_.tid, tid).build().findFirst()
        }
    }

    fun getTeams(): List<TeamEntity> {
        return withTeamBox { all } ?: listOf()
    }

    /** The staff of team [sid] in every department (a uid once per department it is in). */
    fun getStaffs(sid: Long): List<StaffEntity> {
        return withStaffBox {
            query().equal(StaffEntity_.sid, sid).build().find()
        } ?: listOf()
    }

    fun searchTeams(keyword: String): List<TeamEntity> {
        return withTeamBox {
            SearchTeamsQuery(keyword).invoke(this)
        } ?: listOf()
    }

    /**
     * Sorted by sortNum from high to low, while the parentId overload sorts from low to high.
     */
    fun getDepartments(tid: Long): List<DepartmentEntity> {
        return withDepartmentBox {
            query().equal(DepartmentEntity_.tid, tid)
                .order(DepartmentEntity_.sortNum, QueryBuilder.DESCENDING)
                .build().find()
        } ?: listOf()
    }

    /**
     * With an empty keyword no condition is added, so every stored department of every team is
     * returned; otherwise the name must contain the keyword, ignoring case.
     */
    fun searchDepartments(keyword: String): List<DepartmentEntity> {
        return withDepartmentBox {
            query().apply {
                if (keyword.isNotEmpty()) {
                    contains(DepartmentEntity_.departmentName, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                }
            }.build().find()
        } ?: listOf()
    }

    fun getDepartments(tid: Long, departmentIds: LongArray): List<DepartmentEntity> {
        return withDepartmentBox {
            query().equal(DepartmentEntity_.tid, tid).and()
                .`in`(DepartmentEntity_.departmentId, departmentIds)
                .build().find()
        } ?: listOf()
    }

    fun getDepartments(tid: Long, parentId: Long): List<DepartmentEntity> {
        return withDepartmentBox {
            query().equal(DepartmentEntity_.tid, tid).and()
                .equal(DepartmentEntity_.parentId, parentId)
                .order(DepartmentEntity_.sortNum)
                .build().find()
        } ?: listOf()
    }

    fun getDepartmentInfo(tid: Long, departmentId: Long): DepartmentEntity? {
        return withDepartmentBox {
            query().equal(DepartmentEntity_.tid, tid).and()
                .equal(DepartmentEntity_.departmentId, departmentId)
                .build().findFirst()
        }
    }

    /**
     * Returns only descendants, never departmentId itself, and is empty when the department has no
     * children or the table is unavailable.
     */
    fun getSubDepartmentIds(tid: Long, departmentId: Long): LongArray {
        return withDepartmentBox {
            // Walks down the department tree level by level, collecting the ids of all descendants.
            var result = longArrayOf()
            var parentIds = longArrayOf(departmentId)
            var visitedIds = longArrayOf()
            do {
                val departments =
                    query().equal(DepartmentEntity_.tid, tid).and()
                        .`in`(DepartmentEntity_.parentId, parentIds).and()
                        .notIn(DepartmentEntity_.departmentId, visitedIds)
                        .build().find()
                if (departments.isNotEmpty()) {
                    // Example: 1 has children 2 and 3, and 2 has child 4. Pass one gives result
                    // [2,3] and visited [1]; pass two gives result [2,3,4] and visited [1,2,3];
                    // pass three finds nothing and the loop stops.
                    visitedIds += parentIds
                    parentIds = departments.map { it.departmentId }.toLongArray()
                    result += parentIds
                }
            } while (departments.isNotEmpty())
            result
        } ?: longArrayOf()
    }

    fun insertDepartments(departments: List<DepartmentEntity>) {
        // The lock keeps the lookup of a stored id and the following put together, so two
        // concurrent inserts of the same department can't both add a new row.
        synchronized(this) {
            withDepartmentBox {
                departments.forEach { department ->
                    val local = getDepartmentInfo(department.tid, department.departmentId)
                    if (local != null) {
                        // Reusing the stored id makes put overwrite the existing row for this tid
                        // and departmentId instead of adding a duplicate.
                        department.id = local.id
                    }
                    put(department)
                }
            }
            fire(DepartmentsUpdateEvent(departments))
        }
    }

    /**
     * Empties all three tables just as the constructor does.
     */
    fun clear() {
        withTeamBox {
            val box = this
            ObjectBox.withBox(box) { box.removeAll() }
        }
        withDepartmentBox {
            val box = this
            ObjectBox.withBox(box) { box.removeAll() }
        }
        withStaffBox {
            val box = this
            ObjectBox.withBox(box) { box.removeAll() }
        }
    }

    fun insertTeams(teams: List<TeamEntity>) {
        synchronized(this) {
            withTeamBox {
                teams.forEach { team ->
                    val local = getTeamInfo(team.tid)
                    if (local != null) {
                        // Matched by tid alone; reusing the id makes put replace the stored team.
                        team.id = local.id
                    }
                    put(team)
                }
            }
            fire(TeamsUpdateEvent(teams))
        }
    }

    /**
     * A uid can have one row per team and department, so this returns just one of them, with no
     * order set.
     */
    fun getStaff(uid: Long): StaffEntity? {
        return withStaffBox {
            query().equal(StaffEntity_.uid, uid)
                .build().findFirst()
        }
    }

    fun getStaff(sid: Long, departmentId: Long, uid: Long): StaffEntity? {
        return withStaffBox {
            query().equal(StaffEntity_.sid, sid).and()
                .equal(StaffEntity_.departmentId, departmentId).and()
                .equal(StaffEntity_.uid, uid)
                .build().findFirst()
        }
    }

    fun getStaff(sid: Long, uid: Long): StaffEntity? {
        return withStaffBox {
            query().equal(StaffEntity_.sid, sid).and()
                .equal(StaffEntity_.uid, uid)
                .build().findFirst()
        }
    }

    fun getStaffs(sid: Long, departmentId: Long): List<StaffEntity> {
        return withStaffBox {
            query().equal(StaffEntity_.sid, sid).and()
                .equal(StaffEntity_.departmentId, departmentId)
                .build().find()
        } ?: listOf()
    }

    fun searchStaffs(keyword: String): List<StaffEntity> {
        return withStaffBox {
            SearchStaffsQuery(keyword).invoke(this)
        } ?: listOf()
    }

    /**
     * Counts rows rather than users, so a user listed in two of the given departments counts
     * twice, unlike the single-argument overload.
     */
    fun getStaffCount(sid: Long, departmentIds: LongArray): Long {
        return withStaffBox {
            query().equal(StaffEntity_.sid, sid).and()
                .`in`(StaffEntity_.departmentId, departmentIds)
                .build().count()
        } ?: 0L
    }

    // Counts distinct users, since one user may be listed in several departments.
    fun getStaffCount(sid: Long): Long {
        return withStaffBox {
            query().equal(StaffEntity_.sid, sid)
                .build().property(StaffEntity_.uid).distinct().count()
        } ?: 0L
    }

    /**
     * Returns the uid of every stored staff row whose uid is not in uids; no distinct is applied,
     * so a user with several rows appears several times.
     */
    fun getStaffUidNotExist(uids: LongArray): LongArray {
        return withStaffBox {
            query().notIn(StaffEntity_.uid, uids)
                .build().property(StaffEntity_.uid).findLongs()
        } ?: longArrayOf()
    }

    fun getStaffUids(sid: Long): LongArray {
        return withStaffBox {
            query().equal(StaffEntity_.sid, sid)
                .build().property(StaffEntity_.uid).findLongs()
                .distinct().toLongArray()
        } ?: longArrayOf()
    }

    fun insertStaffs(staffs: List<StaffEntity>) {
        synchronized(this) {
            withStaffBox {
                staffs.forEach {
                    // Rows are keyed by sid, departmentId and uid together, so the same user in
                    // another department stays a separate row.
                    val local = getStaff(it.sid, it.departmentId, it.uid)
                    if (local != null) {
                        it.id = local.id
                    }
                }
                // Ids are resolved for the whole list first, then everything is written in one put
                // call.
                put(staffs)
            }
            fire(StaffsUpdateEvent(staffs))
        }
    }

    /**
     * Returns null without running block when the team box reference yields null; the department
     * and staff helpers below follow the same rule.
     */
    private fun <R> withTeamBox(block: Box<TeamEntity>.() -> R): R? {
        val teamBox = ObjectBox.teamBox.get()
        return teamBox?.let { ObjectBox.withBox(it, block) }
    }

    private fun <R> withDepartmentBox(block: Box<DepartmentEntity>.() -> R): R? {
        val departmentBox = ObjectBox.departmentBox.get()
        return departmentBox?.let { ObjectBox.withBox(it, block) }
    }

    private fun <R> withStaffBox(block: Box<StaffEntity>.() -> R): R? {
        val staffBox = ObjectBox.staffBox.get()
        return staffBox?.let { ObjectBox.withBox(it, block) }
    }
}
