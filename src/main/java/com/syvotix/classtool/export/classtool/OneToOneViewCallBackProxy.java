/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.syvotix.classtool.export.classtool;

public class OneToOneViewCallBackProxy {
}
