/*
 * Marker event with no fields; receivers act on its type alone.
 */
package com.syvotix.studycenter.pkg.iml;

public class JumpVideoBackClassedEvent {
}
