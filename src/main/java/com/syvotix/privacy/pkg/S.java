/*
 * Display names of the two agreements, appended into the consent text.
 */
package com.syvotix.privacy.pkg;

interface S {
    String name_userAgreement = "《用户协议》";
    String name_privacyAgreement = "《隐私政策》";

}
