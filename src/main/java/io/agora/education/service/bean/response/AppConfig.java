package io.agora.education.service.bean.response;

/**
 * How many students the class kinds seat: 1 in a one-to-one class, 16 in a small class.
 */
public class AppConfig {
    public int one2OneStudentLimit;
    public int smallClassStudentLimit;
}
