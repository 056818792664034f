/*
 * An empty class; its instances carry no data beyond their type.
 */
package com.syvotix.apps.event;

public class FreshmanEvent {
}
