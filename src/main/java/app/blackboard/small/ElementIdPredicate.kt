/*
 * Tests whether a drawing element's UUID, rebuilt from its bytes, equals the given id.
 */
package app.blackboard.small

import app.classroom.share.ErrorMessages
import app.classroom.state.DrawingElement

import java.util.UUID
import java.util.function.Predicate

/**
 * 元素ID断言
 */
internal class ElementIdPredicate<T> constructor(private val id: UUID) : Predicate<T> {
    override fun test(t: T): Boolean {
        // Any input that is not a DrawingElement throws here.
        t as DrawingElement
        return ErrorMessages.toUuid(t.uuidBytes) == id
    }
}
