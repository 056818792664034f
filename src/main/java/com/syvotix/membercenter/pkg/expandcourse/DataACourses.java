/*
 * Holds one page of the course list, with a nested bean per course and per resource, and turns
 * each course into the ItemCourse row the list screen draws. getItems walks the course beans in
 * order and calls toItemCourse with each index. toItemCourse picks the type icon, chooses the
 * category background by that index and copies the lock and new flags onto the row. Each row keeps
 * a link back to its bean, so a tap can pass the bean's resource list on to the detail screens.
 */
package com.syvotix.membercenter.pkg.expandcourse;

import com.syvotix.membercenter.pkg.R;

import java.util.ArrayList;
import java.util.List;

public class DataACourses {

    /**
     * The paging fields describe where this page sits in the full result; getCourses asks for page
     * 0 with up to 100 items.
     */
    private Integer PageIndex;
    private Integer pageSize;
    private Integer totalCount;
    private Integer totalPages;
    private Integer indexFrom;
    private Boolean HasPreviousPage;
    private Boolean HasNextPage;
    /**
     * Read only by getItems in this class, which converts the beans instead of returning them.
     */
    private List<ItemsBean> Items;

    public Integer getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(Integer PageIndex) {
        this.PageIndex = PageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public Integer getIndexFrom() {
        return indexFrom;
    }

    public void setIndexFrom(Integer indexFrom) {
        this.indexFrom = indexFrom;
    }

    public Boolean getHasPreviousPage() {
        return HasPreviousPage;
    }

    public void setHasPreviousPage(Boolean HasPreviousPage) {
        this.HasPreviousPage = HasPreviousPage;
    }

    public Boolean getHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(Boolean HasNextPage) {
        this.HasNextPage = HasNextPage;
    }

    /**
     * Builds a new list on each call, so changes to the returned rows are not seen by later calls.
     * The loop index is passed on so that rows get colors by their place in this page. An empty
     * Items gives an empty list, but Items must have been set, because the loop calls size() on
     * it.
     */
    public List<ItemCourse> getItems() {
       List<ItemCourse> list = new ArrayList<>();
        for (int i = 0; i < Items.size(); i++) {
            list.add(Items.get(i).toItemCourse(i));
        }
        return list;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    /**
     * One course as received; its fields feed toItemCourse, and its ResourcesList is what the
     * detail events carry.
     */
    public static class ItemsBean {

        private Integer Id;
        private String CoverPhotoUrl;
        private String Tittle;
        private String SubTittle;
        private String Remark;
        private Integer TagId;
        private String TagTittle;
        /**
         * UserLevel becomes the level in the unlock label, and UserCount becomes the row's hoty
         * text.
         */
        private Integer UserLevel;
        private Integer UserCount;
        /**
         * Locked drives the lock overlay and blocks opening the course from the list unless the
         * debug switch is on.
         */
        private Boolean Locked;
        private Boolean IsNewOrUpdate;
        /**
         * A value of 2 marks a video course; any other value is treated as audio.
         */
        private Integer ResourcesType;
        /**
         * Posted whole under the membercenter_details event when a course is tapped or its details
         * are fetched.
         */
        private List<ResourcesListBean> ResourcesList;

        public Integer getId() {
            return Id;
        }

        public void setId(Integer Id) {
            this.Id = Id;
        }

        public String getCoverPhotoUrl() {
            return CoverPhotoUrl;
        }

        public void setCoverPhotoUrl(String CoverPhotoUrl) {
            this.CoverPhotoUrl = CoverPhotoUrl;
        }

        public String getTittle() {
            return Tittle;
        }

        public void setTittle(String Tittle) {
            this.Tittle = Tittle;
        }

        public String getSubTittle() {
            return SubTittle;
        }

        public void setSubTittle(String SubTittle) {
            this.SubTittle = SubTittle;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public Integer getTagId() {
            return TagId;
        }

        public void setTagId(Integer TagId) {
            this.TagId = TagId;
        }

        public String getTagTittle() {
            return TagTittle;
        }

        public void setTagTittle(String TagTittle) {
            this.TagTittle = TagTittle;
        }

        public Integer getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(Integer UserLevel) {
            this.UserLevel = UserLevel;
        }

        public Integer getUserCount() {
            return UserCount;
        }

        public void setUserCount(Integer UserCount) {
            this.UserCount = UserCount;
        }

        public Boolean getLocked() {
            return Locked;
        }

        public void setLocked(Boolean Locked) {
            this.Locked = Locked;
        }

        public Boolean getIsNewOrUpdate() {
            return IsNewOrUpdate;
        }

        public void setIsNewOrUpdate(Boolean IsNewOrUpdate) {
            this.IsNewOrUpdate = IsNewOrUpdate;
        }

        public Integer getResourcesType() {
            return ResourcesType;
        }

        public void setResourcesType(Integer ResourcesType) {
            this.ResourcesType = ResourcesType;
        }

        public List<ResourcesListBean> getResourcesList() {
            return ResourcesList;
        }

        public void setResourcesList(List<ResourcesListBean> ResourcesList) {
            this.ResourcesList = ResourcesList;
        }

        /**
         * position is the index within the current page and only chooses the category drawable;
         * everything else comes from this bean's fields.
         */
        public ItemCourse toItemCourse(int position) {
            // ResourcesType is unboxed for the comparison, so it must be set; ItemCourse later
            // derives isVideo from this same icon id.
            int typeImg = ResourcesType == 2 ? R.mipmap.membercenter_coursetag_video : R.mipmap.membercenter_coursetag_audio;
            int color;
            // Backgrounds cycle with period three: positions 0, 1, 2, 3 and 4 get zero, one, two,
            // zero and one, and getColorr maps each drawable to its text color.
            switch (position % 3) {
                case 1:
                    color = R.drawable.membercenter_item_course_ds_subtitle_one;
                    break;
                case 2:
                    color = R.drawable.membercenter_item_course_ds_subtitle_two;
                    break;
                default:
                    color = R.drawable.membercenter_item_course_ds_subtitle_zero;
                    break;
            }
            // String.valueOf turns a missing Id or UserCount into the text "null" rather than
            // failing.
            ItemCourse itemCourse = new ItemCourse(String.valueOf(Id), Tittle, SubTittle, CoverPhotoUrl, String.valueOf(UserCount), color, typeImg);
            // These assignments unbox IsNewOrUpdate, Locked and UserLevel into primitive fields,
            // so each must be present in the bean.
            itemCourse.isNewOrUpdate = IsNewOrUpdate;
            // Keeping this bean lets the list screen post its ResourcesList without another
            // request.
            itemCourse.setOriginData(this);
            // TagTittle becomes the category label text drawn over the colored background.
            itemCourse.cateText = TagTittle;
            itemCourse.locked = Locked;
            itemCourse.lockLevel = UserLevel;
            return itemCourse;
        }
        /**
         * One playable resource of a course; the shown code passes whole lists of these on through
         * EventUtil and reads no single field.
         */
        public  static class ResourcesListBean {

            private Integer Id;
            private Integer ResourceId;
            private Integer ClassId;
            private Integer InitializePlayCount;
            private Integer Order;
            private String Tittle;
            private String Remark;
            private String CoverPhotoUrl;
            private String ResourcesUrl;
            private Integer ResourcesType;
            private Integer UserResourcesStatus;
            private Boolean Enabled;
            private String AudioText;
            private String AudioSrt;
            private String CreateTime;
            private String UpdateTime;

            public Integer getId() {
                return Id;
            }

            public void setId(Integer Id) {
                this.Id = Id;
            }

            public Integer getResourceId() {
                return ResourceId;
            }

            public void setResourceId(Integer ResourceId) {
                this.ResourceId = ResourceId;
            }

            public Integer getClassId() {
                return ClassId;
            }

            public void setClassId(Integer ClassId) {
                this.ClassId = ClassId;
            }

            public Integer getInitializePlayCount() {
                return InitializePlayCount;
            }

            public void setInitializePlayCount(Integer InitializePlayCount) {
                this.InitializePlayCount = InitializePlayCount;
            }

            public Integer getOrder() {
                return Order;
            }

            public void setOrder(Integer Order) {
                this.Order = Order;
            }

            public String getTittle() {
                return Tittle;
            }

            public void setTittle(String Tittle) {
                this.Tittle = Tittle;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCoverPhotoUrl() {
                return CoverPhotoUrl;
            }

            public void setCoverPhotoUrl(String CoverPhotoUrl) {
                this.CoverPhotoUrl = CoverPhotoUrl;
            }

            public String getResourcesUrl() {
                return ResourcesUrl;
            }

            public void setResourcesUrl(String ResourcesUrl) {
                this.ResourcesUrl = ResourcesUrl;
            }

            public Integer getResourcesType() {
                return ResourcesType;
            }

            public void setResourcesType(Integer ResourcesType) {
                this.ResourcesType = ResourcesType;
            }

            public Integer getUserResourcesStatus() {
                return UserResourcesStatus;
            }

            public void setUserResourcesStatus(Integer UserResourcesStatus) {
                this.UserResourcesStatus = UserResourcesStatus;
            }

            public Boolean getEnabled() {
                return Enabled;
            }

            public void setEnabled(Boolean Enabled) {
                this.Enabled = Enabled;
            }

            public String getAudioText() {
                return AudioText;
            }

            public void setAudioText(String AudioText) {
                this.AudioText = AudioText;
            }

            public String getAudioSrt() {
                return AudioSrt;
            }

            public void setAudioSrt(String AudioSrt) {
                this.AudioSrt = AudioSrt;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }
        }
    }
}
