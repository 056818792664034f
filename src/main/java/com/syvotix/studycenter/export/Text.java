/*
 * Declares an empty public class with no fields or methods.
 */
package com.syvotix.studycenter.export;

public class Text {
}
