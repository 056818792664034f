// Stand-in for the QiYu customer-service SDK: the power-saving setting (on when set).
package com.qiyukf.unicorn.api;

public class SavePowerConfig {
}
