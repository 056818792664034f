package com.syvotix.apps.base.mvp;

/**
 * The presenter of a screen that does its work itself.
 */
public class BasePI extends BaseP<VI> {
}
