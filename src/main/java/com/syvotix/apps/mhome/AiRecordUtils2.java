/*
 * Declares an empty public class; it holds no fields, methods or behaviour.
 */
package com.syvotix.apps.mhome;

public class AiRecordUtils2 {
}
