/*
 * Holds one class record in info, a single NotVipbookItemBean, together with counters, flags, a
 * server time string and a status code and message, all kept as public fields with matching
 * accessors. Nothing here checks or derives values, so whatever a parser or caller sets is
 * returned unchanged.
 */
package com.syvotix.apps.bean;

import java.io.Serializable;

/**
 * Java serialization of this object also writes info, which works because NotVipbookItemBean is
 * Serializable too; a null info is simply written as null.
 */
public class NotVipbooClassHomeBean implements Serializable {

  public NotVipbookItemBean info;
  public int coid;
  public String servertime;
  public int istryclass;
  public int isbiggiftbag;
  public int totalnumber;
  /**
   * These capitalised fields keep their names as written, so the setters assign them without this;
   * the lowercase parameters do not shadow them.
   */
  public int ReturnStatus;
  public String StatusMsg;
  public boolean IsExperimentFive;

  public NotVipbookItemBean getInfo() {
    return info;
  }

  public void setInfo(NotVipbookItemBean info) {
    this.info = info;
  }

  public int getCoid() {
    return coid;
  }

  public void setCoid(int coid) {
    this.coid = coid;
  }

  public String getServertime() {
    return servertime;
  }

  public void setServertime(String servertime) {
    this.servertime = servertime;
  }

  public int getIstryclass() {
    return istryclass;
  }

  public void setIstryclass(int istryclass) {
    this.istryclass = istryclass;
  }

  public int getIsbiggiftbag() {
    return isbiggiftbag;
  }

  public void setIsbiggiftbag(int isbiggiftbag) {
    this.isbiggiftbag = isbiggiftbag;
  }

  public int getTotalnumber() {
    return totalnumber;
  }

  public void setTotalnumber(int totalnumber) {
    this.totalnumber = totalnumber;
  }

  public int getReturnStatus() {
    return ReturnStatus;
  }

  public void setReturnStatus(int returnStatus) {
    ReturnStatus = returnStatus;
  }

  public String getStatusMsg() {
    return StatusMsg;
  }

  public void setStatusMsg(String statusMsg) {
    StatusMsg = statusMsg;
  }

  public boolean isExperimentFive() {
    return IsExperimentFive;
  }

  public void setExperimentFive(boolean experimentFive) {
    IsExperimentFive = experimentFive;
  }

}
