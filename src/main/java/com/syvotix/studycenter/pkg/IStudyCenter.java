/*
 * Declares two no-argument callbacks, clickMoreDate and onRefresh, for an implementer to supply.
 */
package com.syvotix.studycenter.pkg;

public interface IStudyCenter {
    void clickMoreDate();
    void onRefresh();
}
