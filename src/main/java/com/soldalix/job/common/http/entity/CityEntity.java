/*
 * One province of the region data, with its cities and their districts nested below it. Each of
 * the three levels carries an id and a name and returns the name as its picker text, so the picker
 * can show every level from the same list of provinces.
 */
package com.soldalix.job.common.http.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of dict/getRegion: province -> cities (ChildrenBeanX) -> districts (ChildrenBean).
 * The picker shows getPickerViewText() of each level.
 */
public class CityEntity implements IPickerViewData {
    private String id;
    private String name;
    /**
     * Cities of this province; no default is set, so it stays null when the data has none.
     */
    private List<ChildrenBeanX> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * City level: its children are the districts.
     */
    public static class ChildrenBeanX implements IPickerViewData {
        private String id;
        private String name;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * District level, the leaf, with no children.
         */
        public static class ChildrenBean implements IPickerViewData {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
