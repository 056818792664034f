/*
 * Maps each whiteboard pen style to a fixed integer code, 0 through 3.
 */
package io.agora.edu.classroom.widget.whiteboard

enum class PenTheme(val value: Int) {
    Arrow(0),
    StraightLine(1),
    LaserPointer(2),
    Pencil(3)
}
