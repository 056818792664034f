/*
 * Holds the host Application; initAiyueke must assign it before anything reads it.
 */
package com.syvotix.aiyueke.libary

import android.app.Application

lateinit var INSTANCE: Application
