/*
 * Holds the decoded data of the freshman task center as plain public fields: summary counts, the
 * days value, the reward growth, a link, an end-time string and three nested lists. The first list
 * is a list of days, and each day holds two lists of task entries with the same shape. The other
 * two lists are progress entries and mall items. Each value is a public field, and most of them
 * also have a setter that only assigns. The other code can read or write these fields directly.
 * Nothing is checked, copied or computed here, so the bean holds exactly what the caller or parser
 * put in.
 */
package com.syvotix.freshmanTask.pkg.bean;

import java.util.List;

public class FreshmanTaskCenterBean {


    /**
     * qualitytaskcount : 0
     * completetaskcount : 0
     * days : 0
     * rewardgrowth : 0
     * adoucount : 0
     * adoudetailslink :
     * tasklist : [{"day":1,"newbietasklist":[{"id":0,"tasktype":0,"taskname":"","taskicon":"","taskdescription":"","taskqrcode":"","trewardabean":0,"trewardgrowth":0,"tasksort":0,"taskdelay":0,"taskdays":0,"flag":0}],"boutiquetasklist":[{"id":0,"tasktype":0,"taskname":"","taskicon":"","taskdescription":"","taskqrcode":"","trewardabean":0,"trewardgrowth":0,"tasksort":0,"taskdelay":0,"taskdays":0,"flag":0}]}]
     * progresslist : [{"id":0,"rewardstate":0,"prizename":"","growth":0,"prizeid":0}]
     * malllist : [{"acpid":0,"pname":"","image_url":"","marketprice":0,"activityacbeancount":0,"isexchange":0,"exchangecount":0}]
     * taskendtime :
     * progressstydymallid : 0
     */

    public int qualitytaskcount;
    /**
     * The field names are spelled exactly like the keys in the sample JSON above. Renaming a field
     * breaks any mapping that matches names.
     */
    public int completetaskcount;
    public int days;
    public int rewardgrowth;
    public int adoucount;
    /**
     * adoudetailslink, taskendtime and progressstydymallid have no setter, so code that fills the
     * bean only through setters leaves them at null or 0. Like every String field here, they stay
     * null until something assigns them.
     */
    public String adoudetailslink;
    public String taskendtime;
    public int progressstydymallid;
    /**
     * The three lists are null until assigned, not empty, so readers must check for null before
     * they iterate.
     */
    public List<TasklistBean> tasklist;
    public List<ProgresslistBean> progresslist;
    public List<MalllistBean> malllist;

    public void setQualitytaskcount(int qualitytaskcount) {
        this.qualitytaskcount = qualitytaskcount;
    }

    public void setCompletetaskcount(int completetaskcount) {
        this.completetaskcount = completetaskcount;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setRewardgrowth(int rewardgrowth) {
        this.rewardgrowth = rewardgrowth;
    }

    public void setAdoucount(int adoucount) {
        this.adoucount = adoucount;
    }

    /**
     * The given list reference is stored as is, with no copy. Later changes the caller makes to
     * that list show up in this bean.
     */
    public void setTasklist(List<TasklistBean> tasklist) {
        this.tasklist = tasklist;
    }

    public void setProgresslist(List<ProgresslistBean> progresslist) {
        this.progresslist = progresslist;
    }

    public void setMalllist(List<MalllistBean> malllist) {
        this.malllist = malllist;
    }

    /**
     * One entry of tasklist, grouping the tasks of a single day value into the newbietasklist and
     * boutiquetasklist groups. Both lists may be null independently.
     */
    public static class TasklistBean {
        /**
         * day : 1
         * newbietasklist : [{"id":0,"tasktype":0,"taskname":"","taskicon":"","taskdescription":"","taskqrcode":"","trewardabean":0,"trewardgrowth":0,"tasksort":0,"taskdelay":0,"taskdays":0,"flag":0}]
         * boutiquetasklist : [{"id":0,"tasktype":0,"taskname":"","taskicon":"","taskdescription":"","taskqrcode":"","trewardabean":0,"trewardgrowth":0,"tasksort":0,"taskdelay":0,"taskdays":0,"flag":0}]
         */

        public int day;
        public List<NewbietasklistBean> newbietasklist;
        public List<BoutiquetasklistBean> boutiquetasklist;

        public void setDay(int day) {
            this.day = day;
        }

        public void setNewbietasklist(List<NewbietasklistBean> newbietasklist) {
            this.newbietasklist = newbietasklist;
        }

        public void setBoutiquetasklist(List<BoutiquetasklistBean> boutiquetasklist) {
            this.boutiquetasklist = boutiquetasklist;
        }

        /**
         * Same fields as BoutiquetasklistBean, but a separate type. A list of one kind cannot be
         * assigned to the other's setter without copying each entry across.
         */
        public static class NewbietasklistBean {
            /**
             * id : 0
             * tasktype : 0
             * taskname :
             * taskicon :
             * taskdescription :
             * taskqrcode :
             * trewardabean : 0
             * trewardgrowth : 0
             * tasksort : 0
             * taskdelay : 0
             * taskdays : 0
             * flag : 0
             */

            public int id;
            public int tasktype;
            public String taskname;
            public String taskicon;
            public String taskdescription;
            public String taskqrcode;
            public int trewardabean;
            public int trewardgrowth;
            public int tasksort;
            public int taskdelay;
            public int taskdays;
            public int flag;

            /**
             * The setters of this class assign one field each. taskqrcode, taskdelay, taskdays and
             * tasksort each have a setter here too, so all twelve fields can be set this way.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setTasktype(int tasktype) {
                this.tasktype = tasktype;
            }

            public void setTaskname(String taskname) {
                this.taskname = taskname;
            }

            public void setTaskicon(String taskicon) {
                this.taskicon = taskicon;
            }

            public void setTaskdescription(String taskdescription) {
                this.taskdescription = taskdescription;
            }

            public void setTrewardabean(int trewardabean) {
                this.trewardabean = trewardabean;
            }

            public void setTrewardgrowth(int trewardgrowth) {
                this.trewardgrowth = trewardgrowth;
            }

            public void setTaskqrcode(String taskqrcode) {
                this.taskqrcode = taskqrcode;
            }

            public void setTaskdelay(int taskdelay) {
                this.taskdelay = taskdelay;
            }

            public void setTaskdays(int taskdays) {
                this.taskdays = taskdays;
            }

            public void setTasksort(int tasksort) {
                this.tasksort = tasksort;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }
        }

        /**
         * Field-for-field twin of NewbietasklistBean, kept as its own class so each task group in
         * TasklistBean has its own element type.
         */
        public static class BoutiquetasklistBean {
            /**
             * id : 0
             * tasktype : 0
             * taskname :
             * taskicon :
             * taskdescription :
             * taskqrcode :
             * trewardabean : 0
             * trewardgrowth : 0
             * tasksort : 0
             * taskdelay : 0
             * taskdays : 0
             * flag : 0
             */

            public int id;
            public int tasktype;
            public String taskname;
            public String taskicon;
            public String taskdescription;
            public String taskqrcode;
            public int trewardabean;
            public int trewardgrowth;
            public int tasksort;
            public int taskdelay;
            public int taskdays;
            public int flag;

            public void setId(int id) {
                this.id = id;
            }

            public void setTasktype(int tasktype) {
                this.tasktype = tasktype;
            }

            public void setTaskname(String taskname) {
                this.taskname = taskname;
            }

            public void setTaskicon(String taskicon) {
                this.taskicon = taskicon;
            }

            public void setTaskdescription(String taskdescription) {
                this.taskdescription = taskdescription;
            }

            public void setTrewardabean(int trewardabean) {
                this.trewardabean = trewardabean;
            }

            public void setTrewardgrowth(int trewardgrowth) {
                this.trewardgrowth = trewardgrowth;
            }

            public void setTaskqrcode(String taskqrcode) {
                this.taskqrcode = taskqrcode;
            }

            public void setTaskdelay(int taskdelay) {
                this.taskdelay = taskdelay;
            }

            public void setTaskdays(int taskdays) {
                this.taskdays = taskdays;
            }

            public void setTasksort(int tasksort) {
                this.tasksort = tasksort;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }
        }
    }

    /**
     * One entry of progresslist. Every field has a setter, and prizename is null until assigned.
     */
    public static class ProgresslistBean {
        /**
         * id : 0
         * rewardstate : 0
         * prizename :
         * growth : 0
         * prizeid : 0
         */

        public int id;
        public int rewardstate;
        public String prizename;
        public int growth;
        public int prizeid;

        public void setId(int id) {
            this.id = id;
        }

        public void setRewardstate(int rewardstate) {
            this.rewardstate = rewardstate;
        }

        public void setPrizename(String prizename) {
            this.prizename = prizename;
        }

        public void setGrowth(int growth) {
            this.growth = growth;
        }

        public void setPrizeid(int prizeid) {
            this.prizeid = prizeid;
        }
    }

    /**
     * One entry of malllist. All its counts are int and default to 0 when the key is absent or
     * never set.
     */
    public static class MalllistBean {
        /**
         * acpid : 0
         * pname :
         * image_url :
         * marketprice : 0
         * activityacbeancount : 0
         * isexchange : 0
         * exchangecount : 0
         */

        public int acpid;
        public String pname;
        public String image_url;
        public int marketprice;
        public int activityacbeancount;
        public int isexchange;
        public int exchangecount;

        public void setAcpid(int acpid) {
            this.acpid = acpid;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        /**
         * The setter keeps the underscore of image_url, so it matches that field name exactly and
         * differs in style from the other setters.
         */
        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setMarketprice(int marketprice) {
            this.marketprice = marketprice;
        }

        public void setActivityacbeancount(int activityacbeancount) {
            this.activityacbeancount = activityacbeancount;
        }

        public void setIsexchange(int isexchange) {
            this.isexchange = isexchange;
        }

        public void setExchangecount(int exchangecount) {
            this.exchangecount = exchangecount;
        }
    }
}
