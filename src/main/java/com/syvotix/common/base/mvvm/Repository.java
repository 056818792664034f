package com.syvotix.common.base.mvvm;

/**
 * Where a view model gets its data from; each screen's repository makes the requests.
 */
public class Repository {
}
