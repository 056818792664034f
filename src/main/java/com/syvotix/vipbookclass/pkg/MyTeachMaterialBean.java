/*
 * Holds a list of teaching materials, each with its lesson counts, progress fields and a selection
 * flag. The class only stores the values it is given and computes nothing from them.
 */
package com.syvotix.vipbookclass.pkg;

import java.util.List;

public class MyTeachMaterialBean {

    /**
     * The field defaults to null, and getList returns it as stored, so readers must handle a null
     * list.
     */
    private List<ListBean> list;

    /**
     * Returns the list itself, not a copy.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int finishstate;
        private int subjectquantity;//教材总课节数
        private String subjectname;
        private String textbookcover;
        private String textbookdifficulty;
        private int status;
        private int currentsid;
        /**
         * createtime is kept as a string and never parsed here.
         */
        private String createtime;
        /**
         * catprogress is a double, unlike the integer counts. This class does not derive it from
         * subjectquantity and usesubjectquantity, so any relation between them depends on whatever
         * fills the bean.
         */
        private double catprogress;
        private int nextcatid;
        private String categoryname;
        private int catid;
        private int usesubjectquantity;//已完成课节数

        /**
         * Starts false on each new object. Nothing here ties it to the other fields or limits
         * selection to one entry, so whatever sets it must keep any such rule.
         */
        private boolean isSelected = false;

        public int getFinishstate() {
            return finishstate;
        }

        public void setFinishstate(int finishstate) {
            this.finishstate = finishstate;
        }

        public int getSubjectquantity() {
            return subjectquantity;
        }

        public void setSubjectquantity(int subjectquantity) {
            this.subjectquantity = subjectquantity;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }

        public String getTextbookcover() {
            return textbookcover;
        }

        public void setTextbookcover(String textbookcover) {
            this.textbookcover = textbookcover;
        }

        public String getTextbookdifficulty() {
            return textbookdifficulty;
        }

        public void setTextbookdifficulty(String textbookdifficulty) {
            this.textbookdifficulty = textbookdifficulty;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCurrentsid() {
            return currentsid;
        }

        public void setCurrentsid(int currentsid) {
            this.currentsid = currentsid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public double getCatprogress() {
            return catprogress;
        }

        public void setCatprogress(double catprogress) {
            this.catprogress = catprogress;
        }

        public int getNextcatid() {
            return nextcatid;
        }

        public void setNextcatid(int nextcatid) {
            this.nextcatid = nextcatid;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public int getCatid() {
            return catid;
        }

        public void setCatid(int catid) {
            this.catid = catid;
        }

        public int getUsesubjectquantity() {
            return usesubjectquantity;
        }

        public void setUsesubjectquantity(int usesubjectquantity) {
            this.usesubjectquantity = usesubjectquantity;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
