/*
 * Declares an empty class whose instances carry no fields or data.
 */
package com.syvotix.apps.bean;

public class UpdateClassToolEvent {
}
