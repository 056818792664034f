package com.syvotix.apps.model;

/**
 * A class taken: its id, teacher, course, category, subject and time, the evaluation state (EvalFlag 0 not yet, 1 and 2 done), the problem report state and the class documents page.
 */
public class ItemClassed {
    public int CLID;
    public int TUID;
    public String FullName;
    public String CourseName;
    public String CategoryName;
    public String SubjectName;
    public String ClassTime;
    public String TutorPic;
    public int Sex;
    public int EvalFlag;
    public int hasProblem;
    public String Documents;

    /** The same class (CLID) is the same record. */
    @Override
    public boolean equals(Object o) {
        return o instanceof ItemClassed && ((ItemClassed) o).CLID == CLID;
    }

    @Override
    public int hashCode() {
        return CLID;
    }
}
