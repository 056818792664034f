/*
 * Holds the service-center data as nested plain objects: a function module, a question module, a
 * customer-follower section and a list of banners. Each section pairs a title with a list of
 * entries. Nothing sets defaults, so an absent section stays null, and `ServiceActivity`
 * dereferences `getQuestionMod()` and `getBanner()` without checks. Field names start with
 * capitals and the getters and setters follow those spellings.
 */
package com.syvotix.service.pkg;

import java.util.List;

public class ServiceBean {

    /**
     * These four fields are the top-level sections of the screen's data.
     */
    private FuncModBean FuncMod;
    private QuestionModBean QuestionMod;
    private CustomerFollowerBean CustomerFollower;
    private List<BannerBean> Banner;

    public FuncModBean getFuncMod() {
        return FuncMod;
    }

    public void setFuncMod(FuncModBean FuncMod) {
        this.FuncMod = FuncMod;
    }

    public QuestionModBean getQuestionMod() {
        return QuestionMod;
    }

    public void setQuestionMod(QuestionModBean QuestionMod) {
        this.QuestionMod = QuestionMod;
    }

    public CustomerFollowerBean getCustomerFollower() {
        return CustomerFollower;
    }

    public void setCustomerFollower(CustomerFollowerBean CustomerFollower) {
        this.CustomerFollower = CustomerFollower;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean.
     * `ServiceActivity` iterates it to build the banner.
     */
    public List<BannerBean> getBanner() {
        return Banner;
    }

    public void setBanner(List<BannerBean> Banner) {
        this.Banner = Banner;
    }

    /**
     * A titled list of contact entries, each holding a nickname, a phone number and a chat account
     * number.
     */
    public static class CustomerFollowerBean {

        private String Title;
        private List<ItemBeanXX> Item;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public List<ItemBeanXX> getItem() {
            return Item;
        }

        public void setItem(List<ItemBeanXX> Item) {
            this.Item = Item;
        }

        public static class ItemBeanXX {

            private String NickName;
            private String Phone;
            private String WeChatNumber;

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getWeChatNumber() {
                return WeChatNumber;
            }

            public void setWeChatNumber(String WeChatNumber) {
                this.WeChatNumber = WeChatNumber;
            }
        }
    }

    public static class FuncModBean {

        private String Title;
        private List<ItemBean> Item;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public List<ItemBean> getItem() {
            return Item;
        }

        public void setItem(List<ItemBean> Item) {
            this.Item = Item;
        }

        /**
         * `Link` and `Transition` are typed `Object`, so any value is kept uncast and a reader
         * must check its runtime type before using it.
         */
        public static class ItemBean {

            private String Title;
            private String Icon;
            private Object Link;
            private Object Transition;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public Object getLink() {
                return Link;
            }

            public void setLink(Object Link) {
                this.Link = Link;
            }

            public Object getTransition() {
                return Transition;
            }

            public void setTransition(Object Transition) {
                this.Transition = Transition;
            }
        }
    }

    public static class QuestionModBean {

        private String Title;
        private List<ItemBeanX> Item;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        /**
         * `ServiceActivity` passes this list straight to the question adapter.
         */
        public List<ItemBeanX> getItem() {
            return Item;
        }

        public void setItem(List<ItemBeanX> Item) {
            this.Item = Item;
        }

        /**
         * `ID` and `MID` are ints that stay 0 when never set. Together with `Title`, they are what
         * `ServiceActivity` passes to `QuestionAnswerActivity.start` when an item is tapped.
         */
        public static class ItemBeanX {

            private int ID;
            private int MID;
            private String Title;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getMID() {
                return MID;
            }

            public void setMID(int MID) {
                this.MID = MID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }
    }

    /**
     * `ServiceActivity` reads `Title`, `ImgUrl` and `LinkUrl` from each banner, keeping them at
     * the same index in three parallel lists.
     */
    public static class BannerBean {
        private String Title;
        private String ImgUrl;
        private String LinkUrl;
        /**
         * A primitive boolean, so it reads false unless explicitly set; the getter is named
         * `isIsNew`.
         */
        private boolean IsNew;

        public String getTitle() {
            return Title;
        }

        /**
         * Unlike the other beans, these setters take lowercase parameters and assign the
         * capitalized fields directly.
         */
        public void setTitle(String title) {
            Title = title;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            LinkUrl = linkUrl;
        }

        public boolean isIsNew() {
            return IsNew;
        }

        public void setIsNew(boolean isNew) {
            IsNew = isNew;
        }
    }
}
