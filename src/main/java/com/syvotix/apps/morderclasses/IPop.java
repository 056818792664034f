/*
 * Lets a popup's owner block dismissal, generally or per click type.
 */
package com.syvotix.apps.morderclasses;

interface IPop {
    boolean dontDismiss();

    boolean dontDismissFroStr(String clickType);
}
