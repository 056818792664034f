/*
 * Response shape with code, msg, server time and a DataBean. The DataBean groups a banner from
 * GetPopBanner, an EvalBean, three ShowPopBean entries and a cash value. EvalBean compares by
 * value over all nine fields, and its hashCode uses the same fields, so equal beans hash alike and
 * can serve as set members or map keys.
 */
package com.syvotix.apps.bean;

import com.syvotix.vipbookclass.export.takeclass.ShowPopBean;

public class GetPopBanner2 {
    public int code;
    public String msg;
    /**
     * Stored as an int.
     */
    public int ServerTime;
    public DataBean data;

    public static class EvalBean {
        /**
         * CLID and TUID are boxed Longs, so they may be null and are compared with equals rather
         * than ==.
         */
        public Long CLID;
        public String ClassTime;
        public Long TUID;
        public String FullName;
        public int ClassTool;
        public String TeachPic;
        public String CatName;
        public int CheckFlag;
        public int TeachSex;

        /**
         * Sets all nine fields, so an EvalBean is always fully populated by construction.
         */
        public EvalBean(Long CLID, String ClassTime, Long TUID, String FullName, int ClassTool, String TeachPic, String CatName, int CheckFlag, int TeachSex) {
            this.CLID = CLID;
            this.ClassTime = ClassTime;
            this.TUID = TUID;
            this.FullName = FullName;
            this.ClassTool = ClassTool;
            this.TeachPic = TeachPic;
            this.CatName = CatName;
            this.CheckFlag = CheckFlag;
            this.TeachSex = TeachSex;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EvalBean)) return false;

            EvalBean EvalBean = (EvalBean) o;

            if (ClassTool != EvalBean.ClassTool) return false;
            if (CheckFlag != EvalBean.CheckFlag) return false;
            if (TeachSex != EvalBean.TeachSex) return false;
            // Null-safe: two nulls count as equal, while null against non-null counts as
            // different.
            if (CLID != null ? !CLID.equals(EvalBean.CLID) : EvalBean.CLID != null) return false;
            if (ClassTime != null ? !ClassTime.equals(EvalBean.ClassTime) : EvalBean.ClassTime != null)
                return false;
            if (TUID != null ? !TUID.equals(EvalBean.TUID) : EvalBean.TUID != null) return false;
            if (FullName != null ? !FullName.equals(EvalBean.FullName) : EvalBean.FullName != null)
                return false;
            if (TeachPic != null ? !TeachPic.equals(EvalBean.TeachPic) : EvalBean.TeachPic != null)
                return false;
            return CatName != null ? CatName.equals(EvalBean.CatName) : EvalBean.CatName == null;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 31 and adds the next field, with null fields adding 0. When
            // all fields are null or 0, every step gives 31*0+0, so the result is 0.
            int result = CLID != null ? CLID.hashCode() : 0;
            result = 31 * result + (ClassTime != null ? ClassTime.hashCode() : 0);
            result = 31 * result + (TUID != null ? TUID.hashCode() : 0);
            result = 31 * result + (FullName != null ? FullName.hashCode() : 0);
            // The int fields are added as they are, with no null check needed.
            result = 31 * result + ClassTool;
            result = 31 * result + (TeachPic != null ? TeachPic.hashCode() : 0);
            result = 31 * result + (CatName != null ? CatName.hashCode() : 0);
            result = 31 * result + CheckFlag;
            result = 31 * result + TeachSex;
            return result;
        }
    }

    public static class DataBean {
        public GetPopBanner.DataBean Banner;
        public EvalBean Eval;
        public ShowPopBean UnitTestList;
        public ShowPopBean UserAssessList;
        public ShowPopBean FinishClassList;
        /**
         * Cash has no getter, unlike the five other fields, and is read directly.
         */
        public int Cash;

        public GetPopBanner.DataBean getBanner() {
            return Banner;
        }

        public EvalBean getEval() {
            return Eval;
        }

        public ShowPopBean getUnitTestList() {
            return UnitTestList;
        }

        public ShowPopBean getUserAssessList() {
            return UserAssessList;
        }

        public ShowPopBean getFinishClassList() {
            return FinishClassList;
        }
    }
}
