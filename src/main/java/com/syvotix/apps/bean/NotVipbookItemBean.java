/*
 * Carries the details of one class entry, such as names, times and URLs as strings and codes and
 * ids as ints, each a public field with a plain getter and setter. Values are stored and returned
 * as given with no checks: int fields stay 0 and String fields stay null until set.
 */
package com.syvotix.apps.bean;

import java.io.Serializable;

/**
 * Serializable, so it can be written out along with the holder that keeps it in its info field;
 * every field is a String or a primitive, which Java serialization handles directly.
 */
public class NotVipbookItemBean implements Serializable {
  public String tutorpic;
  public String fullname;
  public String classtime;
  public int status;
  public int clid;
  public int sex;

  public String subjectname;
  public String documents;
  public int isexstendpreview;
  public int isexstendsreview;
  public String previewurl;
  public String reviewurl;
  public int ispreview;
  public int isreview;
  public int classtoolid;
  /**
   * timeDown is a long with no getter or setter, so code that uses it reads or writes the public
   * field directly; it defaults to 0.
   */
  public long timeDown;

  public String getTutorpic() {
    return tutorpic;
  }

  public void setTutorpic(String tutorpic) {
    this.tutorpic = tutorpic;
  }

  public String getFullname() {
    return fullname;
  }

  public void setFullname(String fullname) {
    this.fullname = fullname;
  }

  public String getClasstime() {
    return classtime;
  }

  public void setClasstime(String classtime) {
    this.classtime = classtime;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getClid() {
    return clid;
  }

  public void setClid(int clid) {
    this.clid = clid;
  }

  public String getSubjectname() {
    return subjectname;
  }

  public void setSubjectname(String subjectname) {
    this.subjectname = subjectname;
  }

  public String getDocuments() {
    return documents;
  }

  public void setDocuments(String documents) {
    this.documents = documents;
  }

  public int getIsexstendpreview() {
    return isexstendpreview;
  }

  public void setIsexstendpreview(int isexstendpreview) {
    this.isexstendpreview = isexstendpreview;
  }

  public int getIsexstendsreview() {
    return isexstendsreview;
  }

  public void setIsexstendsreview(int isexstendsreview) {
    this.isexstendsreview = isexstendsreview;
  }

  public String getPreviewurl() {
    return previewurl;
  }

  public void setPreviewurl(String previewurl) {
    this.previewurl = previewurl;
  }

  public String getReviewurl() {
    return reviewurl;
  }

  public void setReviewurl(String reviewurl) {
    this.reviewurl = reviewurl;
  }

  public int getIspreview() {
    return ispreview;
  }

  public void setIspreview(int ispreview) {
    this.ispreview = ispreview;
  }

  public int getIsreview() {
    return isreview;
  }

  public void setIsreview(int isreview) {
    this.isreview = isreview;
  }

  public int getClasstoolid() {
    return classtoolid;
  }

  public void setClasstoolid(int classtoolid) {
    this.classtoolid = classtoolid;
  }

  /**
   * The sex accessors sit after the others but behave the same, returning or replacing the int
   * field as is.
   */
  public int getSex() {
    return sex;
  }

  public void setSex(int sex) {
    this.sex = sex;
  }

}
